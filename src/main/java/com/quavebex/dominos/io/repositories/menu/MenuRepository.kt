/*
 * Fetches a store's menu over the API and keeps successful results in the shared OrderState. fetch
 * casts the untyped request to MenuRequest and hands it to executeMenuRequest. That method awaits
 * getMenuAsync inside coroutineScope and sorts the result three ways: login needed, success, or
 * failure thrown as IllegalArgumentException with the error's visible text or "Unknown".
 */
package com.quavebex.dominos.io.repositories.menu

import android.content.Context

import basket.OrderState
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class MenuRepository(
        private val apiRepository: ApiInterface,
        private val menuController: OrderState
): CoroutineLiveDataRepository() {
    override suspend fun fetch(context: Context, request: Any?): Any? {
        // A null or non-MenuRequest argument throws ClassCastException here.
        val menuRequest = request as MenuRequest
        return executeMenuRequest(context, menuRequest)
    }

    protected suspend fun executeMenuRequest(context: Context, menuRequest: MenuRequest): Menu {
        return coroutineScope {
            when (menuRequest) {
                is MenuSearchRequest -> {
                    val apiResult = apiRepository.getMenuAsync(
                            menuRequest.storeId,
                            menuRequest.deliveryMethod,
                            menuRequest.time
                    ).await()
                    // Results flagged for manual or auto login are returned unchanged and never
                    // passed to setMenu.
                    if(apiResult.needsManualLogin || apiResult.needsAutoLogin) apiResult
                    else if(apiResult.isSuccess()){
                        menuController.setMenu(apiResult)
                        apiResult
                    } else{
                        throw IllegalArgumentException(apiResult.error?.visible ?: "Unknown")
                    }
                }
            }
        }
    }
}
