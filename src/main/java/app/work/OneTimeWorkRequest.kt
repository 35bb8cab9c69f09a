/*
 * Builds a single-run work request for a ListenableWorker class through a nested Builder. The
 * Builder sets OverwritingInputMerger as the input merger when created and checks its settings in
 * b() before construction. The companion functions build a request with the builder's defaults.
 */
package app.work

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger

class OneTimeWorkRequest(builder: Builder) : WorkRequest(
    builder.d(),
    builder.g(),
    builder.e()
) {

    class Builder(workerClass: Class<out ListenableWorker?>) :
        WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {

        init {
            // Inputs of chained work overwrite each other by key
            g().d =
                OverwritingInputMerger::class.java.name
        }

        /**
         * Returning this keeps chained calls from the generic builder typed as this Builder.
         */
        override fun f(): Builder {
            return this
        }

        override fun b(): OneTimeWorkRequest {
            require(!(c() && g().j.h())) {
                "Cannot set backoff criteria on an idle mode job"
            }
            return OneTimeWorkRequest(this)
        }
    }

    companion object {

        fun a(workerClass: Class<out ListenableWorker?>): OneTimeWorkRequest {
            return Builder(workerClass).a()
        }

        @JvmStatic
        fun e(workerClass: Class<out ListenableWorker?>): OneTimeWorkRequest {
            return a(workerClass)
        }
    }
}
