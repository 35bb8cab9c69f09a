/*
 * Runs a repository load on a coroutine scope owned by the repository and backed by the IO
 * dispatcher. load launches a coroutine that posts loading, awaits the subclass's suspend fetch,
 * then posts the result or reports the error, each post on the main thread. onCleared cancels
 * every coroutine still running.
 */
package com.quavebex.dominos.io.repositories._base.repolivedata.coroutine

import android.content.Context
import livedata.RepositoryLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineLiveDataRepository
    : RepositoryLiveData(), CoroutineScope {

    // A supervisor job means one failed load does not cancel other loads in this scope.
    private val supervisorJob = SupervisorJob()
    private val dispatcherContext = supervisorJob + Dispatchers.IO

    override val coroutineContext get() : CoroutineContext =
        dispatcherContext

    override fun onCleared() {
        supervisorJob.cancel()
    }

    // Fetches in the background; loading, result and error are posted on the main thread.
    override fun load(context: Context, args: Any?) {

        launch {

            withContext(Dispatchers.Main) {
                postLoading(args)
            }

            // Any throwable from fetch goes to reportError instead of escaping the scope.
            try {
                val result = fetch(context, args)
                withContext(Dispatchers.Main) {
                    postResult(result, args)
                }
            }
            catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError(context, t, args)
                }
            }
        }
    }

    protected abstract suspend fun fetch(context: Context, args: Any?): Any?
}
