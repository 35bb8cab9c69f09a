/*
 * Boots the application class under Robolectric and checks that Koin's global context can resolve
 * AppPreferences and AppUpdateHelper. stopKoin after each test matters because the global context
 * outlives the test, and starting Koin again in the same process while it is still running throws.
 */
package com.quavebex.dominos.ui.application

import app.prefs.AppPreferences
import app.update.AppUpdateHelper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The process starts as on a device: the manifest's Application starts Koin with the app's modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DominosGrApp::class)
class DominosGrAppTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun applicationStartsKoinWithTheAppsModules() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<AppPreferences>())
        assertNotNull(koin.get<AppUpdateHelper>())
    }
}
