/*
 * Forwards Koin log messages to Android's Log under the single tag "[Koin]", choosing the Log
 * method from the message's LogLevel, and sends any level other than the four listed to Log.e.
 */
package app.koin.logging

import android.util.Log
import app.logging.LogLevel
import app.logging.Logger

/**
 * Android implementation for Koin logger
 */
class AndroidKoinLogger(level: LogLevel) : Logger(level) {
    override fun log(level: LogLevel, msg: String) {
        when (level) {
            LogLevel.DEBUG -> Log.d("[Koin]", msg)
            LogLevel.INFO -> Log.i("[Koin]", msg)
            LogLevel.WARNING -> Log.w("[Koin]", msg)
            LogLevel.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
