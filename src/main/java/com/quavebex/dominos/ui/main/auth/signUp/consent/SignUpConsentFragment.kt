/*
 * This fragment is a draggable bottom sheet that lists consent options and then submits either a
 * plain or a social sign-up. Its data is set through the companion setters before the sheet is
 * shown. onSheetReady wires the view model, the buttons, the title and the list, and it copies the
 * ticked states into the request's gdpr map. Each tap on an option updates gdpr and the
 * allRequiredTicked flag, and the referral input bound in onStart switches the privacy-more option
 * on or off. Results go back to the host through the public subjects.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import consent.ConsentAdapter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import app.binding.CartBinding as FragmentSignUpConsentBinding
import validation.getTextValue as inputText
import validation.setValidity as updateValidity
import rxview.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.PriceFormatter
import app.utils.setOnClick

class SignUpConsentFragment :
    BaseBottomSheetDialogFragment<FragmentSignUpConsentBinding, ConsentView, ConsentViewModel>(), ConsentView {

    private val viewModel by viewModel<ConsentViewModel>()
    /**
     * Emits true after the base class handles onVerificationRequired.
     */
    val closeSubject = PublishSubject.create<Boolean>()

    override fun isDraggable(): Boolean = true

    /**
     * Recomputed by updateRequiredState, and both submit paths require it before sending anything.
     */
    private var allRequiredTicked = false

    /**
     * Flipped each time the privacy-more option is clicked and set outright by
     * setPrivacyMoreState.
     */
    private var privacyMoreExpanded = false
    /**
     * When true, submitting also needs privacyMoreExpanded to be true.
     */
    private var referralValid = false
    /**
     * Lets the first combined referral emission pass without touching referralValid or the list,
     * because that emission comes from the field's starting text.
     */
    private var firstLaunch = true

    private val adapter: ConsentAdapter by lazy { ConsentAdapter() }

    /**
     * tickedSubject emits when sign-up completes, and socialSignSubject emits after a social
     * sign-in succeeds.
     */
    val tickedSubject = PublishSubject.create<Boolean>()
    val socialSignSubject = PublishSubject.create<Boolean>()

    /**
     * Emits when errorText is tapped.
     */
    val moreInfoSubject = PublishSubject.create<Boolean>()

    companion object {

        // Kept in the companion so the values can be set before the fragment exists; they are
        // shared by every instance and cleared again in onDestroy, apart from signUpRequest.
        private var consentResponse: ConsentResponse? = null
        private var signUpRequest: SignUpRequest = SignUpRequest()
        private var socialToken: String? = null
        private var socialProvider: String? = null
        private var authArray: ByteArray? = null

        fun setConsentResponse(value: ConsentResponse?) {
            consentResponse = value
        }

        fun setSignUpRequest(value: SignUpRequest) {
            signUpRequest = value
        }

        fun setSocialToken(value: String?) {
            socialToken = value
        }

        fun setSocialProvider(value: String?) {
            socialProvider = value
        }

        fun setAuthArray(value: ByteArray?) {
            authArray = value
        }
    }

    private fun updateRequiredState() {
        // The flag is true when no non-null required option is still unticked, so a null response
        // or an empty list also gives true. For example, options [required ticked, required
        // unticked] make firstOrNull return the second one, which gives false.
        allRequiredTicked = consentResponse
            ?.options
            ?.filterNotNull()
            ?.filter { it.required }
            ?.firstOrNull { !it.ticked } == null
    }

    override fun createPresenter(): ConsentViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignUpConsentBinding =
        FragmentSignUpConsentBinding.inflate(inflater, container, false)

    /**
     * updateRequiredState runs last so the flag reflects the ticks already present in
     * consentResponse.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        bindActions()
        bindTitle()
        setupConsentList()
        populateGdpr()
        updateRequiredState()
    }

    private fun setPrivacyMoreState(value: Boolean) {
        // Makes the privacy-more option required and ticked together, or neither, and writes it
        // into gdpr. The list is not redrawn here, so callers refresh it if needed.
        consentResponse?.options?.filterNotNull()?.forEach {
            if (it.isPrivacyMore()) {
                it.required = value
                it.ticked = value
                privacyMoreExpanded = value
                updateGdprEntry(it)
            }
        }
    }

    private fun observeViewModel() {
        val vm = createPresenter()
        // authState is a pair of LiveData. Both observers are tied to this fragment's lifecycle.
        vm.authState.run {
            first.observe(this@SignUpConsentFragment, vm.authResponseObserver)
            second.observe(this@SignUpConsentFragment, vm.resultObserver)
        }
    }

    private fun populateGdpr() {
        // Keys each option's ticked state by its checkbox and skips options whose checkbox is
        // null. Unlike updateGdprEntry, it writes nothing when gdpr is null.
        consentResponse?.options?.forEach { option ->
            signUpRequest.gdpr.let { gdpr ->
                option?.checkbox?.let { key ->
                    if (gdpr != null) {
                        gdpr[key] = option.ticked
                    }
                }
            }
        }
    }

    private fun bindReferralCodeInput() {
        val binding = getBinding() ?: return

        val referralLayout = binding.inputLayout
        val referralError = getString(R.string.wrong_referral_code)
        // Maps each change to "trimmed length is 12", debounced by 100 ms. If there is no
        // EditText, the stream is a constant true.
        val referralValidity = referralLayout.editText?.let { editText ->
            // A referral code is complete at 12 characters.
            val validity = textChanges(editText)
                .map { code -> code.toString().trim().length == 12 }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            // This subscription only draws the field error. A blank field clears the error, so ""
            // shows none, while "  ABC " (trimmed length 3) shows referralError.
            validity.subscribe(
                { valid ->
                    if (editText.text.toString().trim().isBlank()) {
                        referralLayout.updateValidity(true, "")
                    } else {
                        referralLayout.updateValidity(valid, referralError)
                    }
                    editText.typeface = Typeface.DEFAULT
                },
                { error -> Timber.e(error) }
            )
            // The stream becomes a Flowable with DROP so it can feed combineLatest below.
            validity.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val secondReferralLayout = binding.inputLayout
        val secondReferralError = getString(R.string.wrong_referral_code)
        val secondReferralValidity = secondReferralLayout.editText?.let { editText ->
            val validity = textChanges(editText)
                .map { code -> code.toString().trim().length == 12 }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            validity.subscribe(
                { valid ->
                    if (editText.text.toString().trim().isBlank()) {
                        secondReferralLayout.updateValidity(true, "")
                    } else {
                        secondReferralLayout.updateValidity(valid, secondReferralError)
                    }
                    editText.typeface = Typeface.DEFAULT
                },
                { error -> Timber.e(error) }
            )
            validity.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        getDisposables().add(
            Flowable
                .combineLatest(referralValidity, secondReferralValidity, BiFunction { t1: Boolean, t2: Boolean -> t1 && t2 })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { validity ->
                        if (validity == true) {
                            // A complete code ticks privacy-more, even on the first emission.
                            setPrivacyMoreState(true)
                        }
                        if (!firstLaunch) {
                            // Any text counts. "ABC" gives false || true = true, so submitting
                            // will then ask for privacy-more.
                            referralValid = validity || binding.inputLayout.inputText().isNotEmpty()
                            // Clearing the field unticks privacy-more again.
                            if (binding.inputLayout.inputText().isEmpty()) {
                                setPrivacyMoreState(false)
                            }
                            consentResponse?.options?.let { list ->
                                refreshOptions(list)
                            }
                        }
                        firstLaunch = false
                    },
                    { error -> Timber.e(error) }
                )
        )
    }

    private fun setupConsentList() {
        getBinding()?.recyclerView?.adapter = adapter
        // For each click, the order is: update the expanded flag, write gdpr, recompute the
        // required flag, then redraw with the list that replaceOptions returns.
        adapter
            .getClicks()
            .doOnNext { it ->
                if (it.isPrivacyMore()) {
                    privacyMoreExpanded = !privacyMoreExpanded
                }
                updateGdprEntry(it)
                updateRequiredState()
                it.replaceOptions(consentResponse?.options as MutableList<Consent>?, it)?.let { refreshOptions(it) }
            }
            .subscribe()

        // Initial draw from the response that was set before the sheet opened.
        consentResponse?.options?.let { refreshOptions(it) }
    }

    private fun refreshOptions(list: List<Consent?>) {
        val binding = getBinding()
        // An empty list and updates made while the RecyclerView is computing layout are skipped
        // and not retried, since RecyclerView does not accept adapter changes during a layout
        // pass.
        if (list.isNotEmpty() && getBinding()?.recyclerView?.isComputingLayout != true) {
            adapter.setItems(list.toMutableList())
        }
    }

    private fun updateGdprEntry(consent: Consent) {
        // Creates the map lazily, so the first tapped option also has somewhere to be stored.
        if (signUpRequest.gdpr == null) signUpRequest.gdpr = mutableMapOf()
        signUpRequest.gdpr?.put(consent.checkbox, consent.ticked)
    }

    private fun bindTitle() {
        getBinding()?.titleText?.text = consentResponse?.title
    }

    private fun bindActions() {
        getBinding()?.errorText?.setOnClick {
            moreInfoSubject.onNext(true)
        }
        getBinding()?.checkoutButton?.setOnClick {
            // The social path runs only when both provider and token are non-null. A provider
            // without a token falls back to plain sign-up.
            socialProvider?.let {
                if (socialToken != null) submitSocialSignUp()
                else submitSignUp()
            } ?: submitSignUp()
        }
    }

    private fun showConsentErrors() {
        // Flags required options that are still unticked, and the privacy-more option when a
        // referral is present but it is not expanded. It scrolls to each flagged index in turn, so
        // the last one ends up in view.
        consentResponse?.options?.forEachIndexed { index, consent ->
            if (consent?.required == true && !consent.ticked
                || consent?.isPrivacyMore() == true &&
                referralValid && !privacyMoreExpanded
            ) {
                consent.showError = true
                getBinding()?.recyclerView?.scrollToPosition(index)
            }
        }
        // The redraw makes the new showError flags visible.
        consentResponse?.options?.let { refreshOptions(it) }
    }

    private fun submitSignUp() {
        // With all required options ticked and no referral, sign-up proceeds. With a referral
        // present but privacy-more collapsed, the errors are shown instead.
        if (allRequiredTicked && (!referralValid || privacyMoreExpanded)) {
            // The referral code is read at submit time, not taken from the validity streams.
            signUpRequest.referralCode = getBinding()?.inputLayout?.inputText()
            createPresenter().signUp(signUpRequest)
        } else showConsentErrors()
    }

    private fun submitSocialSignUp() {
        if (allRequiredTicked && (!referralValid || privacyMoreExpanded)) {
            createPresenter().socialSignUp(
                socialProvider,
                SocialSignUpRequest().apply {
                    // The provider name decides which token field carries socialToken.
                    if (socialProvider?.contains("facebook") == true) tokenForFacebook =
                        socialToken else accessToken = socialToken
                    // The companion is named explicitly because the request built in apply has its
                    // own authArray.
                    authArray = SignUpConsentFragment.authArray
                    referralCode =
                        getBinding()?.inputLayout?.inputText()
                    // gdpr is rebuilt from the options through getGdpr instead of being copied
                    // from signUpRequest.
                    gdpr = getGdpr(consentResponse?.options)
                }
            )
        } else showConsentErrors()
    }

    override fun onStart() {
        super.onStart()
        // 0 is View.VISIBLE.
        getBinding()?.contentLayout?.setVisibility(0)
        getBinding()?.iconImage?.let {
            with(PriceFormatter) { it.setLoyaltyIcon(getArguments(), false) }
        }
        // The referral streams are bound again on every start.
        bindReferralCodeInput()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying drops the social session and consent data, so they must be set again before the
        // sheet is shown next time.
        consentResponse = null
        socialToken = null
        socialProvider = null
        authArray = null
    }

    override fun showError5(errorMessage: String) {
        super.showError5(errorMessage)
        getErrorHolder()?.showSnackBar(errorMessage)
    }

    override fun showSocialError(error: String) {
        super.showSocialError(error)
        getErrorHolder()?.showSnackBar(error)
    }

    override fun onVerificationRequired() {
        super.onVerificationRequired()
        closeSubject.onNext(true)
    }

    override fun onSignUpComplete() {
        tickedSubject.onNext(true)
    }

    override fun onSocialSignSuccess(response: SocialSignResponse) {
        super.onSocialSignSuccess(response)
        // Stores the provider as the login type before the host is notified.
        socialProvider?.let { getSessionManager()?.setSocialLoginType(it) }
        socialSignSubject.onNext(true)
    }
}
