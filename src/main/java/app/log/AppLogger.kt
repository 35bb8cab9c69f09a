/*
 * Writes debug messages to Logcat; a null message logs as empty.
 */
package app.log

import android.util.Log

/**
 * Logs the app's own messages (e.g. a failed version read) under one tag.
 */
object AppLogger {

    fun log(message: String?) {
        Log.d("AppLogger", message ?: "")
    }
}
