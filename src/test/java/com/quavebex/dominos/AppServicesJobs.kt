/*
 * Each test starts the app through AppTest.startApp under its own shot name, then drives one
 * service. The services are a drawer web page, DominosNotificationService, Dexter's permission
 * request, and the force-update dialog. Push messages go straight to a service instance that
 * Robolectric builds. The force update reads its version from a system property, which is set
 * before the start and cleared after it.
 */
package com.quavebex.dominos

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.RemoteMessage
import com.karumi.dexter.DexterActivity
import com.quavebex.dominos.push.DominosNotificationService
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.web.fragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's services: web pages from the drawer, push notifications and the push token,
 * the permission asked once, and the force update read from the Realtime Database.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class AppServicesJobs : AppTest() {

    /**
     * create() runs the service's onCreate; each call makes a new instance.
     */
    private fun pushService() = Robolectric.buildService(DominosNotificationService::class.java).create().get()

    @Test
    fun aDrawerPageShowsTheReplacementsText() {
        startApp("legal")
        openDrawer(main)
        binding(main).includedToolbar.headerInclude.secondOption.performClick()
        // The WebView comes from the fragment's data binding; the !! fails if the root is not a
        // WebPageBinding2.
        val web = await<WebViewFragment>().requireView().let { androidx.databinding.DataBindingUtil.getBinding<app.binding.WebPageBinding2>(it)!!.webView }
        // The page content comes from the backend in the background, so the test waits until
        // loadDataWithBaseURL has been called.
        idle { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertEquals("<p>Run by a sample pizzeria.</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
        assertEquals("Legal notice", main.supportActionBar!!.title)
    }

    @Test
    fun aDataMessagePostsANotificationThatOpensTheApp() {
        startApp("push")
        val message = RemoteMessage(Bundle().apply {
            putString("title", "Your order")
            // The text has leading and trailing spaces; the notification text is expected to be
            // trimmed.
            putString("_msg", " Your pizza is on its way. ")
            putString("action", "tracker")
        })
        pushService().onMessageReceived(message)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4)
        assertEquals("Your order", notification.extras.getString("android.title"))
        assertEquals("Your pizza is on its way.", notification.extras.getCharSequence("android.text").toString())
        // The notification's PendingIntent is opened up to the Intent it would start.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(Intent.ACTION_MAIN, opens.action)
    }

    @Test
    fun aMessageWithoutTextPostsNothing() {
        startApp("push-empty")
        // The message has a title but no "_msg" text.
        pushService().onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Your order") }))
        // getNotification returns null when nothing was posted under that id.
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4))
    }

    @Test
    fun aNewTokenReachesTheReplacement() {
        startApp("token")
        pushService().onNewToken("token-of-this-phone")
        // The token is sent to the backend in the background, so the test waits until the backend
        // lists it.
        idle { "token-of-this-phone" in backend.deviceTokens() }
        assertTrue(backend.deviceTokens().contains("token-of-this-phone"))
    }

    @Test
    fun notificationsAreAskedForOnlyOnce() {
        startApp("ask")
        // Dexter asks through an activity of its own, which the app starts after launch.
        idle { shadowOf(app).peekNextStartedActivity() != null }
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, ask.component!!.className)
        // The user allows notifications in the system's dialog.
        val dialog = Robolectric.buildActivity(DexterActivity::class.java, ask).setup().get()
        val asked = shadowOf(dialog).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in asked.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The permission is granted first and the result is then sent, in the order the system
        // would deliver them.
        dialog.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // The system's permission screen that the dialog started.
        while (shadowOf(app).nextStartedActivity != null) continue
        // The first MainActivity is finished before the app starts again.
        main.finish()
        startApp("ask-again")
        idle()
        // Nothing is started, so the permission is not asked again.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aLowerAppVersionThanTheSettingsShowsTheForceUpdateDialog() {
        // The property is set before startApp, so the version check during the start sees 170.
        System.setProperty("firebase.database.versioning/prod/android", "170")
        try {
            startApp("force-update")
            // The dialog shows after the version answer comes back, so the test waits until it is
            // showing.
            idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            shot(main, "force-update")
            // The positive button is expected to open the app's store page.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            val store = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The data string is also the failure message. The store URI must end with this
            // package's name.
            assertTrue(store.dataString, store.dataString!!.endsWith(app.packageName))
        } finally {
            // The property is cleared in finally, so a failed assertion does not leave it set for
            // later tests.
            System.clearProperty("firebase.database.versioning/prod/android")
        }
    }
}
