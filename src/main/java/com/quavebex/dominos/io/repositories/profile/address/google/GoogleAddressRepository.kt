/*
 * Resolves an address lookup through apiInterface. fetch casts the untyped args to GoogleArgs, and
 * executeWithArgs picks a coordinate lookup or a text-address lookup by the args subtype. It
 * awaits the deferred call and returns the response only when its status is OK; otherwise it
 * throws.
 */
package com.quavebex.dominos.io.repositories.profile.address.google

import android.content.Context

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class GoogleAddressRepository(private val apiInterface: GoogleApiInterface) :
    CoroutineLiveDataRepository() {
    /**
     * Args that are null or not GoogleArgs fail this cast before any network call is made.
     */
    override suspend fun fetch(context: Context, args: Any?): Any? {
        return executeWithArgs(context, args as GoogleArgs)
    }

    protected suspend fun executeWithArgs(context: Context, args: GoogleArgs): BaseResponse {
        return coroutineScope {
            val response = when (args) {
                is GoogleAddressSearchRequest2 -> {
                    apiInterface.placeFromLatLngAsync(
                        latLng = args.latLng,
                        apiKey = args.apiKey,
                        languageCode = args.language
                    ).await()
                }
                is GoogleAddressSearchRequest -> {
                    apiInterface.placeFromAddressAsync(
                        address = args.address,
                        apiKey = args.apiKey,
                        languageCode = args.language
                    ).await()
                }
                else -> throw IllegalArgumentException("Illegal argument for GoogleArgs")
            }

            // This is an exact string match, so any other status throws with the response error's
            // visible text, or "Unknown" when there is none. The exception leaves coroutineScope
            // and reaches the caller of fetch.
            when (response.status) {
                "OK" -> {
                    response
                }

                else -> {
                    throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                }
            }
        }
    }
}
