package com.quavebex.dominos

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.MainScreenBinding3
import app.prefs.AppPreferences
import backend.Backend
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as a device does: the manifest's launcher activity under the real Application,
 * against the backend replacement, until MainActivity shows its first screen. With
 * -Dapp.start=true each screen reached is saved as a PNG under target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class AppStart {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty("app.api.url", backend.url())
            System.setProperty("app.google.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        stopKoin()
    }

    private fun idle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun shot(activity: Activity, name: String) {
        if (System.getProperty("app.start") != "true") return
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("app start: ${file.path}")
    }

    private fun screen(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Launcher activity from the manifest, its 3 s, then the activity it starts, until a screen shows. */
    @Suppress("UNCHECKED_CAST")
    private fun startApp(name: String): MainActivity {
        // A fresh install on Android 13 and later: notifications stay off until the user allows them.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
        assertTrue(splash is SplashActivity)
        shot(splash, "$name-splash")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle { screen(main)?.view != null }
        shot(main, "$name-main")
        return main
    }

    private fun binding(main: MainActivity): MainScreenBinding3 =
        DataBindingUtil.getBinding(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun openDrawer(main: MainActivity) {
        val toolbar = binding(main).includedFooter.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        idle { binding(main).drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun guestStartsOnHomeAndOpensTheDrawer() {
        val main = startApp("guest")
        assertEquals("HomeFragment", screen(main)!!.javaClass.simpleName)
        openDrawer(main)
        assertTrue(binding(main).drawer.isDrawerOpen(GravityCompat.START))
        shot(main, "guest-drawer")
    }

    @Test
    fun signedInUserStartsOnLanding() {
        AppPreferences(app).setLogin("1")
        val main = startApp("signed-in")
        assertEquals("LandingFragment", screen(main)!!.javaClass.simpleName)
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val main = startApp("drawer")
        val drawer = binding(main).includedToolbar
        val items: List<Pair<View, String>> = listOf(
            drawer.settingsItem to "SignInFragment",
            drawer.homeItem to "SignInFragment",
            drawer.profileItem to "LoyaltyFragment",
            drawer.headerInclude.firstOption to "WebViewFragment",
            drawer.headerInclude.secondOption to "WebViewFragment",
            drawer.headerInclude.thirdOption to "WebViewFragment",
        )
        val fragments = main.supportFragmentManager
        for ((item, screenName) in items) {
            openDrawer(main)
            val before = fragments.fragments.toSet()
            item.performClick()
            val opened = { fragments.fragments.any { it !in before && it.javaClass.simpleName == screenName } }
            idle(opened)
            assertTrue(screenName, opened())
            shot(main, "drawer-$screenName")
        }
        openDrawer(main)
        drawer.profileIcon.performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
    }
}
