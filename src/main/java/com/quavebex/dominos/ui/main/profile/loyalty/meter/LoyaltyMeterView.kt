/*
 * Both callbacks do nothing by default, so an implementing screen overrides only what it shows.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.ui.base.MvpView

/**
 * The loyalty meter screen: the points counter, or the error text the server sent instead.
 */
interface LoyaltyMeterView : MvpView {
    fun showLoyaltyCounter(loyaltyCounterResponse: LoyaltyCounterResponse) {}

    fun showError18(error: String) {}
}
