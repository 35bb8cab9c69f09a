/*
 * Starts dialer and mail intents.
 */
package app.utils

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Hands a phone number to the dialer and opens the mail app; the user confirms the call or the
 * mail there.
 */
object CallHelper {

    /** Opens the dialer with the number filled in. */
    fun call(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the number, so no call permission is needed. With no dialer,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        context.startActivity(Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri()))
    }

    /** Shows the number in the dialer, as call does; without a number the dialer opens empty. */
    fun show(context: Context, phoneNumber: String?) = call(context, phoneNumber ?: "")

    /** Opens the mail app, e.g. to read a verification mail. */
    fun openMailApp(context: Context) {
        // A mailto: with no address lets any mail app open without a recipient.
        context.startActivity(Intent(Intent.ACTION_SENDTO, "mailto:".toUri()))
    }

    /**
     * Same as openMailApp.
     */
    fun openEmailApp(context: Context) = openMailApp(context)
}
