/*
 * Each test puts the version under versionKey as a JVM system property and then runs checkVersion.
 * It idles the main looper so the answer arrives, and then checks whether the callback ran and
 * whether a force-update version is stored. The property is cleared after each test, so that no
 * version carries over.
 */
package app.update

import android.content.Context
import android.os.Looper
import app.prefs.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The force-update check against the version the Realtime Database stand-in answers. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A real AppPreferences over the Robolectric application is used, so the test can read back
     * what checkVersion stores.
     */
    private val prefs = AppPreferences(context)
    private val versionKey = "firebase.database.versioning/prod/android"

    @After
    fun clearVersion() {
        System.clearProperty(versionKey)
    }

    private fun check(): Boolean {
        var asked = false
        AppUpdateHelper().checkVersion(prefs) { asked = true }
        // The answer comes back on the main looper, so asked would stay false without running it.
        shadowOf(Looper.getMainLooper()).idle()
        return asked
    }

    /**
     * This reads the raw preferences file to tell a removed key apart from a key holding a default
     * value.
     */
    private fun stored() = context.getSharedPreferences("dominosdominos.main", Context.MODE_PRIVATE)
        .contains("force_update_version")

    @Test
    fun newerVersionIsStoredAndAsksForTheUpdate() {
        System.setProperty(versionKey, "170")
        // An answered version of 170 makes checkVersion call the callback and store 170.
        assertTrue(check())
        assertEquals(170L, prefs.forceUpdateVersion)
    }

    @Test
    fun thisBuildsVersionClearsAStoredOne() {
        prefs.setForceUpdateVersion(170L)
        // An answer of 166 with 170 stored: the test expects no request for an update and the
        // stored key removed.
        System.setProperty(versionKey, "166")
        assertFalse(check())
        assertFalse(stored())
    }

    @Test
    fun noVersionLeavesEverythingAsItIs() {
        prefs.setForceUpdateVersion(170L)
        // No property is set, so there is no answer; the stored 170 must stay and the callback
        // must not run.
        assertFalse(check())
        assertTrue(stored())
    }
}
