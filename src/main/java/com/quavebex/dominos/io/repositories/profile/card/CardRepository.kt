/*
 * Runs saved-card payment calls against apiRepository and returns the awaited response, or throws.
 * fetch casts its untyped args to CardArgs, and executeWithArgs chooses one of four calls by the
 * args type: listing payment methods, deleting a card, adding a card, or generating a Braintree
 * token. Each failure becomes an IllegalArgumentException carrying the response error's visible
 * text, or "Unknown" when it has none.
 */
package com.quavebex.dominos.io.repositories.profile.card

import android.content.Context

import app.utils.FeatureFlags.RemoteConfigHolder

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class CardRepository(private val apiRepository: ApiInterface) : CoroutineLiveDataRepository() {
    /**
     * Null or non-CardArgs args fail this cast before any request is sent.
     */
    override suspend fun fetch(context: Context, args: Any?): Any? {
        return executeWithArgs(context, args as CardArgs)
    }

    // The first query value of the payment calls is "false" when the flag is set, "0" otherwise.
    protected suspend fun executeWithArgs(
        context: Context, args: CardArgs
    ): BaseResponse {
        return coroutineScope {
            // Branches match by runtime type, so subclasses of the open DeleteEveryPayCardArgs and
            // AddEveryPayCardArgs classes take their parent's branch. A CardArgs of any other type
            // throws without calling the API.
            when (args) {
                is ProfileCardRepository -> {
                    val response =
                        apiRepository.getEveryPayPaymentMethodsAsync(
                            if (RemoteConfigHolder.isEnabled()) "false" else "0"
                        ).await()

                    // Unlike the other branches, this one counts a response that asks for manual
                    // or automatic login as success. Such a response is returned rather than
                    // thrown, even when isSuccess() is false.
                    val success = (response.needsManualLogin || response.needsAutoLogin || response.isSuccess())

                    if (success) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }

                is DeleteEveryPayCardArgs -> {
                    val response =
                        apiRepository.deleteProfilePayPaymentMethodAsync(
                            deleteEveryPayCardRequest = args.cardToken
                        ).await()

                    // Deletion sends no flag value, only the request held in cardToken.
                    if (response.isSuccess()) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }

                is AddEveryPayCardArgs -> {
                    val response =
                        apiRepository.addEveryPayPaymentMethodsAsync(
                            if (RemoteConfigHolder.isEnabled()) "false" else "0",
                            everyPayCardRequest = args.everyPayCardRequestInfo
                        ).await()

                    if (response.isSuccess()) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                is ProfileCardListRepository -> {
                    // The token call takes only the flag-derived query value, and a failed
                    // response throws like the other branches.
                    val response = apiRepository.generateBraintreeTokenAsync(
                        if (RemoteConfigHolder.isEnabled()) "false" else "0"
                    ).await()

                    if (response.isSuccess()) {
                        response
                    } else {
                        throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }

                }
                else -> throw IllegalArgumentException("Illegal argument for CardArgs")
            }
        }
    }
}
