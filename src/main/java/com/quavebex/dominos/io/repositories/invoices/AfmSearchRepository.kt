/*
 * Runs the searchAfmAsync lookup for an InvoiceVatRequest and returns the response to the caller.
 * fetch overrides the CoroutineLiveDataRepository hook and narrows its untyped request to
 * SearchRequest. searchAfm then awaits the API call inside a coroutine scope.
 */
package com.quavebex.dominos.io.repositories.invoices

import android.content.Context

import basket.OrderState
import com.quavebex.dominos.io.models.basket.AfmDataResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class AfmSearchRepository(private val apiRepository: ApiInterface, private val menuController: OrderState) : CoroutineLiveDataRepository() {
    /**
     * A null request, or one that is not a SearchRequest, makes this cast throw before any network
     * call.
     */
    override suspend fun fetch(context: Context, request: Any?): AfmDataResponse = searchAfm(context, request as SearchRequest)

    @Suppress("RedundantSuspendModifier")
    protected suspend fun searchAfm(context: Context, request: SearchRequest) = coroutineScope {
        when (request) {
            is AfmSearchRequest -> {
                val searchResponse =
                    apiRepository.searchAfmAsync(request.invoiceVatRequest).await()
                when {
                    // The response is returned if a login is needed, an error should be shown, or
                    // the call succeeded; anything else throws.
                    searchResponse.needsManualLogin || searchResponse.needsAutoLogin || searchResponse.showError || searchResponse.isSuccess() -> searchResponse
                    else -> throw IllegalArgumentException(searchResponse.error?.visible ?: "Unknown")
                }
            }
        }
    }
}
