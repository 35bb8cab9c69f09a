package com.quavebex.dominos.ui.main.checkout

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.MainScreenBinding2
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.profile.ProfileDetail

/**
 * The checkout sheet opened by FragmentNavigator.openCheckoutDialog (request code 19 on the
 * target fragment). Everything shared lives in BaseCheckoutDialogFragment; this class holds only
 * what the base leaves abstract: its binding (the checkout layout) and the view callbacks of
 * CheckoutViewModel.
 */
class CheckoutDialogFragment : BaseCheckoutDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding2 =
        MainScreenBinding2.inflate(inflater, container, false)

    override fun showMessage(message: String) {
        errorHolder?.showMessageDialog(message)
    }

    override fun showErrorMessage(message: String) {
        handleButtonOrder(true)
        errorHolder?.showErrorDialog(message)
    }

    override fun showLoading2() {
        setLoading(true)
    }

    /** Nothing left to order: the sheet closes. */
    override fun showEmptyBasket() {
        dismissAllowingStateLoss()
    }

    /** The menu reloaded after a delivery-method swap: the basket is priced again against it. */
    override fun showMenu(menu: Menu) {
        basketViewModel.setMenu(menu)
        calculateBasket(checkoutViewModel.getBasket())
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        profileViewModel.setProfileDetail(profileDetail)
        handleButtonOrder(true)
    }

    override fun showCalculatedBasket(response: CalculatedResponse) {
        checkoutViewModel.updateCalculatedResponse(response)
        bindSwapDelivery()
    }

    override fun showPaymentOptions(options: List<*>) {
        basketPricing.clear()
        basketPricing.addItems(options)
    }

    /** An upsell offer: declining or accepting both price the basket again. */
    override fun showUpSell(response: UpSellCheckOutResponse) {
        showUpSellDialog(
            response.upSellCheckOut,
            { calculateBasket(checkoutViewModel.getBasket()) },
            { calculateBasket(checkoutViewModel.getBasket()) }
        )
    }

    override fun showOrderPlaced() {
        handleButtonOrder(true)
    }

    /** The order exists: the pending basket is cleared and the target gets the order. */
    override fun showOrderCreated(order: CreatedOrder) {
        checkoutViewModel.clearPending()
        targetFragment?.onActivityResult(
            19, AppCompatActivity.RESULT_OK, Intent().putExtra("created_order", order)
        )
        dismissAllowingStateLoss()
    }
}
