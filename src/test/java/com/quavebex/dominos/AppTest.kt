package com.quavebex.dominos

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractTextAndButtonsBinding
import app.binding.EditorScreenBinding
import app.binding.MainScreenBinding3
import backend.Backend
import com.google.firebase.FirebaseApp
import com.karumi.dexter.Dexter
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.dialog.DominosDialog
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Base of the tests that drive the app from its start, as a device does: the manifest's launcher
 * activity under the real Application (each test class names DominosGrApp in its @Config), against
 * the backend replacement. With -Dapp.start=true each [shot] is saved as a PNG under target/app-start/.
 */
abstract class AppTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty("app.api.url", backend.url())
            System.setProperty("app.google.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Runs the main looper, its clock moving on 50 ms a round (animations, delays), until [until] holds
     * (10 s at most); background calls reach the replacement meanwhile.
     */
    fun idle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    fun shot(activity: Activity, name: String) {
        if (System.getProperty("app.start") != "true") return
        save(activity.window.decorView, name)
        // Each dialog window shown over it (sheets, message dialogs), as the user sees them on top.
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let { shown(it) }.orEmpty()
        val windows = fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.filter { it.isShowing }
        windows.mapNotNull { it.window?.decorView }.forEachIndexed { i, root -> save(root, "$name-dialog-${i + 1}") }
    }

    private fun save(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("app start: ${file.path}")
    }

    /** The screen in the main container. */
    fun screen(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Every fragment shown now, dialogs and children included. */
    fun shown(fragments: FragmentManager = main.supportFragmentManager): List<Fragment> =
        fragments.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** Waits until a fragment of the given class is shown, and returns it. */
    inline fun <reified T : Fragment> await(): T {
        idle { shown().any { it is T && it.view != null } }
        return shown().filterIsInstance<T>().firstOrNull { it.view != null }
            ?: throw AssertionError("${T::class.java.simpleName} not shown; shown: ${shown().map { it.javaClass.simpleName }}")
    }

    lateinit var main: MainActivity

    /** Moves the started main activity through its life (to the background and back). */
    lateinit var mainController: ActivityController<MainActivity>

    fun <B : ViewDataBinding> bound(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** Every text a view shows, its children's included. */
    fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row views of a list, once it has laid them out. */
    fun rows(list: RecyclerView): List<View> {
        idle { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The message dialogs shown now. */
    fun dialogs() = shown().filterIsInstance<DominosDialog>().filter { it.view != null }

    /** The last message dialog, once one shows. */
    fun dialog(): AbstractTextAndButtonsBinding {
        repeat(2) { idle { dialogs().isNotEmpty() } }
        return bound(dialogs().last())
    }

    fun dialogText() = dialog().titleText.text.toString()

    /** Lets input streams debounced on real time settle. */
    fun pause(ms: Long = 800) {
        val end = System.currentTimeMillis() + ms
        idle { System.currentTimeMillis() > end }
    }

    /** Launcher activity from the manifest, its 3 s, then the activity it starts, until a screen shows. */
    @Suppress("UNCHECKED_CAST")
    fun startApp(name: String = "app"): MainActivity {
        // A phone's screen.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi")
        // Dexter keeps one request in a static; on a device each start is a new process.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // What the manifest's FirebaseInitProvider and FacebookInitProvider do on a device (Robolectric installs no providers).
        FirebaseApp.initializeApp(app)
        com.facebook.FacebookSdk.sdkInitialize(app)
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
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        main = mainController.get()
        idle { screen(main)?.view != null }
        shot(main, "$name-main")
        return main
    }

    fun binding(main: MainActivity): MainScreenBinding3 =
        DataBindingUtil.getBinding(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The drawer's sign-in item: the sign-in form. */
    fun openSignIn(): EditorScreenBinding {
        openDrawer(main)
        binding(main).includedToolbar.settingsItem.performClick()
        val signIn = await<SignInFragment>()
        shot(main, "sign-in")
        return bound(signIn)
    }

    /** Types the e-mail and password into a sign-in form and sends it. */
    fun submitSignIn(form: EditorScreenBinding, email: String, password: String) {
        form.secondInputLayout.editText!!.setText(email)
        form.inputLayout.editText!!.setText(password)
        form.actionButton!!.performClick()
    }

    /** Signs in as a user does: the drawer's sign-in item, the e-mail and password, the button; the landing follows. */
    fun signIn(email: String = "maria@example.com", password: String = "Pizza2024!") {
        submitSignIn(openSignIn(), email, password)
        await<LandingFragment>()
    }

    fun openDrawer(main: MainActivity) {
        val toolbar = binding(main).includedFooter.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        // The drawer slides in as frames are drawn (Robolectric draws none by itself).
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        idle { main.window.decorView.draw(frame); binding(main).drawer.isDrawerOpen(GravityCompat.START) }
    }

    /** Runs [action], which recreates the main activity, and makes the new one [main]. */
    fun recreatedBy(action: () -> Unit): MainActivity {
        val old = main
        var created: MainActivity? = null
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { if (a is MainActivity) created = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        app.registerActivityLifecycleCallbacks(callbacks)
        action()
        idle { created != null && screen(created!!)?.view != null }
        app.unregisterActivityLifecycleCallbacks(callbacks)
        assertTrue("the screen is recreated", created != null && created !== old)
        main = created!!
        return main
    }
}
