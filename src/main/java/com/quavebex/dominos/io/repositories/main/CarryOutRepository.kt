/*
 * Fetches the times of a store and sorts the answer into three outcomes: login or error answers
 * are returned untouched, any other non-success throws, and a success is first copied into the
 * store selected in OrderState and then returned. The selected store is only written on success,
 * so otherwise the time pickers keep what they had.
 */
package com.quavebex.dominos.io.repositories.main

import android.content.Context
import basket.OrderState
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

/**
 * The order times of a store: carry-out times, or delivery times for one address. A successful
 * answer is written into the selected store of OrderState, where the time pickers read it.
 */
class CarryOutRepository(
    private val apiRepository: ApiInterface,
    private val menuController: OrderState
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? = loadTimes(context, args as MainBase?)

    protected suspend fun loadTimes(context: Context, args: MainBase?): StoresTimeResponse = coroutineScope {
        val response = when (args) {
            is StoreCarryOutRequest -> apiRepository.getCarryOutStoreTimesAsync(args.storeId).await()
            is StoreAddressCarryOutRequest ->
                apiRepository.getDeliveryStoreTimesAsync(args.storeId, args.addressId).await()
            else -> throw IllegalArgumentException("Illegal argument for CarryOutRepository")
        }
        // Error and login answers go back as they are; the view model shows or acts on them.
        if (response.needsManualLogin || response.needsAutoLogin || response.containsError) {
            return@coroutineScope response
        }
        // Reaching this point means none of the flags above held; a failed answer then becomes an
        // exception with the error's visible text when there is one, else Unknown.
        if (!response.isSuccess()) {
            throw IllegalArgumentException(response.error?.visible ?: "Unknown")
        }
        // With no store selected the times are kept nowhere, but the response is still returned;
        // null entries of storesTime are dropped before they reach the store.
        menuController.getStore()?.apply {
            storesTimes = response.storesTime?.filterNotNull()?.toMutableList()
            attentionMessage = response.attention
        }
        return@coroutineScope response
    }
}
