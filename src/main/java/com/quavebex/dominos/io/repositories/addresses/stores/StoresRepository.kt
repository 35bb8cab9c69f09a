/*
 * Maps a store request to an API call, awaits it, and returns the response only when it reports
 * success.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

import android.content.Context

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class StoresRepository(private val apiRepository: ApiInterface) : CoroutineLiveDataRepository() {

    /**
     * A null or non-StoreRequest args fails at this cast, before any network call.
     */
    override suspend fun fetch(context: Context, args: Any?): Any = loadStores(context, args as StoreRequest)

    protected suspend fun loadStores(context: Context, args: StoreRequest): BaseResponse = coroutineScope {
            // Any other StoreRequest subclass reaches else and throws.
            when (args) {
                is StoreAddressRepository -> apiRepository.getStoreMessagesAsync().await()
                is StoreIdRequest         -> apiRepository.getStoresMessagesAsync(args.storeId).await()
                is VersionRequest         -> apiRepository.getStoresAsync(args.version).await()
                else -> throw IllegalArgumentException("Illegal argument for StoreRequest")
            }.apply {
                // A failed response throws with the error's visible text, or Unknown when there is
                // no error.
                if (!isSuccess()) throw IllegalArgumentException(error?.visible ?: "Unknown")
            }
    }
}
