/*
 * Fetches the address list from the API's getMyAddressesAsync call inside the base repository's
 * coroutine. It returns the response, or throws so that the base class reports the error.
 */
package com.quavebex.dominos.io.repositories.addresses

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class MyAddressesRepository(apiRepository: ApiInterface)
    : CoroutineLiveDataRepository() {

    private val api = apiRepository

    public override suspend fun fetch(context: Context, args: Any?)
            = fetchMyAddresses(context, args as AddressRepository?)

    protected suspend fun fetchMyAddresses(context: Context, args: AddressRepository?): BaseResponse {

        return coroutineScope<BaseResponse> {

            // This exception propagates out of fetch and reaches reportError through the base
            // class's catch.
            if(args == null)
                throw IllegalArgumentException("Illegal argument for MyAddressesArgs")

            val addressResult = api.getMyAddressesAsync().await()
            // A response that needs manual login is returned before the success check, so it goes
            // to postResult even when it is not a success.
            if (addressResult.needsManualLogin) {
                return@coroutineScope  addressResult
            }

            if (!(addressResult.isSuccess())) {
                // The message is the error's visible text, or "Unknown" when either is null.
                throw IllegalArgumentException((addressResult.error?.visible)?: "Unknown")
            }

            return@coroutineScope addressResult
        }
    }
}
