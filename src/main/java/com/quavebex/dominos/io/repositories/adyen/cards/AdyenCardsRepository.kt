/*
 * Plugs a cards load into the coroutine repository base through fetch.
 */
package com.quavebex.dominos.io.repositories.adyen.cards

import android.content.Context

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class AdyenCardsRepository(private val apiRepository: ApiInterface) : CoroutineLiveDataRepository() {

    /**
     * The incoming args is discarded, so loadCards always receives null.
     */
    override suspend fun fetch(context: Context, args: Any?): Any = loadCards(context, null)

    protected suspend fun loadCards(context: Context, args: AdyenCardsBase?): BaseResponse = coroutineScope {
            // With only an else branch, every call throws IllegalArgumentException, whatever args
            // holds.
            when (args) {
                else -> throw IllegalArgumentException("Illegal argument for AdyenCardsRepo")
            }
    }
}
