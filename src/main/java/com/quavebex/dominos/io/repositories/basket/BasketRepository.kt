/*
 * Runs basket calculate and checkout API calls for the coroutine repository base, picking the call
 * by the BasketArgs subtype given to fetch. Each branch awaits its response, then returns it or
 * throws IllegalArgumentException with the best message available. Only the upsell calculate
 * branch changes state, pushing a successful response into the basket controller.
 */
package com.quavebex.dominos.io.repositories.basket

import android.content.Context
import basket.BasketController
import basket.OrderState
import com.quavebex.dominos.io.models.basket.updateTransientInfo
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class BasketRepository(private val apiRepository: ApiInterface,
                       private val basketController: BasketController,
                       private val menuController: OrderState
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? {
        return executeBasket(context, args as BasketArgs?)
    }

    /**
     * Subtypes are matched with is, so subclasses of these open argument classes take the same
     * branch. A null argument, or any other type, reaches else and throws.
     */
    protected suspend fun executeBasket(context: Context, args: BasketArgs?): Any? = coroutineScope {
        when (args) {
            is CalculateArgs -> {
                val response = apiRepository.calculateAsync(args.basket).await()
                // showError is checked first, so a response flagged both for error and for login
                // still throws, preferring the top-level visible text over the nested error text.
                if (response.showError) {
                    throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                }
                // Responses asking for manual or automatic login are returned just like successes,
                // and only a response with none of the three flags throws.
                if (response.needsManualLogin || response.needsAutoLogin || response.isSuccess()) {
                    return@coroutineScope response
                }
                throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }
            is CheckoutArgs -> {
                val response = apiRepository.checkoutAsync(args.basket).await()
                // When mustCall is set, every error check is skipped and the response is returned
                // as is, even if it reports failure.
                if (!response.mustCall) {
                    if (response.showError) {
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    }
                    if (!response.needsManualLogin && !response.needsAutoLogin && !response.isSuccess()) {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                return@coroutineScope response
            }
            is CalculateUpsellArgs -> {
                val response = apiRepository.calculateAsync(args.basket).await()
                if (response.showError) {
                    throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                }
                if (!response.needsManualLogin && !response.needsAutoLogin) {
                    if (!response.isSuccess()) {
                        // Unlike the other branches, this message prefers the response's action
                        // field over the error text.
                        throw IllegalArgumentException(response.action ?: response.error?.visible ?: "Unknown")
                    }
                    // Push the calculated result into the controllers
                    if (args.updateTransientInfo) {
                        response.isFromUpsell = args.fromUpsell
                        basketController.updateCalculatedResponse(response)
                        basketController.basket.updateTransientInfo(menuController.menu, response)
                        // A null validCoupons list is passed on as an empty list.
                        basketController.updateValidCoupons(response.validCoupons ?: arrayListOf())
                    }
                }
                // Login-needed responses skip both the success check and the controller updates
                // but are still returned.
                return@coroutineScope response
            }
            is CheckoutUpsellArgs -> {
                val response = apiRepository.checkoutUpSellAsync(args.basket).await()
                if (!response.mustCall) {
                    if (response.showError) {
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    }
                    if (!response.needsManualLogin && !response.needsAutoLogin && !response.isSuccess()) {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                return@coroutineScope response
            }
            else -> throw IllegalArgumentException("Illegal argument for BasketArgs")
        }
    }
}
