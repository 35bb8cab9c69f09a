/*
 * Runs a checkout bottom sheet where the customer edits first name, last name, phone, country code
 * and order comments. onSheetReady wires it in a fixed order: populateFields picks delivery or
 * pickup mode from the order state and fills the views, bindClickListeners hooks up the buttons,
 * and bindFieldValidation turns each input's text changes into a validity stream. Each edit is
 * written straight into the profile details, the delivery address or the basket comments as it
 * arrives, so the sheet keeps no draft copy. The combined validity lands in isFormValid, which
 * gates returnResult; that call reports to the target fragment and closes the sheet.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import basket.BasketController
import basket.OrderState
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import common.CheckoutUserInfoDefaults
import common.ValidityCombineFunction
import app.binding.AbstractCommentsFormBinding
import app.binding.AddressFormBinding
import profile.ProfileManager
import rxview.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.utils.PriceFormatter
import app.utils.setThrottledClick
import validation.EmptyErrorConsumer
import validation.ErrorViewHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import timber.log.Timber
import kotlin.Function3
import kotlin.text.isBlank
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutEditUserInfoFragment : BaseBottomSheetDialogFragment<AddressFormBinding, CheckoutUserInfoView, CheckoutUserInfoViewModel>(),
    CheckoutUserInfoView {

    private val viewModel: CheckoutUserInfoViewModel by viewModel()
    /**
     * These three are resolved from Koin on first access, not when the fragment is built.
     */
    private val userInfoState by lazy { get<BasketController>() }
    private val addressManager by lazy { get<OrderState>() }
    private val profileManager by lazy { get<ProfileManager>() }

    /**
     * Set by populateFields from isDelivery(). When true, phone and country code go to the
     * delivery address; when false, they go to the profile details.
     */
    private var useAddress = false
    /**
     * Written only by the combined validity subscription, so it stays false until each of the
     * three field streams has emitted at least once.
     */
    private var isFormValid = false

    override fun isFullHeight() = false

    override 
    /**
     * Returns the Koin viewModel itself, so presenter and viewModel are one instance; observeState
     * relies on this by mixing both names.
     */
    fun createPresenter(): CheckoutUserInfoViewModel {
        return viewModel
    }

    override 
    fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AddressFormBinding {
        return AddressFormBinding.inflate(inflater, container, false)
    }

    override 
    /**
     * populateFields runs before validation is bound, so useAddress is already set when the phone
     * stream starts routing values.
     */
    fun onSheetReady() {
        super.onSheetReady()
        observeState()
        populateFields()
        bindClickListeners()
        bindFieldValidation()
    }

    private fun observeState() {
        createPresenter().apply {
            getAuthCancelHandle().result().observe(this@CheckoutEditUserInfoFragment, authResult)
            getProfileCancelHandle().apply {
                result().observe(this@CheckoutEditUserInfoFragment, profileResult)
                state().observe(this@CheckoutEditUserInfoFragment, viewModel.status)
            }
        }
    }

    private fun bindFieldValidation() {
        // Without a binding, no stream is built and isFormValid stays false, so submit never
        // returns a result.
        val form = binding ?: return
        val pairs = getDisposables()
        // Forces initialisation of the shared defaults object before the fields are bound.
        CheckoutUserInfoDefaults

        // The trimmed text is stored as the first name and is valid when non-empty. For example, "
        // Ann " stores "Ann" and gives true, while "   " stores "" and gives false.
        val nameFieldValidity = form.userInfo.firstNameInput.let { input ->
            val name = getString(R.string.required_field)
            val editText = input.editText
            // A layout without an edit text counts as always valid in the combined result.
            if (editText != null) {
                textChanges(editText).map {
                    it.toString().trim().let { value ->
                        profileManager.profileDetail?.firstName = value
                        value.isNotEmpty()
                    }
                }.debounce(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .apply {
                        // This subscription only drives the error display; the returned stream is
                        // subscribed again by combineLatest below.
                        subscribe(FirstNameErrorBinder(editText, true, input, name), EmptyErrorConsumer)
                    }.toFlowable(BackpressureStrategy.DROP) ?: Flowable.just(true)
            } else Flowable.just(true)
        }
        // Despite its name, this stream reads lastNameInput and stores the last name.
        val phoneFieldValidity = form.userInfo.lastNameInput.let { input ->
            val name = getString(R.string.required_field)
            val editText = input.editText
            if (editText != null) {
                textChanges(editText).map {
                    it.toString().trim().let { value ->
                        profileManager.profileDetail?.lastName = value
                        value.isNotEmpty()
                    }
                }.debounce(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .apply {
                        subscribe(LastNameErrorBinder(editText, true, input, name), EmptyErrorConsumer)
                    }.toFlowable(BackpressureStrategy.DROP) ?: Flowable.just(true)
            } else Flowable.just(true)
        }
        // Where the phone goes depends on useAddress at emission time. It is valid only when
        // non-empty and passing isValidPhoneLength.
        val phoneValidity = form.userInfo.phoneNumberInput.let { input ->
            val name = getString(R.string.txt_phone_hint)
            val editText = input.editText
            if (editText != null) {
                textChanges(editText).map {
                    it.toString().trim().let { value ->
                        if (useAddress) {
                            addressManager.getAddress()?.phone = value
                        } else {
                            profileManager.profileDetail?.contactPhone = value
                        }
                        value.isNotEmpty() && with(PriceFormatter) { value.isValidPhoneLength() }
                    }
                }.debounce(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .apply {
                        subscribe(PhoneErrorBinder(editText, true, input, name), EmptyErrorConsumer)
                    }.toFlowable(BackpressureStrategy.DROP) ?:  Flowable.just(true)
            } else Flowable.just(true)
        }
        // combineLatest first emits after every source has emitted, then recombines on each later
        // emission. ValidityCombiner ANDs the three results.
        pairs.add(
            Flowable.combineLatest(nameFieldValidity, phoneFieldValidity, phoneValidity, ValidityCombineFunction(ValidityCombiner()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isFormValid = it
                    },
                    {
                        // After an error the stream ends, so isFormValid keeps its last value.
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Stores the chosen code on the address or the profile, following useAddress, then shows its
     * emoji and code on txtTitle.
     */
    private fun applyCountry(countryCode: CountryCode) {
        binding?.userInfo?.txtTitle?.let {
            showProgress(it)
        }
        if (useAddress) {
            addressManager.getAddress()?.let { address ->
                countryCode.apply {
                    // The code is stored as its string form.
                    address.countryCode = this.code.toString()
                }
            }
        } else {
            profileManager.profileDetail?.countryCode = countryCode.code.toString()
        }

        binding?.userInfo?.txtTitle?.let { text ->
            text.text = "${countryCode?.emoji} ${countryCode?.code} \u25BC"
        }
    }

    private fun bindClickListeners() {
        // Both of these buttons close the sheet without calling returnResult.
        binding?.secondaryButton?.setThrottledClick { dismiss() }
        binding?.primaryButton?.setThrottledClick { dismiss() }

        binding?.submitButton?.setThrottledClick {
            // When the form is invalid the tap is ignored; only the per-field binders show what is
            // wrong.
            if (isFormValid) returnResult()
        }

        binding?.userInfo?.submitButton?.setThrottledClick {
            // If navigatorHolder is null, nothing opens.
            navigatorHolder?.openCountryCodes(
                object : CountryCodesFragment.CountryCodeListener {
                    override fun onCountryCodeSelected(countryCode: CountryCode?) {
                        // A null selection leaves the current country unchanged.
                        countryCode?.apply {
                            applyCountry(this)
                        }
                    }
                }
            )
        }
    }

    private fun populateFields() {
        useAddress = addressManager.isDelivery()
        binding?.titleView?.text = if (useAddress) getString(R.string.checkout_user_info_delivery_title) else getString(
            R.string.checkout_user_info_pickup_title)
        binding?.subtitleView?.text = if (useAddress) {
            // If there is no address, the subtitle is empty.
            val addressString = addressManager.getAddress()?.getFullAddressName() ?: ""
            addressString
        } else {
            val addressString =
                if (addressManager.getSwapMethod()?.swapEnable == true) {
                    addressManager.getSwapMethod()?.storeAddress
                } else {
                    addressManager.getStore()?.fullAddress ?: ""
                }
            addressString
        }

        binding?.userInfo?.firstNameInput?.let {
            // A missing first name shows an empty field.
            val nameValue = profileManager.profileDetail?.firstName ?: ""
            ErrorViewHelper.showFieldError(it, nameValue )
        }
        binding?.userInfo?.lastNameInput?.let {
            val nameValue = profileManager.profileDetail?.lastName ?: ""
            ErrorViewHelper.showFieldError(it, nameValue )
        }
        binding?.userInfo?.phoneNumberInput?.apply {
            // hasPhone checks only for null, so an empty stored phone still reaches
            // showFieldError, while a null one leaves the field untouched.
            if (hasPhone(useAddress)) {
                val phoneValue = if (useAddress) addressManager.getAddress()?.phone ?: ""
                else profileManager.profileDetail?.contactPhone ?: ""
                ErrorViewHelper.showFieldError(this, phoneValue)
            }
        }

        // Setup country code
        val countryCodeValue = if (useAddress) addressManager.getAddress()?.countryCode ?: "GR"
        else profileManager.profileDetail?.countryCode ?: "GR"
        // The lookup may return null. In that case applyCountry is skipped and both the label and
        // the picker button are hidden below.
        val countryCode = PriceFormatter.findCountryCode(requireContext(), countryCodeValue)
        countryCode?.apply {
            // Applying the found code writes it back, so a missing code defaulted to "GR" ends up
            // stored once the lookup succeeds.
            applyCountry(this)
        }
        binding?.userInfo?.txtTitle?.let {
            it.visibility = if (countryCode == null) View.GONE else View.VISIBLE
        }
        binding?.userInfo?.submitButton?.let {
            it.visibility = if (countryCode == null) View.GONE else View.VISIBLE
        }

        // Setup comments
        binding?.userInfo?.commentsInclude?.let {
            val input = it.inputField
            // For delivery, the hint shows the address's delivery comments when non-empty,
            // otherwise the placeholder string; for pickup, it repeats the basket comments or
            // stays empty.
            input.hint = if (useAddress) {
                if (addressManager.getAddress()?.deliveryComments != null && (addressManager.getAddress()?.deliveryComments?.length ?: 0 > 0)) {
                    addressManager.getAddress()?.deliveryComments
                } else { input.context.getString(R.string.txt_address_comment_placeholder) }
            } else {
                if (userInfoState.comments.length > 0) {
                        userInfoState.comments
                } else { "" }
            }
            // The text is set before the watcher is attached, so this initial fill does not call
            // updateComments.
            input.setText(userInfoState.comments)
            input.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(ed: Editable?) {
                    ed?.apply {
                        ed.trim().toString().apply {
                            // Each edit is trimmed before storing; for example, " no onions " is
                            // saved as "no onions".
                            userInfoState.updateComments(this)
                        }
                    }
                }

            })
        }

    }

    /**
     * Reports to the target fragment with request code 35, RESULT_OK and "checkoutuserinfo" set to
     * false, then closes. With no target fragment, it only dismisses.
     */
    private fun returnResult() {
        targetFragment?.apply {
            onActivityResult(
                35,
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("checkoutuserinfo", false)
                }
            )
        }
        dismiss()
    }

    /**
     * Intentionally does nothing; the sheet does not react to profile updates.
     */
    override fun onProfileUpdated() {
    }

    override 
    fun showUpdateError(error: String) {
        // If errorHolder is null, the message is not shown.
        errorHolder?.showMessageDialog(error)
    }

    /**
     * True when the phone for the current mode is non-null, even if it is blank.
     */
    private fun hasPhone(useAddress: Boolean) =
        if (useAddress) addressManager.getAddress()?.phone != null else profileManager.profileDetail?.contactPhone != null

    /**
     * Returns true only if all three fields are valid; for example, (true, false, true) gives
     * false.
     */
    class ValidityCombiner: Function3<Boolean, Boolean, Boolean, Boolean> {
        override
        fun invoke(t1: Boolean, t2: Boolean, t3: Boolean): Boolean {
            return t1 && t2 && t3
        }

    }

    /**
     * Shows the first-name validity on its layout. A blank field that is not required is marked
     * valid with no message; otherwise the incoming validity and errorMessage are applied. Every
     * instance here is built with required = true, so a blank first name shows the error.
     */
    class FirstNameErrorBinder(
        private val field: TextView,
        private val required: Boolean,
        private val layout: TextInputLayout,
        private val errorMessage: String
    ) : (Boolean) -> Unit {
        private fun applyValidity(validity: Boolean) {
            // Whitespace-only text counts as empty.
            val isEmpty = field.text.toString().trim().isBlank()
            if (isEmpty && !required) {
                ErrorViewHelper.setValidity(layout, true, "")
            } else {
                ErrorViewHelper.setValidity(layout, validity, errorMessage)
            }
            // The typeface is reset after each update.
            field.typeface = Typeface.DEFAULT
        }

        override fun invoke(t: Boolean) {
            return applyValidity(t)
        }
    }

    /**
     * Uses the same rule as FirstNameErrorBinder, applied to the last-name layout.
     */
    class LastNameErrorBinder(
        private val field: TextView,
        private val required: Boolean,
        private val layout: TextInputLayout,
        private val errorMessage: String
    ) : (Boolean) -> Unit {
        private fun applyValidity(validity: Boolean) {
            val isEmpty = field.text.toString().trim().isBlank()
            if (isEmpty && !required) {
                ErrorViewHelper.setValidity(layout, true, "")
            } else {
                ErrorViewHelper.setValidity(layout, validity, errorMessage)
            }
            field.typeface = Typeface.DEFAULT
        }

        override fun invoke(t: Boolean) {
            return applyValidity(t)
        }
    }

    /**
     * Uses the same rule as FirstNameErrorBinder. Its validity also carries the phone length
     * check, so a non-blank but too-short number still shows the error message.
     */
    class PhoneErrorBinder(
        private val field: TextView,
        private val required: Boolean,
        private val layout: TextInputLayout,
        private val errorMessage: String
    ) : (Boolean) -> Unit {
        private fun applyValidity(validity: Boolean) {
            val isEmpty = field.text.toString().trim().isBlank()
            if (isEmpty && !required) {
                ErrorViewHelper.setValidity(layout, true, "")
            } else {
                ErrorViewHelper.setValidity(layout, validity, errorMessage)
            }
            field.typeface = Typeface.DEFAULT
        }

        override fun invoke(t: Boolean) {
            return applyValidity(t)
        }
    }

}

/*
 * The user-info form's fields under the names this sheet gives them; the included binding's own
 * names are not what the views hold: its three input layouts are, in id order, the first name,
 * the last name and the phone (its phoneInput is the last name's edit text), and its titleText is
 * the text beside the country-code button.
 */
private val AbstractCommentsFormBinding.firstNameInput get() = emailLayout
private val AbstractCommentsFormBinding.lastNameInput get() = phoneLayout
private val AbstractCommentsFormBinding.phoneNumberInput get() = nameLayout
/**
 * In applyCountry, txtTitle serves both as the progress target and as the country label.
 */
private val AbstractCommentsFormBinding.txtTitle get() = titleText
