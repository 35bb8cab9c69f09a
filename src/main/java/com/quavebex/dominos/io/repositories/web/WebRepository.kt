/*
 * Turns a LawsRequest into a getLawsAsync call with its law value and awaits it inside a coroutine
 * scope. The response is returned only when isSuccess is true; otherwise it throws
 * IllegalArgumentException with the error's visible text, or "Unknown".
 */
package com.quavebex.dominos.io.repositories.web

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class WebRepository(
        private val apiRepository: ApiInterface
) : CoroutineLiveDataRepository() {

    /**
     * Any request that is not a WebRequest fails at this cast.
     */
    override suspend fun fetch(context: Context, request: Any?): Any?
            = executeRequest(context, request as WebRequest)



    @Suppress("UNCHECKED_CAST")
    protected suspend fun executeRequest(context: Context, request: WebRequest): Any? = coroutineScope {
        when (request) {
            is LawsRequest -> apiRepository.getLawsAsync(request.law).await().let { response ->
                if (response.isSuccess()) response else {
                    throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                }
            }
        }
    }
}
