/*
 * Turns on keyword-based view tracking. start hands initialize to the SDK executor. initialize
 * stops when the device limits ad tracking; otherwise it loads the raw rules string from the
 * fetched app settings into EventRule and sets enabled. onActivityResumed starts
 * ActivityViewObserver tracking only when enabled is true and at least one rule is loaded, so
 * resumes that come before initialize finishes do nothing. Each entry point checks
 * CrashShield.isReported first and reports throwables it catches.
 */
package app.analytics3

import android.app.Activity
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import ext.crash.CrashShield

object SuggestedEventsManager {
    private val TAG = SuggestedEventsManager::class.java.canonicalName
    /**
     * Stays false when tracking is limited or initialize has not run yet.
     */
    private var enabled = false

    @JvmStatic
    fun start() {
        if (CrashShield.isReported(SuggestedEventsManager::class.java)) {
            return
        }
        try {
            try {
                // Runs initialize on the executor instead of the caller's thread; a failure to
                // submit is only logged, not reported.
                FacebookSdk.getExecutor().execute(Runnable { initialize() })
            } catch (e: Exception) {
                Utility.logd(TAG, e)
            }
        } catch (t: Throwable) {
            CrashShield.report(t, SuggestedEventsManager::class.java)
        }
    }

    private fun initialize() {
        if (CrashShield.isReported(SuggestedEventsManager::class.java)) {
            return
        }
        try {
            val context: Context = FacebookSdk.getApplicationContext()
            if (AttributionIdentifiers.isTrackingLimited(context)) {
                return
            }
            loadRules()
            // Set even when loadRules found no rules or reported an error, which is why
            // onActivityResumed also checks that the rule set is not empty.
            enabled = true
        } catch (t: Throwable) {
            CrashShield.report(t, SuggestedEventsManager::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (CrashShield.isReported(SuggestedEventsManager::class.java)) {
            return
        }
        try {
            try {
                if (!enabled) {
                    return
                }
                // Rules are empty when the settings had no rules string or the string did not
                // parse.
                if (EventRule.getRulesCopy().isEmpty()) {
                    return
                }
                ActivityViewObserver.startTracking(activity)
            } catch (e: Exception) {
                // Tracking failures are ignored
            }
        } catch (t: Throwable) {
            CrashShield.report(t, SuggestedEventsManager::class.java)
        }
    }

    private fun loadRules() {
        if (CrashShield.isReported(this)) {
            return
        }
        try {
            val appID: String = FacebookSdk.getApplicationId()
            // Returns early when no settings or no rules string are available, leaving rules from
            // any earlier updateRules in place.
            val appSettings: FetchedAppSettings = FetchedAppSettingsManager.queryAppSettings(appID, false) ?: return
            val rules: String = appSettings.rawAamRules ?: return
            EventRule.updateRules(rules)
        } catch (t: Throwable) {
            CrashShield.report(t, this)
        }
    }
}
