/*
 * Each of the three requests has a success callback and an error callback. All of them are empty
 * by default, so the screen overrides only the results it displays. An error callback receives the
 * message text in place of the response.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.ui.base.MvpView

/**
 * The view of LoyaltyReferringViewModel (the referral screen): the loyalty counter, history and
 * referral code, or the error text the server sent for each.
 */
interface ProfileViewModel : MvpView {
    fun onCounterLoaded(loyaltyCounterResponse: LoyaltyCounterResponse) {}
    fun onCounterError(error: String) {}
    fun onHistoryLoaded(loyaltyHistoryResponse: LoyaltyHistoryResponse) {}
    fun onHistoryError(error: String) {}
    fun onReferralCodeLoaded(loyaltyReferralCodeResponse: LoyaltyReferralCodeResponse) {}
    fun onReferralError(error: String) {}
}
