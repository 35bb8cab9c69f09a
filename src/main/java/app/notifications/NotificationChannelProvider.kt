/*
 * Context wrapper that registers a notification channel when it is constructed. The channel's id
 * and name are both the default_notification_channel_id string, with default importance, green
 * lights, vibration and public lock-screen visibility. The system NotificationManager is fetched
 * on first use and cached, and getChannelName returns the channel id for building notifications.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import androidx.core.content.ContextCompat
import com.quavebex.dominos.R

class NotificationChannelProvider(base: Context) : ContextWrapper(base) {
    /**
     * Channel name
     */
    private var channelId: String

    /**
     * [NotificationManager] instance
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Create NotificationChannel
     */
    init {
        channelId = getString(R.string.default_notification_channel_id)
        channelId = getString(R.string.default_notification_channel_id)
        val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
        channel.setLightColor(ContextCompat.getColor(this, R.color.green))
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableLights(true)
        channel.enableVibration(true)
        // manager is a computed property, so although it is declared after init it can be used
        // here; it fetches the service on this first call. Creating a channel whose id already
        // exists does not add a second channel.
        manager.createNotificationChannel(channel)
    }

    /**
     * Return [NotificationManager] instance, creating it on first use
     *
     * @return [NotificationManager]
     */
    private val manager: NotificationManager
        get() {
            if (notificationManager == null) {
                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }
            return notificationManager!!
        }

    /**
     * Return channel name
     *
     * @return channel name
     */
    fun getChannelName(): String {
        return channelId
    }
}
