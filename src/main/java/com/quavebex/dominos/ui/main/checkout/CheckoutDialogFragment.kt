/*
 * Drives one checkout as a loop around calculateBasket: every change the user makes (quantity,
 * coupon, suggestion, tip, donation, upsell answer, menu reload) changes checkoutViewModel's
 * basket and prices it again, and showCalculatedBasket redraws the sections from the answer.
 * Placing the order branches by payment method and comes back through onActivityResult for PayPal,
 * 3-D Secure and the details form, while everyPayOrder keeps the created order across the 3-D
 * Secure page. Subscriptions go into disposables and LiveData observers follow viewLifecycleOwner.
 */
package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.binding.MainScreenBinding2
import app.utils.setThrottledClick
import com.quavebex.dominos.controllers.payment.payPal.PayPalActivity
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.getBasketSuggestions
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.main.payment.EveryPay3dsWebViewActivity

/**
 * The checkout sheet opened by FragmentNavigator.openCheckoutDialog (request code 19 on the
 * target fragment). Everything shared lives in BaseCheckoutDialogFragment; this class binds the
 * checkout layout's sections to the base's adapters (basket, coupons, invoices, payment methods and
 * saved cards, suggestions, tips, donations, consents, the contact-less switch), observes
 * CheckoutViewModel, prices the basket on opening (asking for the checkout upsell) and places the
 * order from the basket button: the user's details first when no contact phone is known, PayPal
 * through PayPalActivity, an EveryPay card through its 3-D Secure page.
 */
class CheckoutDialogFragment : BaseCheckoutDialogFragment() {

    /**
     * The EveryPay order waiting on its 3-D Secure page: set by openEveryPay3ds and read when that
     * page's result arrives.
     */
    private var everyPayOrder: CreatedOrder? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding2 =
        MainScreenBinding2.inflate(inflater, container, false)

    /**
     * The observers go on before any fetch starts, so the first answers of the profile, the
     * invoices and the opening calculation all reach their handlers.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observePresenter()
        bindSections()
        bindEveryPayCards()
        createPresenter().fetchProfileDetail()
        createPresenter().loadInvoices()
        calculateBasket(checkoutViewModel.getBasket())
    }

    /**
     * basketHandle and paymentMethodsHandle each get two observers, so every answer of those
     * handles is delivered to both.
     */
    private fun observePresenter() = with(createPresenter()) {
        basketHandle.response.observe(viewLifecycleOwner, basketResult)
        basketHandle.response.observe(viewLifecycleOwner, upSellResult)
        basketHandle.state.observe(viewLifecycleOwner, basketStatus)
        menuHandle.response.observe(viewLifecycleOwner, menuResult)
        menuHandle.state.observe(viewLifecycleOwner, menuStatus)
        profileDetailHandle.response.observe(viewLifecycleOwner, profileDetailResult)
        profileDetailHandle.state.observe(viewLifecycleOwner, profileDetailStatus)
        invoicesHandle.response.observe(viewLifecycleOwner, invoicesResult)
        invoicesHandle.state.observe(viewLifecycleOwner, invoicesStatus)
        paymentMethodsHandle.response.observe(viewLifecycleOwner, payPalResult)
        paymentMethodsHandle.response.observe(viewLifecycleOwner, everyPayMethodsResult)
        paymentMethodsHandle.state.observe(viewLifecycleOwner, cardResult)
        authHandle.response.observe(viewLifecycleOwner, authResult)
        bindConsents()
    }

    private fun bindSections() {
        // Without a binding (the view is gone) no section is wired.
        val b = binding ?: return
        b.footer.list.adapter = couponHandler
        b.item.suggestionList.adapter = cartHandler
        b.detail.recyclerView.adapter = upsellHandler
        b.content.recyclerView.adapter = basketPricing
        bindSuggestions(b)

        // Quantity changes and removals price the basket again.
        disposables.add(couponHandler.refreshSubject.subscribe { calculateBasket(checkoutViewModel.getBasket()) })
        // The removed row may be a product or a combo, so it is taken out of both lists by
        // identity (===); an equal-looking other item stays in the basket.
        disposables.add(couponHandler.removeRequestSubject.subscribe {
            val item = couponHandler.getItem(it)
            checkoutViewModel.basket.basketProducts?.removeAll { it === item }
            checkoutViewModel.basket.comboObjects?.removeAll { it === item }
            calculateBasket(checkoutViewModel.getBasket())
        })

        // A typed code is applied as a coupon; the calculation tells whether it holds.
        b.item.clearButton.setThrottledClick {
            // Blank or spaces-only input is ignored; surrounding spaces are trimmed off a code
            // before it is applied.
            val code = b.item.searchInput.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) {
                checkoutViewModel.applyCoupon(Coupon(code))
                calculateBasket(checkoutViewModel.getBasket())
            }
        }

        // A tapped coupon badge takes the coupon out of the basket, or puts it in; the basket is priced again.
        disposables.add(cartHandler.couponSubject.subscribe { coupon ->
            if (coupon in checkoutViewModel.coupons) checkoutViewModel.removeCoupon(coupon) else checkoutViewModel.applyCoupon(coupon)
            // The toggle above finds the coupon through Coupon.equals, so by code alone; either
            // way the basket is priced again.
            calculateBasket(checkoutViewModel.getBasket())
        })

        // One invoice at most goes with the order; its row's button edits it, the section's adds one.
        disposables.add(upsellHandler.getSelectionChanges().subscribe { invoice ->
            upsellHandler.items.filterIsInstance<com.quavebex.dominos.io.models.basket.Invoice>()
                .filter { it !== invoice && it.isSelected }.forEach { it.isSelected = false }
            // After the loop at most one invoice is selected; the view model holds it, or null
            // when the tap cleared it.
            checkoutViewModel.invoice = if (invoice.isSelected) invoice else null
            // The redraw is posted to the list rather than run at once, so it happens after the
            // list has finished handling the tap.
            b.detail.recyclerView.post { upsellHandler.notifyDataSetChanged() }
        })
        // A row opens the add/edit screen for its invoice; the saveButton opens it empty. Both
        // come back as request 21, which reloads the list.
        disposables.add(upsellHandler.getInvoiceClicks().subscribe { navigatorHolder?.openInvoiceAddEdit(this, it) })
        b.detail.saveButton.setThrottledClick { navigatorHolder?.openInvoiceAddEdit(this) }

        // Exactly one payment method ends up marked: the tapped one gets true and every other
        // false, then the list is redrawn after the tap.
        disposables.add(basketPricing.selectedMethodSubject.subscribe { selected ->
            basketPricing.items.filterIsInstance<com.quavebex.dominos.io.models.basket.PaymentMethod>()
                .forEach { it._isSelected?.value = it === selected }
            b.content.recyclerView.post { basketPricing.notifyDataSetChanged() }
        })

        bindContactless()
        b.summary.button.setThrottledClick { placeOrder() }
        // The button starts enabled; placeOrder disables it, and every path that ends without an
        // order turns it back on.
        handleButtonOrder(true)
    }

    /** The checkout's consents in the consent section; a required one unticked asks first (showConsentDialog). */
    private fun bindConsents() {
        binding?.toolbar?.itemList?.adapter = consentAdapter
        disposables.add(consentAdapter.getClicks().subscribe { showConsentDialog(it, consentAdapter) })
        createPresenter().consentHandle.response.observe(viewLifecycleOwner, createPresenter().consentResult)
        // Asks for the consents of the checkout case; they go with the order as the user leaves
        // them ticked.
        createPresenter().updateConsent("checkout")
    }

    /** The contact-less switch, shown when the menu's rules carry it; turning it on asks with the rules' alert. */
    private fun bindContactless() {
        // covid is null when the menu's rules have none, and then the whole card is hidden.
        val covid = basketViewModel.menu.rules?.covid
        val card = binding?.searchBar ?: return
        card.root.isVisible = covid != null
        card.titleView.text = covid?.title
        // Each binding starts without contact-less delivery, whatever the switch showed before.
        checkoutViewModel.contactless = false
        card.toggleSwitch.setOnCheckedChangeListener { _, on -> checkoutViewModel.contactless = on }
        // A click arrives after the switch has toggled, so the dialog opens only when it was just
        // turned on; turning it off only clears the flag.
        card.toggleSwitch.setOnClickListener { if (card.toggleSwitch.isChecked) showCovidDialog(covid, card.toggleSwitch) }
    }

    /** The saved EveryPay cards under the EveryPay row (GET api/customer/payment/everypay); the chosen one pays the order. */
    private fun bindEveryPayCards() {
        // The chosen card's token becomes the basket's paymentToken; choosing another card
        // replaces it.
        disposables.add(basketPricing.everyPayCardSubject.subscribe { checkoutViewModel.paymentToken = it.token })
        createPresenter().fetchPayPalDetails()
    }

    override fun showPaymentMethods(everyPayPaymentMethodsResponse: EveryPayPaymentMethodsResponse) {
        // getDominosCards picks from the response's cards (an absent list counts as empty), and
        // null entries are dropped before the list reaches the adapter.
        basketPricing.setCards(everyPayPaymentMethodsResponse.let { it.getDominosCards(it.cards.orEmpty()) }.filterNotNull().toMutableList())
    }

    /** A card order the backend answers with its 3-D Secure page is shown once that page reports success. */
    private fun openEveryPay3ds(order: CreatedOrder): Boolean {
        // Only an answer with a form, paid with EveryPay, goes through 3-D Secure; any other order
        // returns false and is shown at once by showOrderCreated.
        if (order.form == null || checkoutViewModel.paymentMethod != PaymentVariations.EVERYPAY.key) return false
        everyPayOrder = order
        startActivityForResult(
            Intent(requireContext(), EveryPay3dsWebViewActivity::class.java)
                .putExtra("everypay_data", order.form)
                .putExtra("is_open_3ds", true),
            EVERYPAY_REQUEST
        )
        return true
    }

    /** The user's details come first when no contact phone is known; PayPal pays before the order is sent. */
    private fun placeOrder() {
        // Without a contact phone the details form opens first; it comes back as request 35, which
        // calls placeOrder again.
        if (!hasContactPhone()) {
            navigatorHolder?.openCheckoutEditUserInfo(this)
            return
        }
        val method = buildPaymentMethods(true).first()
        checkoutViewModel.paymentMethod = method.paymentMethod.key
        handleButtonOrder(false)
        // For PayPal no order is created here: it is created in onActivityResult once
        // PayPalActivity returns a nonce.
        if (method.isPayPal()) createPresenter().fetchEveryPayMethods()
        else createPresenter().createOrder(checkoutViewModel.getBasket())
    }

    /** The PayPal token: PayPalActivity pays the basket's total. */
    override fun showPayPalResult(everyPayPayPalResponse: EveryPayPayPalResponse) {
        // The price is the total of the last calculation, or null when none has arrived.
        startActivityForResult(
            Intent(requireContext(), PayPalActivity::class.java)
                .putExtra("token", everyPayPayPalResponse.token)
                .putExtra("price", checkoutViewModel.calculatedResponse?.basketTotal),
            PAYPAL_REQUEST
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A paid PayPal flow sends the order with its nonce; an unpaid one places nothing.
            PAYPAL_REQUEST -> {
                val nonce = data?.getStringExtra("paypal_nonce")
                if (resultCode == Activity.RESULT_OK && nonce != null) {
                    checkoutViewModel.paymentNonce = nonce
                    createPresenter().createOrder(checkoutViewModel.getBasket())
                } else handleButtonOrder(true)
            }
            // The 3-D Secure page succeeded: the order is shown; closed, the sheet stays with the order unpaid.
            EVERYPAY_REQUEST -> if (resultCode == Activity.RESULT_OK) everyPayOrder?.let { showOrderCreated(it.copy(form = null)) }
                else handleButtonOrder(true)
            // The user's details were completed: they are saved and the order goes on.
            35 -> if (resultCode == Activity.RESULT_OK) {
                // A cancelled form needs no reset, since placeOrder returned before it disabled
                // the button.
                fillProfileUpdateRequest()
                placeOrder()
            }
            // An invoice was added, edited or deleted: the list is loaded again.
            21 -> createPresenter().loadInvoices()
        }
    }

    override fun showMessage(message: String) {
        errorHolder?.showMessageDialog(message)
    }

    /**
     * Every error turns the order button back on, so the user can try again.
     */
    override fun showErrorMessage(message: String) {
        handleButtonOrder(true)
        errorHolder?.showErrorDialog(message)
    }

    override fun showLoading2() {
        setLoading(true)
    }

    /** The user has no invoice details (the view model's answer to an empty invoice list). */
    override fun showEmptyBasket() {
        upsellHandler.clear()
    }

    /** The menu reloaded after a delivery-method swap: the basket is priced again against it. */
    override fun showMenu(menu: Menu) {
        // The menu is set first, so the calculation and the tips and donations drawn from its
        // answer use the new menu.
        basketViewModel.setMenu(menu)
        calculateBasket(checkoutViewModel.getBasket())
    }

    /** The consents go with the order as gdpr, ticked as the user leaves them. */
    override fun showConsent(consent: ConsentResponse) {
        // The fragment, the view model and the adapter hold the same option objects; only the
        // adapter's list is a copy.
        consents = consent.options?.filterNotNull()
        checkoutViewModel.consents = consents
        binding?.toolbar?.emptyText?.text = consent.title
        consentAdapter.setItems(consents.orEmpty().toMutableList())
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        profileViewModel.setProfileDetail(profileDetail)
        handleButtonOrder(true)
    }

    /** The priced basket: its items, the coupons as the server judged them, the payment methods and the total. */
    override fun showCalculatedBasket(response: CalculatedResponse) {
        checkoutViewModel.updateCalculatedResponse(response)
        checkoutViewModel.updateValidCoupons(response.validCoupons ?: emptyList())
        // The basket rows show combos first, then products, with null entries dropped.
        couponHandler.setItems(
            (checkoutViewModel.basket.comboObjects.orEmpty() + checkoutViewModel.basket.basketProducts.orEmpty()).filterNotNull().toMutableList()
        )
        cartHandler.setItems(response.validCoupons.orEmpty().filterNotNull().toMutableList())
        // The coupon badges hide when the server judged no coupons.
        binding?.item?.suggestionList?.visibility = if (cartHandler.itemCount > 0) View.VISIBLE else View.GONE
        val methods = buildPaymentMethods(false)
        basketPricing.setItems(methods.toMutableList())
        // An absent total shows as an empty amount in the total's text.
        binding?.summary?.title?.text = getString(com.quavebex.dominos.R.string.menu_basket_total, response.basketTotal ?: "")
        // The server's offer to swap to carry-out; once taken it stays, so the user can swap back.
        if (basketViewModel.getSwapMethod()?.swapEnable != true) basketViewModel.setSwapMethod(response.swapDeliveryMethod)
        bindSwapDelivery()
        bindTipsAndDonations()
        // Only a calculation that did not itself follow an upsell answer asks again, so request
        // and answer do not loop.
        askUpSell(response)
    }

    /**
     * The menu's tips (delivery only) and donations, shown again with each priced basket; a tap
     * chooses an option or, on the chosen one, drops it, and the basket is priced again.
     */
    private fun bindTipsAndDonations() {
        val b = binding ?: return
        // Tips are offered only for delivery; for carry-out their section hides even when the menu
        // has tips.
        val tips = basketViewModel.menu.tips?.takeIf { basketViewModel.isDelivery() }
        val donation = basketViewModel.menu.donation
        b.badge.root.visibility = if (tips != null) View.VISIBLE else View.GONE
        b.title.root.visibility = if (donation != null) View.VISIBLE else View.GONE
        b.badge.titleText.text = tips?.title
        b.badge.subtitleText.text = tips?.description
        b.title.titleText.text = donation?.title
        b.title.subtitleText.text = donation?.description
        tips?.activate()
        covidHandler.setItems(tips?.tipsOptions ?: mutableListOf())
        paymentHandler.setItems(donation?.options.orEmpty().toMutableList())
        // Adapters and subscriptions are attached only on the first call; later calls only refresh
        // texts and items, so the subscriptions are not added again.
        if (b.badge.recyclerView.adapter != null) return
        b.badge.recyclerView.adapter = covidHandler
        b.title.recyclerView.adapter = paymentHandler
        // The tips adapter has already toggled the option; the donations adapter leaves it to this.
        disposables.add(covidHandler.optionSubject.subscribe { option ->
            checkoutViewModel.tip = if (option.isSelected) option.value else null
            // At most one tip option stays selected: the tapped one keeps its state and every
            // other is cleared.
            basketViewModel.menu.tips?.tipsOptions?.forEach { it.isSelected = it === option && option.isSelected }
            calculateBasket(checkoutViewModel.getBasket(), true)
        })
        disposables.add(paymentHandler.donationSubject.subscribe { option ->
            checkoutViewModel.charityId = if (option.isSelected) null else option.id
            // Here the option's isSelected is its state before the tap: tapping the chosen
            // donation drops it (charityId null), and tapping any other makes it the only one
            // selected.
            basketViewModel.menu.donation?.options?.forEach { it?.isSelected = it === option && checkoutViewModel.charityId != null }
            calculateBasket(checkoutViewModel.getBasket())
        })
    }

    /** The menu's suggested products; a tapped one goes into the basket, which is priced again. */
    private fun bindSuggestions(b: MainScreenBinding2) {
        b.action.recyclerView.adapter = storeSelector
        storeSelector.setItems(basketViewModel.menu.getBasketSuggestions().toMutableList())
        disposables.add(storeSelector.productSubject.subscribe {
            // Each tap adds a new BasketProduct built from the suggested product.
            checkoutViewModel.basket.addProduct(requireContext(), BasketProduct(it))
            calculateBasket(checkoutViewModel.getBasket())
        })
    }

    /** A basket priced by the sheet (not after an upsell answer) asks the checkout upsell for an offer. */
    private fun askUpSell(response: CalculatedResponse) {
        if (!response.isFromUpsell) createPresenter().updateBasket(checkoutViewModel.getBasket())
    }

    /** The user's invoice details. */
    override fun showPaymentOptions(options: List<*>) {
        upsellHandler.setItems(options.toMutableList())
    }

    /** An upsell offer: declining or accepting both price the basket again. */
    override fun showUpSell(response: UpSellCheckOutResponse) {
        // The server counts its offers with the counter that an accepted offer sends back.
        response.usedCounter?.let { sessionManager?.setUpsellCheckoutCounter(it) }
        // Declining and accepting run the same calculation.
        showUpSellDialog(
            response.upSellCheckOut,
            { calculateBasket(checkoutViewModel.getBasket(), true) },
            { calculateBasket(checkoutViewModel.getBasket(), true) }
        )
    }

    override fun showOrderPlaced() {
        handleButtonOrder(true)
    }

    /** The order exists: the pending basket is cleared and the target gets the order. */
    override fun showOrderCreated(order: CreatedOrder) {
        // A 3-D Secure order stops here; once the page succeeds this method runs again with form
        // cleared, openEveryPay3ds then returns false and the order is completed below.
        if (openEveryPay3ds(order)) return
        checkoutViewModel.clearPending()
        // Request code 19 is the one the target opened this sheet with; the order travels as
        // created_order.
        targetFragment?.onActivityResult(
            19, AppCompatActivity.RESULT_OK, Intent().putExtra("created_order", order)
        )
        // The sheet is dismissed even when its state has already been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Request codes of the activities this sheet starts; 19, 21 and 35 come from elsewhere and
         * are written inline.
         */
        private const val PAYPAL_REQUEST = 20
        private const val EVERYPAY_REQUEST = 22
    }
}
