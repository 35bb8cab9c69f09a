/*
 * Routes a tracker request to one of two API calls, awaits the response and returns it, or throws
 * IllegalArgumentException with the response's visible error text, or "Unknown" when there is
 * none. Login-required states come back as results rather than errors, so callers must check those
 * flags before using the data.
 */
package com.quavebex.dominos.io.repositories.tracker

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class TrackerRepository(
        private val apiRepository: ApiInterface
) : CoroutineLiveDataRepository() {

    /**
     * A null request, or one that is not a TrackerRequest, makes this cast throw before any API
     * call is made.
     */
    override suspend fun fetch(context: Context, request: Any?): Any?
            = executeRequest(context, request as TrackerRequest)



    @Suppress("UNCHECKED_CAST")
    protected suspend fun executeRequest(context: Context, request: TrackerRequest): Any? = coroutineScope {
        when (request) {
            is TrackerStatusRepository -> apiRepository.getOrderStatusAsync().await().let {
                // For the status call, having no order counts as a valid answer and is returned
                // instead of thrown.
                if (it.needsManualLogin || it.needsAutoLogin || it.noOrder || it.isSuccess()) it else {
                    throw IllegalArgumentException(it.error?.visible ?: "Unknown")
                }
            }
            is TrackerLocationRepository -> apiRepository.getActiveOrdersAsync().await().let {
                // Unlike the status branch, noOrder is not accepted here, so such a response
                // throws unless it also succeeded or needs a login.
                if (it.needsManualLogin || it.needsAutoLogin || it.isSuccess()) it else {
                    throw IllegalArgumentException(it.error?.visible ?: "Unknown")
                }
            }
            else -> throw IllegalArgumentException("Illegal argument for TrackerRequest")
        }
    }
}
