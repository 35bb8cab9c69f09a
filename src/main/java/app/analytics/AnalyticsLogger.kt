package app.analytics

import com.facebook.appevents.InternalAppEventsLogger
import android.content.Context
import android.os.Bundle
import kotlin.random.Random

/**
 * Lightweight wrapper around InternalAppEventsLogger
 * that allows us to sample GPS events
 */
class AnalyticsLogger(context: Context) {

    private val logger = InternalAppEventsLogger(context)

    /**
     * An event reaches InternalAppEventsLogger only when this process was sampled and the name starts with
     * "gps"; a null name is never logged.
     */
    fun logEvent(eventName: String?, params: Bundle?) {
        if(sampleEnabled && isGpsEvent(eventName)){
            logger.logEvent(eventName, params)
        }
    }

    private fun isGpsEvent(eventName: String?) = eventName?.startsWith("gps") ?: false

    companion object {
        // Decided once per process: about 1 in 10,000 enable logging
        private val sampleEnabled = Random.nextDouble() <= 0.0001
    }
}
