/*
 * Loads loyalty data through ApiInterface: fetch casts its argument, request picks an awaited API
 * call by the argument's runtime type, and checkResponse validates the result.
 */
package com.quavebex.dominos.io.repositories.loyalty

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class LoyaltyRepository(apiRepository: ApiInterface) : CoroutineLiveDataRepository() {
  private val api: ApiInterface = apiRepository

  /**
   * The nullable cast lets null through to the else branch, while a non-null argument of another
   * type throws ClassCastException here.
   */
  override suspend fun fetch(context: Context, args: Any?) = request(context, args as LoyaltyRequest?)

  protected suspend fun request(context: Context, args: LoyaltyRequest?) = coroutineScope {
    when (args){
      is LoyaltyAccountRepository -> api.getLoyaltyCountersAsync().await().let { checkResponse(it) }
      is LoyaltyRewardRepository -> api.getLoyaltyHistoryAsync().await().let { checkResponse(it) }
      is LoyaltyConsentRepository -> api.getLoyaltyReferralCodeAsync().await().let { checkResponse(it) }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun checkResponse(response: BaseResponse) = response.apply {
    // apply returns the response unchanged, and it throws only when containsError,
    // needsManualLogin, needsAutoLogin and isSuccess() are all false.
    if (!containsError && !needsManualLogin && !needsAutoLogin && !isSuccess()) throw IllegalArgumentException(error?.visible ?: "Unknown")
  }
}
