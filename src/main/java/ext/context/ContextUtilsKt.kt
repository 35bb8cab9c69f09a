/*
 * Helpers on Context read display metrics and resources, hide the soft keyboard, decide whether a
 * context's activity can still be used, open the app's store listing and play a one-shot
 * vibration. The functions do not share state. isSmallScreen converts the pixel width by the
 * density. Each store opener tries an app-scheme URI first and moves to a web URI when no activity
 * can handle it.
 */
package ext.context

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import com.quavebex.dominos.R
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

/**
 * getDimension already returns pixels, so 8dp at density 2
 * gives 16.
 */
fun Context.dimenToPixels(resId: Int): Float {
    return resources.getDimension(resId)
}

fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun hideKeyboard(context: Context?) {
    val activity = context as? AppCompatActivity
    // Without a focused view, a new detached View is used, and its window token is null.
    val view = activity?.currentFocus ?: View(context)
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboardFromView(context: Context?, view: View) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isActivityAlive(context: Context?): Boolean {
    // A destroyed activity or a null context gives false. An Application or any other non-activity
    // context is treated as alive.
    return when (context)
        {
        is Application -> true
        is FragmentActivity -> !context.isDestroyed
        is Activity -> !context.isDestroyed
        null -> false
        else -> true
        }
}

fun Context.isSmallScreen(): Boolean {
    val metrics = this.resources.displayMetrics
    getScreenHeight()
    // 720 px at density 2.25 gives 320 dp, which still counts as small.
    val widthInDp = getScreenWidth() / metrics.density
    pxToDp(getScreenWidth() / metrics.density)

    return widthInDp <= 320
}

fun Context.isTabletDevice(): Boolean = resources.getBoolean(R.bool.isTablet)

fun Context.openPlayStore() {
    try {
        // If no installed app handles the market scheme, ActivityNotFoundException sends the
        // request to the web listing.
        startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=$packageName".toUri()
        ))
    }
}

fun Context.openAppGallery() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
            "appmarket://details?id=$packageName".toUri()))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            "https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APP_ID".toUri()))
    }
}

/**
 * 48 px at density 3 gives 16 dp.
 */
fun Context.pxToDp(px: Float): Float {
    return px / resources.displayMetrics.density
}

fun Context.vibrate(duration: Long = 50, amplitude: Int = 10) {
    // From API 31 the default vibrator comes from VibratorManager. Earlier levels use the vibrator
    // service directly.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    // createOneShot needs a positive duration and an amplitude from 1 to 255, so the default 10
    // gives a weak pulse.
    vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
}
