/*
 * startApp drives the splash into MainActivity. The tests then check the first screen by its
 * fragment class name, the drawer, and where each drawer item leads. shot saves screenshots only
 * when they are turned on, so the calls here cost nothing otherwise.
 */
package com.quavebex.dominos

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import com.quavebex.dominos.ui.application.DominosGrApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a device does, until MainActivity shows its first screen; the drawer's items.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class AppStart : AppTest() {

    @Test
    fun guestStartsOnHomeAndOpensTheDrawer() {
        val main = startApp("guest")
        // The screen is found by its simple class name in the main container.
        assertEquals("HomeFragment", screen(main)!!.javaClass.simpleName)
        openDrawer(main)
        // openDrawer has already waited for the drawer to open; this makes that a test assertion.
        assertTrue(binding(main).drawer.isDrawerOpen(GravityCompat.START))
        shot(main, "guest-drawer")
    }

    @Test
    fun aSignedInUserStartsOnTheLandingNextTime() {
        startApp("sign-in")
        // signIn waits for the landing, so the session exists before the first start is finished.
        signIn()
        main.finish()
        // This local main shadows AppTest's main property, which startApp has set to the same
        // activity.
        val main = startApp("signed-in")
        assertEquals("LandingFragment", screen(main)!!.javaClass.simpleName)
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val main = startApp("drawer")
        val drawer = binding(main).includedToolbar
        // A guest is not signed in, so both the settings item and the home item lead to the
        // sign-in form.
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
            // A snapshot of the fragments is taken before the click, so only a new instance
            // counts. A WebViewFragment left from the previous item would not satisfy the check.
            val before = fragments.fragments.toSet()
            item.performClick()
            val opened = { fragments.fragments.any { it !in before && it.javaClass.simpleName == screenName } }
            idle(opened)
            // The screen name is the failure message, so a failed run names the item that did not
            // open its screen.
            assertTrue(screenName, opened())
            shot(main, "drawer-$screenName")
        }
        openDrawer(main)
        drawer.profileIcon.performClick()
        // The profile icon starts a dial intent instead of a screen; nextStartedActivity takes it
        // off the queue.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
    }
}
