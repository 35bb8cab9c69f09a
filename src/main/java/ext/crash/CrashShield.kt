/*
 * Records each object whose code raised an error. When automatic app-event logging is on in the
 * Facebook SDK, it also hands the error to the SDK's exception analyzer and saves it as
 * CrashShield instrument data. Nothing happens until enable() has been called. After recording,
 * the error goes to the rethrow step.
 */
package ext.crash

import android.os.Handler
import android.os.Looper

import com.facebook.FacebookSdk

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer

import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private var enabled = false
    /**
     * Weak keys let reported objects still be garbage collected. isReported reads this set.
     */
    private val reportedObjects: MutableSet<Any> =
            Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun report(e: Throwable?, o: Any) {
        if (!enabled) return
        reportedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData
                    .Builder
                    .build(e, InstrumentData.Type.CrashShield)
                    .save()
        }
        rethrowOnMainThread(e)
    }

    // Rethrowing is disabled, so reported errors never crash the app.
    @JvmStatic
    fun shouldRethrow(): Boolean {
        return false
    }

    @JvmStatic
    fun isReported(o: Any): Boolean = reportedObjects.contains(o)

    @JvmStatic
    fun rethrowOnMainThread(e: Throwable?) {
        if (shouldRethrow()) {
            // The error is posted to the main looper so that it is thrown there rather than on the
            // reporting thread.
            Handler(Looper.getMainLooper()).post { throw RuntimeException(e) }
        }
    }

}
