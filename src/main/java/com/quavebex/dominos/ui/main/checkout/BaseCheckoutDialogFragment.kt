/*
 * Provides the shared base for checkout bottom sheets. It binds the swap-delivery row, builds the
 * payment method lists from feature flags and menu rules, and opens the confirmation, upsell,
 * phone, manual-update, consent, covid and minimum-total dialogs. State lives in the injected
 * basketViewModel, checkoutViewModel and profileViewModel, which these helpers read and change.
 * Requests to load the menu, recalculate the basket or update the profile go through the
 * presenter. handleButtonOrder toggles the order controls and the progress overlay together, so
 * switching the delivery method disables ordering until handleButtonOrder(true) is called again.
 * Each dialog helper first returns if a dialog with its tag is already added, then subscribes to
 * the dialog's subjects before showing it.
 */
package com.quavebex.dominos.ui.main.checkout


import com.quavebex.dominos.R
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.binding.MainScreenBinding2 as MainScreenBinding
import app.utils.FeatureFlags
import app.utils.ViewAnimationHelper
import app.utils.setThrottledClick
import basket.BasketController
import basket.OrderState
import basket.checkout.BasketCheckoutAdapter
import basket.checkout.CouponAdapter
import basket.checkout.DonationAdapter
import basket.checkout.PaymentMethodAdapter
import basket.checkout.SuggestionAdapter
import basket.checkout.TipsAdapter
import app.checkout.CheckoutInvoiceAdapter
import consent.ConsentAdapter
import checkoutcart.CheckoutCartViewModel as CartViewModel
import profile.ProfileManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.SwapDeliveryMethod
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Covid
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellCheckoutDialog
import com.quavebex.dominos.ui.main.dialog.UpdateProfilePhoneDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements CheckoutView itself and hands the Koin-provided CheckoutViewModel to the base class
 * through createPresenter. Subclasses build on the protected helpers below.
 */
abstract class BaseCheckoutDialogFragment :
    BaseBottomSheetDialogFragment<MainScreenBinding, CheckoutView, CheckoutViewModel>(),
    CheckoutView {

    protected var phoneUpdateRequired = false
    /**
     * Passed to Consent.getConfirmationMessage in showConsentDialog, and stays null until a
     * subclass assigns it.
     */
    protected var consents: List<Consent>? = null
    protected var mobilePaymentEnabled = false

    /**
     * Koin's viewModel delegate scopes this to the fragment, so it survives configuration changes.
     * The base class sees it only through createPresenter.
     */
    private val presenter: CheckoutViewModel by viewModel()
    /**
     * Each of these is resolved from the Koin container on first access, not when the fragment is
     * constructed.
     */
    protected val basketViewModel: OrderState by inject()
    protected val checkoutViewModel: BasketController by inject()
    protected val profileViewModel: ProfileManager by inject()
    protected val cartViewModel: CartViewModel by inject()

    /**
     * Adapters are created on first use and hold the same view model references this fragment
     * holds, so they act on the state the helpers here read.
     */
    protected val cartHandler by lazy { CouponAdapter(checkoutViewModel, profileViewModel) }
    protected val basketPricing by lazy { PaymentMethodAdapter(checkoutViewModel, basketViewModel) }
    protected val storeSelector by lazy { SuggestionAdapter(basketViewModel) }
    protected val couponHandler by lazy { BasketCheckoutAdapter(checkoutViewModel, basketViewModel, sessionManager) }
    protected val upsellHandler by lazy { CheckoutInvoiceAdapter() }
    protected val paymentHandler by lazy { DonationAdapter() }
    protected val consentAdapter by lazy { ConsentAdapter() }
    protected val covidHandler by lazy { TipsAdapter() }

    protected var confirmEnabled = true
    /**
     * One request object is reused by fillProfileUpdateRequest and by the no-profile branch of
     * showUpdatePhoneDialog. Both overwrite all four fields before each updateProfileDetail call.
     */
    protected val profileUpdateRequest = ProfileDetailUpdateRequest()

    override fun createPresenter() = presenter

    /**
     * Shows the progress overlay while loading and hides it otherwise, and passes the same flag to
     * setCancelableSheet. When the binding is gone, only setCancelableSheet runs.
     */
    fun setLoading(loading: Boolean) {
        setCancelableSheet(loading)
        binding?.progress?.root?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Enables or disables the order button; the menu button dismisses only while enabled. */
    protected fun handleButtonOrder(enabled: Boolean = true) {
        // The button and the title both get the same flag, so neither one can start an order while
        // disabled.
        binding?.summary?.let {
            it.button.isEnabled = enabled
            it.button.isClickable = enabled
            it.title.isEnabled = enabled
            it.title.isClickable = enabled
        }
        // Each call installs a listener that captures this call's enabled value. While disabled,
        // taps on the menu button do nothing instead of dismissing the sheet.
        binding?.menuButton?.setThrottledClick {
            if (enabled) dismissAllowingStateLoss()
        }
        // Loading is the inverse of enabled: false shows the progress overlay and true hides it.
        setLoading(!enabled)
    }

    protected fun bindSwapDelivery() {
        // When getSwapMethod returns null the price row is left untouched, but the order button is
        // still re-enabled at the end.
        basketViewModel.getSwapMethod()?.let { m ->
            binding?.price?.let { p ->
                p.root.visibility = View.VISIBLE
                p.detail.text = m.savings ?: ""
                p.title.text = m.storeAddress ?: ""
                // This first pass uses load=false, so the row shows the stored swapEnable state
                // without reloading the menu.
                applySwapDelivery(m, false)

                // Toggling writes the choice back into the swap method and re-applies it with
                // load=true, which reloads the menu and disables ordering.
                val callback = { _: CompoundButton, isChecked: Boolean ->
                    m.swapEnable = isChecked
                    applySwapDelivery(m, true)
                }
                // The checked state is set before the new listener is attached, so restoring the
                // stored value does not fire the callback and trigger a reload.
                p.toggle.isChecked = m.swapEnable
                p.toggle.text = ""
                p.toggle.setOnCheckedChangeListener(callback)
            }
        }

        handleButtonOrder(true)
    }

    private fun applySwapDelivery(method: SwapDeliveryMethod?, load: Boolean) {
        // A null method counts as not swapped, which means delivery.
        val swapValue = method?.swapEnable ?: false

        val animation = AnimationUtils.loadAnimation(context, R.anim.swap_delivery_row)

        binding?.price?.let {
            it.row.startAnimation(animation)
            it.closeButton.background =
                resources.getDrawable(
                    if (swapValue) R.drawable.swap_toggle_checked else R.drawable.swap_toggle_unchecked,
                    null
                )
            // The details and container show only when the swap is off. For example,
            // swapEnable=false keeps the savings text visible and uses the suggestion caption.
            it.detail.visibility = if (!swapValue) View.VISIBLE else View.GONE
            it.container.visibility = if (!swapValue) View.VISIBLE else View.GONE
            it.caption.text =
                resources.getString(if (swapValue) R.string.swap_carryout_selected else R.string.swap_carryout_suggest)
            it.caption.setTextColor(ContextCompat.getColor(requireContext(), R.color.swap_caption_text))
            ViewAnimationHelper.scheduleAnimation(it.detail)
            it.title.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.brand_blue
                )
            )

            // The delivery type is set on every call, including load=false, so binding the row
            // already switches basketViewModel to the stored method.
            basketViewModel.setDeliveryType((if (swapValue) OrderState.OrderMethod.CARRYOUT else OrderState.OrderMethod.DELIVERY).method)
            if (load) {
                // The current store's fullAddress is replaced with the swap method's address
                // before the menu is reloaded for the new delivery type.
                basketViewModel.getStore()?.fullAddress = method?.storeAddress
                presenter.loadMenu(
                    basketViewModel.getStoreId(),
                    basketViewModel.getDeliveryType(),
                    basketViewModel.getTime()
                )
                // The basket's delivery method is copied from basketViewModel after
                // setDeliveryType, so it matches what loadMenu was given. Ordering then stays
                // disabled until handleButtonOrder(true) is called again.
                checkoutViewModel.basket.deliveryMethod = basketViewModel.getDeliveryType()
                handleButtonOrder(false)
            }
        }
    }

    /**
     * The PayPal flag takes precedence over the credit-card flag. When the menu rules define
     * payment methods, only the ones they allow are added; otherwise both defaults are added.
     * Example: PayPal enabled with rules allowing only credit card gives [EVERYPAY]. With neither
     * flag enabled, the list is empty.
     */
    protected fun getAvailablePaymentMethods(): List<PaymentMethod> {
        val pm = ArrayList<PaymentMethod>()

        if (FeatureFlags.isPaypalEnabled()) {
            if (basketViewModel.menu.rules?.paymentMethods != null) {
                if (basketViewModel.menu.rules?.paymentMethods?.hasPaypal() == true)
                    pm.add(PaymentMethod(PaymentVariations.PAYPAL))
                if (basketViewModel.menu.rules?.paymentMethods?.hasCreditCard() == true)
                    pm.add(PaymentMethod(PaymentVariations.EVERYPAY))
            } else {
                pm.add(PaymentMethod(PaymentVariations.PAYPAL))
                pm.add(PaymentMethod(PaymentVariations.EVERYPAY))
            }
        } else if (FeatureFlags.isCreditCardEnabled()) {
            if (basketViewModel.menu.rules?.paymentMethods != null) {
                if (basketViewModel.menu.rules?.paymentMethods?.hasCreditCard() == true)
                    pm.add(PaymentMethod(PaymentVariations.CREDIT_CARD))
            } else {
                pm.add(PaymentMethod(PaymentVariations.CREDIT_CARD))
            }
        }

        return pm
    }

    /** Asks for confirmation; on accept runs [function] and then [function2]. */
    protected fun showConfirmDialog(function: () -> Unit, function2: () -> Unit) {
        val tag = GenericBottomDialog.tag
        val existing = parentFragmentManager.findFragmentByTag(tag)
        // Returns without showing anything if a dialog with this tag is already added, so repeated
        // taps cannot stack confirmations.
        if (existing != null && existing.isAdded) return

        val dialog = GenericBottomDialog.newInstance(
            getString(R.string.checkout_confirm_title),
            getString(R.string.checkout_confirm_message),
            resources.getString(R.string.dialog_button_cancel),
            resources.getString(R.string.dialog_button_ok)
        )

        // Only the right-button subject is subscribed, so closing the dialog any other way runs
        // neither callback. function always runs before function2.
        dialog.getRightSubject()
            .doOnNext {
                function()
                function2()
            }
            .subscribe()
        dialog.show(childFragmentManager, tag)
    }

    protected fun showUpSellDialog(
        upsell: UpSellCheckOut?,
        cancelFunction: () -> Unit,
        successFunction: () -> Unit
    ) {
        val tag = UpSellCheckoutDialog.getTag()
        val existing = childFragmentManager.findFragmentByTag(tag)
        if (existing != null && existing.isAdded) return

        val dialog = UpSellCheckoutDialog.newInstance(upsell)

        // On accept the product code is applied as a coupon first. Then the counter is stored and
        // the selected product is added, and successFunction runs last.
        dialog.acceptSubject
            .doOnNext { product ->
                checkoutViewModel.applyCoupon(Coupon(product.code))
                val basket = checkoutViewModel.basket
                // usedCounter becomes null when sessionManager or its counter is absent.
                basket.usedCounter = sessionManager?.upsellCheckoutCounter?.toInt()
                val products = ArrayList<String>()
                // A missing selected product still adds an entry, with an empty id.
                products.add(product.selectedProduct?.spedId ?: "")
                // requireContext throws if the dialog is no longer attached when accept fires.
                basket.addProduct(dialog.requireContext(), BasketProduct(product.quantity ?: "", products))
                successFunction()
            }
            .subscribe()

        // Cancel only runs cancelFunction and leaves the basket unchanged.
        dialog.cancelSubject
            .doOnNext {
                cancelFunction()
            }
            .subscribe()

        dialog.show(childFragmentManager, tag)
    }

    protected fun hasContactPhone(): Boolean {
        // For delivery it checks the same address phone that getContactPhone returns. Otherwise it
        // checks only the profile phone, without the address fallback getContactPhone uses. Blank
        // strings count as missing.
        return when {
            basketViewModel.isDelivery() -> {
                val v = basketViewModel.getAddress()?.phone
                v != null && !v.isBlank()
            }
            else -> {
                val v = profileViewModel.getProfileDetail()?.contactPhone
                v != null && !v.isBlank()
            }
        }
    }

    /**
     * Shows UpdateProfilePhoneDialog. On accept stores the new contact phone into
     * the profile detail, re-fills profileUpdateRequest and proceeds with [function].
     */
    protected fun showUpdatePhoneDialog(function: () -> Unit) {
        val tag = UpdateProfilePhoneDialog.dialogTag
        val existing = parentFragmentManager.findFragmentByTag(tag)
        if (existing != null && existing.isAdded) return

        val dialog = UpdateProfilePhoneDialog()

        dialog.getAcceptSubject()
            .doOnNext { newPhone ->
                val detail = profileViewModel.getProfileDetail()
                // If there is no profile detail, the new phone is put straight into the request.
                if (detail != null) {
                    detail.contactPhone = newPhone
                    // fillProfileUpdateRequest also sends the request, so both branches call
                    // updateProfileDetail once before function runs.
                    fillProfileUpdateRequest()
                } else {
                    profileUpdateRequest.firstName = ""
                    profileUpdateRequest.lastName = ""
                    profileUpdateRequest.contactPhone = newPhone ?: ""
                    profileUpdateRequest.countryCode = basketViewModel.getAddress()?.countryCode ?: ""
                    presenter.updateProfileDetail(profileUpdateRequest)
                }
                // function runs right after the update is requested, without waiting for its
                // result.
                function()
            }
            .subscribe()

        dialog.show(parentFragmentManager, tag)
    }

    /**
     * Builds the list of payment methods and marks one as selected: either the one
     * selected in basketPricing, or the matching one from the rules/country flags,
     * falling back to CASH.
     */
    protected fun buildPaymentMethods(useListAdapterSelection: Boolean): List<PaymentMethod> {
        // A var, because the rules branch replaces the list as a whole instead of adding to it.
        var result: MutableList<PaymentMethod> = ArrayList()

        if (useListAdapterSelection) {
            // Takes whichever item in basketPricing is currently selected. With no selection, a
            // single CASH entry is used, and the final step marks it selected.
            val selectedMethod = basketPricing.items.find { (it as? PaymentMethod)?._isSelected?.value == true } as PaymentMethod?
            result.add(selectedMethod ?: PaymentMethod(PaymentVariations.CASH))
        } else {
            // When the rules define payment methods, the first available one is preselected. An
            // empty list hides the summary and content.
            if (basketViewModel.menu.rules?.paymentMethods != null) {
                result = basketViewModel.menu.rules?.availablePaymentMethods()?.toMutableList() ?: ArrayList()
                if (result.size > 0) result[0]._isSelected?.value = true
                else {
                    binding?.summary?.root?.visibility = View.GONE
                    binding?.content?.root?.visibility = View.GONE
                }
            }
            if (basketViewModel.menu.rules?.paymentMethods != null) {
                result = basketViewModel.menu.rules?.availablePaymentMethods()?.toMutableList() ?: ArrayList()
                if (result.size > 0) result[0]._isSelected?.value = true
                else {
                    binding?.summary?.root?.visibility = View.GONE
                    binding?.content?.root?.visibility = View.GONE
                }
            } else if (FeatureFlags.isCashAdyenEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                if (basketViewModel.isDelivery()) result.add(PaymentMethod(PaymentVariations.POS))
                // isAdyenEnabled is true unless the basket has settings, so CREDIT_CARD appears
                // here only when those settings do not report adyen.
                if (isAdyenEnabled() == true) result.add(PaymentMethod(PaymentVariations.ADYEN))
                else result.add(PaymentMethod(PaymentVariations.CREDIT_CARD))
            } else if (FeatureFlags.isPaypalEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                result.add(PaymentMethod(PaymentVariations.PAYPAL))
                result.add(PaymentMethod(PaymentVariations.EVERYPAY))
                if (basketViewModel.isDelivery())
                    if (basketViewModel.menu.rules?.mpos == true) result.add(PaymentMethod(PaymentVariations.POS))
            } else if (FeatureFlags.isCreditCardEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                result.add(PaymentMethod(PaymentVariations.CREDIT_CARD))
            } else if (FeatureFlags.isLibraEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))

                // Example: delivery with mpos gives [CASH, POS, LIBRA], and carryout gives [CASH,
                // CREDIT_CARD]. Any other method leaves only CASH.
                if (basketViewModel.isDelivery()) {
                    if (basketViewModel.menu.rules?.mpos == true) result.add(PaymentMethod(PaymentVariations.POS))
                    result.add(PaymentMethod(PaymentVariations.LIBRA))
                } else if (basketViewModel.isCarryout()) {
                    result.add(PaymentMethod(PaymentVariations.CREDIT_CARD))
                }
            } else if (FeatureFlags.isJccEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                result.add(PaymentMethod(PaymentVariations.JCC))
                if (basketViewModel.isDelivery())
                    if (basketViewModel.menu.rules?.mpos == true) result.add(PaymentMethod(PaymentVariations.POS))
            } else if (FeatureFlags.isEveryPayEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                if (basketViewModel.isDelivery())
                    if (basketViewModel.menu.rules?.mpos == true) result.add(PaymentMethod(PaymentVariations.POS))
                result.add(PaymentMethod(PaymentVariations.EVERYPAY))
            } else if (FeatureFlags.isCashOnlyEnabled() || FeatureFlags.isCashAltEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
            } else if (FeatureFlags.isAdyenPosEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                if (basketViewModel.isDelivery()) {
                    result.add(PaymentMethod(PaymentVariations.POS))
                    result.add(PaymentMethod(PaymentVariations.ADYEN))
                }
            } else if (FeatureFlags.isAdyenMposEnabled()) {
                result.add(PaymentMethod(PaymentVariations.CASH))
                if (basketViewModel.isDelivery())
                    if (basketViewModel.menu.rules?.mpos == true) result.add(PaymentMethod(PaymentVariations.POS))
                result.add(PaymentMethod(PaymentVariations.ADYEN))
            }
            // The earlier choice made in basketPricing is carried over by matching on
            // paymentMethod.key. When it matches, it replaces any entry that was already marked.
            val isSelected = basketPricing.items.find { (it as? PaymentMethod)?._isSelected?.value == true } as PaymentMethod?

            val previous = result.find { it.paymentMethod.key == isSelected?.paymentMethod?.key }
            if (previous != null) {
                result.forEach { it._isSelected?.value = false }
                previous._isSelected?.value = true
            }
        }

        // If nothing ends up marked, CASH is selected when present. A list without CASH, such as
        // an empty rules list, is returned with nothing selected.
        if (result.none { it._isSelected?.value == true })
            result.find { it.paymentMethod == PaymentVariations.CASH }?._isSelected?.value = true
        return result
    }

    /**
     * Returns current phone of contact (address phone for delivery, profile phone otherwise).
     */
    protected fun getContactPhone(): String {
        // For other methods it falls back to the address phone and then to an empty string, so it
        // can return a phone that hasContactPhone does not consider.
        return if (basketViewModel.isDelivery()) {
            basketViewModel.getAddress()?.phone ?: ""
        } else {
            profileViewModel.getProfileDetail()?.contactPhone ?: basketViewModel.getAddress()?.phone ?: ""
        }
    }

    /**
     * Fills profileUpdateRequest with current profile info, falling back to the
     * address phone and country code, and sends it through the presenter.
     */
    protected fun fillProfileUpdateRequest() {
        // Each field prefers the profile detail and falls back on its own. A profile with names
        // but no phone therefore sends the profile names with the address phone.
        profileUpdateRequest.firstName = profileViewModel.getProfileDetail()?.firstName ?: ""
        profileUpdateRequest.lastName = profileViewModel.getProfileDetail()?.lastName ?: ""
        profileUpdateRequest.contactPhone = profileViewModel.getProfileDetail()?.contactPhone
            ?: basketViewModel.getAddress()?.phone ?: ""
        profileUpdateRequest.countryCode = profileViewModel.getProfileDetail()?.countryCode
            ?: basketViewModel.getAddress()?.countryCode ?: ""
        presenter.updateProfileDetail(profileUpdateRequest)
    }

    /**
     * True when basketViewModel reports settings. Only isAdyenEnabled uses it.
     */
    private fun hasPendingBasket(): Boolean = basketViewModel.hasSettings()

    /** Reads the adyen setting from the menu when available; true otherwise. */
    protected fun isAdyenEnabled(): Boolean? {
        // Every path returns a non-null value. When settings exist but the menu has no settings
        // object, the result is false.
        if (hasPendingBasket()) {
            return basketViewModel.menu.settings?.isAdyen("adyen") == true
        }
        return true
    }

    /** Scrolls the content to the position of the details anchor view. */
    protected fun scrollToDetails() {
        // Posting to the scroll view defers the scroll until pending layout has run, so the
        // details view has its position. A missing details binding makes both coordinates 0, which
        // scrolls to the top.
        val runnable = Runnable {
            binding?.scrollView?.let { scrollView ->
                val x = binding?.detail?.root?.x?.toInt() ?: 0
                val y = binding?.detail?.root?.y?.toInt() ?: 0
                scrollView.smoothScrollTo(x, y)
            }
        }
        binding?.scrollView?.post(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every animation scheduled through ViewAnimationHelper, including the one
        // applySwapDelivery schedules, after the base teardown.
        ViewAnimationHelper.stopAll()
    }

    /**
     * Calculates basket through the presenter; the summary stays unclickable meanwhile.
     */
    protected fun calculateBasket(basket: Basket, updateTip: Boolean = false) {
        // handleButtonOrder changes the summary's button and title but not this root, so restoring
        // clickability here is left to code that handles the presenter's result.
        binding?.summary?.root?.isClickable = false
        presenter.addBasket(basket, updateTip)
    }

    /**
     * Shows a GenericBottomDialog asking for a manual update; on accept runs
     * [function] and [function2], clears the pending state, notifies targetFragment
     * and dismisses.
     */
    protected fun showManualUpdateDialog(function: () -> Unit, function2: () -> Unit) {
        val tag = GenericBottomDialog.tag
        val old = parentFragmentManager.findFragmentByTag(tag)
        if (old != null && old.isAdded) return

        val dialog = GenericBottomDialog.newInstance(
            getString(R.string.manual_update_title),
            getString(R.string.manual_update_message),
            resources.getString(R.string.dialog_button_cancel),
            resources.getString(R.string.dialog_button_ok)
        )

        // Order matters here: both callbacks run and the pending state is cleared before the
        // target fragment is told, and the sheet is dismissed last.
        dialog.getRightSubject().doOnNext {
            function()
            function2()
            checkoutViewModel.clearPending()
            // -1 is the value of Activity.RESULT_OK, and the boolean extra marks this as a manual
            // update. Nothing is sent when there is no target fragment.
            targetFragment?.onActivityResult(18, -1, Intent().apply {
                putExtra("manual_update", true)
            })
            dismissAllowingStateLoss()
        }.subscribe()
        dialog.show(childFragmentManager, tag)
    }

    /**
     * Shows a single-consent confirmation dialog and updates [consentAdapter] with the answer.
     */
    protected fun showConsentDialog(confm: Consent?, consentAdapter: ConsentAdapter) {
        if (confm != null) {
            // Nothing is shown when the consent yields no confirmation message for the current
            // consents list.
            val confirmationMessage = confm.getConfirmationMessage(consents) ?: return

            val tag = GenericBottomDialog.tag
            val old = parentFragmentManager.findFragmentByTag(tag)
            if (old != null && old.isAdded) return

            val dialog = GenericBottomDialog.newInstance(
                getString(R.string.consent_confirm_title),
                confirmationMessage, resources.getString(R.string.dialog_button_cancel),
                resources.getString(R.string.dialog_button_ok),
                rightVisible = false
            )

            // Cancel and the left button both leave the consent ticked. The right button, hidden
            // by rightVisible=false, would untick it. Each path refreshes the adapter so the row
            // redraws.
            dialog.getCancelSubject().doOnNext {
                confm.ticked = true
                consentAdapter.notifyDataSetChanged()
            }.subscribe()

            dialog.getLeftSubject().doOnNext {
                confm.ticked = true
                consentAdapter.notifyDataSetChanged()
            }.subscribe()

            dialog.getRightSubject().doOnNext {
                confm.ticked = false
                consentAdapter.notifyDataSetChanged()
            }.subscribe()

            dialog.show(childFragmentManager, tag)
        }
    }

    /** Shows the covid alert; the answer sets the state of [switchMaterial]. */
    protected fun showCovidDialog(covid: Covid?, switchMaterial: SwitchMaterial) {
        if (covid != null) {
            val tag = GenericBottomDialog.tag
            val old = parentFragmentManager.findFragmentByTag(tag)
            if (old != null && old.isAdded) return

            // Absent texts become empty strings. covidMessage receives the alert message, or an
            // empty string when that is absent.
            val dialog = GenericBottomDialog.newInstance(
                covid.alertTitle ?: "",
                covid.covidMessage(covid.alertMessage ?: "") ?: "",
                covid.cancelBtn ?: "",
                covid.successBtn ?: "",
                rightVisible = false
            )

            // Cancel and the left button both switch the switch off. Only the right button, hidden
            // here, would switch it on.
            dialog.getCancelSubject().doOnNext {
                switchMaterial.isChecked = false
            }.subscribe()

            dialog.getLeftSubject().doOnNext {
                switchMaterial.isChecked = false
            }.subscribe()

            dialog.getRightSubject().doOnNext {
                switchMaterial.isChecked = true
            }.subscribe()

            dialog.show(childFragmentManager, tag)
        }
    }

    /** Shows the minimum order total of the calculated basket. */
    protected fun showMinimumTotalDialog() {
        // Any exception thrown while reading the response or building the message is printed and
        // swallowed, and then no dialog appears.
        try {
            val response = checkoutViewModel.calculatedResponse
            if (response != null) {
                val minimumTotal = response.minimumTotal
                if (minimumTotal != null) {
                    val total = minimumTotal.toDouble()
                    // The Double is appended with its default formatting. For example, a
                    // minimumTotal of 10 gives the message text, then " 10.0", then the currency
                    // string.
                    val message = getString(R.string.minimum_total_message) + " " + total + getString(R.string.minimum_total_currency)
                    var extra = ""
                    if (FeatureFlags.isCreditCardEnabled()) {
                        // The extra string is formatted with total plus 1.99, for example 11.99
                        // when the minimum is 10.
                        extra = getString(R.string.minimum_total_card_extra, total + 1.99)
                    }

                    val tag = GenericBottomDialog.tag
                    val old = parentFragmentManager.findFragmentByTag(tag)
                    // This return leaves the whole method from inside the try, so a dialog already
                    // shown blocks a second one.
                    if (old != null && old.isAdded) return

                    GenericBottomDialog.newInstance(
                        getString(R.string.minimum_total_title),
                        message + extra,
                        resources.getString(R.string.dialog_button_cancel),
                        resources.getString(R.string.dialog_button_ok),
                        useCancelButton = false
                    ).show(childFragmentManager, tag)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
