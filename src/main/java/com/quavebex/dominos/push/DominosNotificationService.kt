/*
 * Receives push messages and, when the data payload has a "_msg" entry, posts an expandable
 * notification that opens MainActivity. It also sends each new registration token to
 * PushDeviceRepository. The repository is looked up in Koin lazily, so it is first resolved when
 * onNewToken runs. Every notification is posted with the same ID, so a new one replaces the one
 * still shown.
 */
package com.quavebex.dominos.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.repositories.push.PushDeviceRepository
import com.quavebex.dominos.ui.main.activity.MainActivity
import app.notifications.NotificationChannelProvider
import org.koin.android.ext.android.getKoin

/**
 * Listen for incoming push notifications
 */
class DominosNotificationService : FirebaseMessagingService() {

    companion object

    /**
     * Resolved under a lock on first access, so callbacks running at the same time share one
     * instance.
     */
    private val repository: PushDeviceRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(PushDeviceRepository::class, null, null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d("DominosFirebasseService", "From: %s"+message.from)

        val data = message.data
        // Messages without "_msg" are dropped and show no notification.
        if (data.containsKey("_msg")) {

            val action = data["action"]
            // Trimming removes leading and trailing spaces and control characters, so a text with
            // surrounding blanks and a trailing newline is shown without them.
            val msg = data["_msg"]?.trim { it <= ' ' }

            try {
                val title = data["title"]

                // Check if message contains a data payload.
                if (msg != null) {
                    if (!message.data.isNullOrEmpty()) {
                        showNotification(action, title, msg)
                    }
                    else {
                        showNotification(action, "", "")
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    private fun showNotification(action: String?, title: String?, message: String?) {
        val notificationSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val icon : Int = R.drawable.ic_notifications_white_24dp

        // The channel comes from NotificationChannelProvider. The same icon is used as the small
        // icon and, decoded to a bitmap, as the large icon.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, NotificationChannelProvider(applicationContext).getChannelName())
                .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message)).setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, icon)).setTicker(title).setSound(notificationSound)
                .setColor(ContextCompat.getColor(baseContext, R.color.notificationColor)).setContentTitle(title).setContentText(message).setAutoCancel(true)

        // Uses the same action and category as a launcher start of MainActivity.
        val intent = Intent(this, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        // Both branches set FLAG_IMMUTABLE. Below Android R, FLAG_UPDATE_CURRENT is added, so an
        // existing PendingIntent with request code 0 is updated instead of reused unchanged.
        val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder.setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed ID means each post replaces the previous notification from this service.
        notificationManager.notify(4, notificationBuilder.build())
    }

    /**
     * Registers the device with the new token.
     * @param token registration token from Firebase
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // registerDevice is called while the log text is built, so it runs even when debug logs
        // are filtered out.
        Log.d("DominosFirebasseService", "onNewToken: %s"+ repository.registerDevice(DeviceRequest().getDeviceRequest(token)))
    }
}
