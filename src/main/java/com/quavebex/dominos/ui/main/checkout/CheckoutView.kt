/*
 * Declares the callbacks a checkout screen implements so a presenter can push loading state, menu,
 * profile, calculated basket, payment, upsell, consent and order results to it. Only hideLoading,
 * showPaymentMethods, showPayPalResult and showConsent have empty default bodies, so implementers
 * may skip those four and must override every other member.
 */
package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

interface CheckoutView: MvpView {
    fun hideLoading(){}
    fun showMessage(message: String)
    fun showEmptyBasket()
    fun showLoading2()
    fun showMenu(menu: Menu)
    fun showProfileDetail(profileDetail: ProfileDetail)
    fun showCalculatedBasket(response: CalculatedResponse)
    /**
     * The list is star-projected, so element types are not checked here and an implementer must
     * cast each item itself.
     */
    fun showPaymentOptions(options: List<*>)
    fun showPaymentMethods(everyPayPaymentMethodsResponse: EveryPayPaymentMethodsResponse){}
    fun showPayPalResult(everyPayPayPalResponse: EveryPayPayPalResponse){}
    fun showUpSell(response: UpSellCheckOutResponse)
    fun showErrorMessage(message: String)
    fun showConsent(consent: ConsentResponse){}
    fun showOrderPlaced()
    fun showOrderCreated(order: CreatedOrder)
}
