package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits for [Task] completion without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *resumes* with [CancellationException].
 *
 * Cancelling this suspending function does not cancel the corresponding task, so even though the coroutine that
 * awaits for the task is resumed with a [CancellationException], the task itself may still succeed or fail.
 */
suspend fun <T> com.google.android.gms.tasks.Task<T>.await(): T {
    return awaitImpl(null)
}
/**
 * Awaits for [Task] completion without blocking a thread, using a [CancellationTokenSource] to cancel the underlying operation.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *resumes* with [CancellationException] and also cancels the underlying operation via [CancellationTokenSource].
 */
suspend fun <T> com.google.android.gms.tasks.Task<T>.awaitCancellable(cancellationTokenSource: CancellationTokenSource): T {
    return awaitImpl(cancellationTokenSource)
}
// Runs the completion listener on the thread that completes the task.
private object DirectExecutor : java.util.concurrent.Executor {
    /**
     * The listener runs inline on whichever thread completes the task, instead of being posted to
     * the main thread.
     */
    override fun execute(r: Runnable) {
        r.run()
    }
}
/**
 * A task that is already complete is read directly, so no listener is registered and the coroutine
 * never suspends.
 */
private suspend fun <T> com.google.android.gms.tasks.Task<T>.awaitImpl(cancellationTokenSource: CancellationTokenSource?): T {
    if (isComplete) {
        val e = exception
        // A non-null exception always wins; only without one does the cancelled flag choose
        // between CancellationException and the result.
        return if (e == null) {
            if (isCanceled) throw java.util.concurrent.CancellationException("Task $this was cancelled normally.") else result
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        addOnCompleteListener(DirectExecutor, com.google.android.gms.tasks.OnCompleteListener { task ->
            val e = task.exception
            if (e == null) {
                // A cancelled task cancels the continuation instead of resuming it, so the
                // awaiting coroutine sees a CancellationException.
                if (task.isCanceled) cont.cancel() else cont.resume(task.result)
            } else {
                cont.resumeWithException(e)
            }
        })
        // Only a non-null token source links coroutine cancellation back to the task; with null,
        // cancelling the coroutine leaves the task running.
        cancellationTokenSource?.let { tokenSource ->
            cont.invokeOnCancellation { tokenSource.cancel() }
        }
    }
}
