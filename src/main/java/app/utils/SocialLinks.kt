/*
 * Opens social pages through ACTION_VIEW intents built from a base address and the caller's value,
 * without checking that value.
 */
package app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens the brand's social pages: the network's app when it handles the link, otherwise the
 * browser. Each takes the page, user or number the caller names.
 */
object SocialLinks {

    /**
     * Only ActivityNotFoundException is caught: when nothing handles the link, the trace is
     * printed and nothing opens.
     */
    private fun open(context: Context, link: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** The page's full address. */
    fun openFacebook(context: Context, url: String) = open(context, url)

    /**
     * The user name is inserted as given; a name containing "/" or "?" changes the address.
     */
    fun openInstagram(context: Context, user: String) = open(context, "https://www.instagram.com/$user")

    fun openYouTube(context: Context, channel: String) = open(context, "https://www.youtube.com/$channel")

    /**
     * The @ is added here, so callers pass the name without it.
     */
    fun openTikTok(context: Context, user: String) = open(context, "https://www.tiktok.com/@$user")

    fun openTwitter(context: Context, user: String) = open(context, "https://twitter.com/$user")

    fun openLinkedIn(context: Context, company: String) = open(context, "https://www.linkedin.com/company/$company")

    /**
     * The number is put straight into the path, so it is passed on exactly as the caller wrote it.
     */
    fun openWhatsApp(context: Context, number: String) = open(context, "https://wa.me/$number")

    /**
     * A viber: link opens only in an app that registers that scheme; when none does, open's catch
     * swallows the failure.
     */
    fun openViber(context: Context, number: String) = open(context, "viber://chat?number=$number")
}
