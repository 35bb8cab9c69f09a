/*
 * Loads banners through the API for the coroutine repository base. fetch casts the untyped
 * argument to BannersArgsBase and hands it to fetchBanners. fetchBanners rejects null arguments,
 * awaits the banners call and returns the response only on success.
 */
package com.quavebex.dominos.io.repositories.banners

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class BannersRepository(
    private val apiRepository: ApiInterface
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? {
        return fetchBanners(context, args as BannersArgsBase?)
    }

    protected suspend fun fetchBanners(
        context: Context,
        args: BannersArgsBase?
    ): BaseResponse = coroutineScope {
        if (args == null) {
            throw IllegalArgumentException("Illegal argument for BannersArgs")
        }
        val response = apiRepository.getBannersAsync().await()
        if (response.isSuccess()) {
            return@coroutineScope response
        }
        // On failure it throws with the error's visible text, or "Unknown" when there is none.
        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
    }
}
