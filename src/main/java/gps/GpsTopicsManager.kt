/*
 * Singleton holding a started flag that markStarted sets, guarded by CrashShield so failures are
 * reported rather than thrown.
 */
package gps

import ext.crash.CrashShield
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    private val className = GpsTopicsManager::class.java.toString()

    private val executor by lazy { Executors.newCachedThreadPool() }
    private val started = AtomicBoolean(false)

    @JvmStatic
    fun markStarted() {
        // Returns without change once CrashShield has a report for this class.
        if (CrashShield.isReported(GpsTopicsManager::class.java)) return
        try {
            started.set(true)
        } catch (t: Throwable) {
            CrashShield.report(t, GpsTopicsManager::class.java)
        }
    }

}
