/*
 * Drives a sign-in screen. Email and password inputs are checked reactively and control whether
 * the submit button is enabled. Submitting sends a SignInRequest to the view model, and the base
 * class's view callbacks route the outcome to the game, the loyalty caller or the landing screen.
 * Social sign-in, consent and forgot-password flows are placed as child fragments in
 * fragmentContainer2 and report back through subjects, while the update-terms flow is shown as a
 * dialog. onSheetReady wires observers, validation, clicks and the feature-flag-driven layout.
 * setLoading switches between the child-flow view and the sign-in footer.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.binding.EditorScreenBinding
import app.utils.FeatureFlags
import app.utils.setThrottledClick
import validation.EmptyErrorConsumer as ErrorHandler
import validation.getTextValue as getInputText
import validation.setValidity as setErrorState
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.UpdateTerms
import com.quavebex.dominos.io.models.auth.UpdateTermsRequest
import com.quavebex.dominos.ui.base.BaseAuthFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.dialog.UpdateTermsDialog
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Serves as the view for its own presenter: the base class calls the overridden show and on
 * callbacks. Most overrides call super first and then add this screen's navigation or dialogs.
 */
class SignInFragment : BaseAuthFragment<EditorScreenBinding, SignInView, SignInViewModel>(), SignInView {

    /**
     * Koin resolves this on first access. createPresenter returns its value, so every call in this
     * fragment reaches the same view model instance.
     */
    private val viewModelLazy: Lazy<SignInViewModel> = viewModel()

    /**
     * Both flags are read from the arguments in onSheetReady and checked in navigateAfterSignIn.
     * openFromGame wins when both are true, because it is the first branch of the when.
     */
    private var openFromGame: Boolean = false
    private var openFromLoyalty: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditorScreenBinding =
        EditorScreenBinding.inflate(inflater, container, false)

    override fun createPresenter(): SignInViewModel = viewModelLazy.value

    /**
     * A missing argument bundle or a missing key leaves both origin flags false.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        setupInputValidation()
        bindClickListeners()
        updateVisibility()
        val title = getString(R.string.sign_in)
        setTitle(title)
        openFromGame = arguments?.getBoolean("open_from_game") ?: false
        openFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
    }

    /**
     * Connects the two LiveData in the view model's authSession pair to observers that the view
     * model itself exposes. This fragment is the lifecycle owner, so delivery stops when the
     * fragment is destroyed.
     */
    private fun observeViewModel() {
        val viewModel = createPresenter()
        val sessionLiveData = viewModel.authSession
        sessionLiveData.first.observe(this, viewModel.authResult_)
        sessionLiveData.second.observe(this, viewModel.loadState_)
    }

    private fun submitSignIn(request: SignInRequest) {
        createPresenter().signIn(request)
    }

    override fun onSignInSuccess(signInResponse: SignInResponse) {
        super.onSignInSuccess(signInResponse)
        navigateAfterSignIn()
    }

    /**
     * Shared by password sign-in and social sign-in success. It calls hideLoading and then picks
     * exactly one destination. The game and landing branches do nothing when the navigator holder
     * is null, but the fragment result is set regardless.
     */
    private fun navigateAfterSignIn() {
        hideLoading()
        when {
            openFromGame -> getNavigatorHolder()?.openGame()
            // The loyalty flow is told about the finished sign-in through a fragment result
            openFromLoyalty -> setFragmentResult("38", bundleOf())
            else -> getNavigatorHolder()?.openLanding()
        }
    }

    override fun showPasswordRenewed() {
        super.showPasswordRenewed()
    }

    /**
     * Builds one validity stream per input. Each stream maps every text change to a Boolean, waits
     * for 100 ms of quiet before emitting, and updates that field's error state through its own
     * subscription. The streams are then turned into Flowables and combined, so the submit button
     * is enabled only when both latest values are true. A missing EditText contributes a constant
     * true, so that field never blocks the button. The method returns early when there is no
     * binding.
     */
    private fun setupInputValidation() {
        val binding = getBinding() ?: return

        // textChanges also emits the current text on subscribe, so both the error updater and the
        // combiner get an initial value without any typing. For example, an empty field maps to
        // false and keeps the button disabled from the start.
        val emailObservable = binding.secondInputLayout.editText?.let { input ->
            input.textChanges()
                .map(EmailValidator())
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .also { observable ->
                    observable.subscribe(
                        EmailErrorUpdater(input, false, binding.secondInputLayout, getString(R.string.incorrect_email_value)),
                        ErrorHandler
                    )
                }
                .toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        // A password only needs non-blank text after trimming, so a password made only of spaces
        // is treated as empty and maps to false.
        val passwordObservable = binding.inputLayout.editText?.let { input ->
            input.textChanges()
                .map(NonEmptyChecker())
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .also { observable ->
                    observable.subscribe(
                        PasswordErrorUpdater(input, false, binding.inputLayout, getString(R.string.password_cannot_be_empty)),
                        ErrorHandler
                    )
                }
                .toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        // combineLatest emits nothing until both sources have emitted once, then re-evaluates
        // whenever either changes. This subscription is added to getDisposables().
        binding.actionButton?.let { actionButton ->
            Flowable.combineLatest(emailObservable, passwordObservable, ValidityCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isValid -> actionButton.isEnabled = isValid },
                    { throwable -> Timber.e(throwable) }
                )
                .also { getDisposables().add(it) }
        }
    }

    private fun hideLoading() {
        getBinding()?.saveButton?.let { showProgress(it) }
    }

    /**
     * Prepares the consent flow for a social account. The token, the auth bytes and the provider
     * are stored through SignUpConsentFragment's static setters before the new fragment is
     * registered with setConsentFragment.
     */
    override fun showSocialRegister(socialType: String, token: String, authArray: ByteArray?) {
        super.showSocialRegister(socialType, token, authArray)

        val consentFragment = SignUpConsentFragment()
        SignUpConsentFragment.setSocialToken(token)
        SignUpConsentFragment.setAuthArray(authArray)
        SignUpConsentFragment.setSocialProvider(socialType)
        setConsentFragment(consentFragment)
        createPresenter().loadCase("")
    }

    /**
     * Reuses the email currently typed in the field to build a SignUpRequest for verification.
     * Nothing happens without a navigator holder, and a missing field yields a null email.
     */
    override fun showVerification() {
        super.showVerification()
        val navigator = getNavigatorHolder() ?: return
        val email = getBinding()?.secondInputField?.text?.toString()
        val request = SignUpRequest(email = email)
        navigator.openVerification(request, false)
    }

    override fun showRenewPassword(response: SignInResponse) {
        super.showRenewPassword(response)
    }

    override fun showError4(errorMessage: String) {
        super.showError4(errorMessage)
        getErrorHolder()?.showMessageDialog(errorMessage)
    }

    /**
     * The type is compared exactly and case-sensitively: only "facebook" fills tokenForFacebook,
     * and any other value, such as "Facebook", fills token instead.
     */
    override fun onSocialSuccess(type: String, token: String?, authArray: ByteArray?) {
        super.onSocialSuccess(type, token, authArray)

        val request = SocialSignInRequest()
        if (type == "facebook") {
            request.tokenForFacebook = token
        } else {
            request.token = token
        }
        request.authArray = authArray
        createPresenter().socialSignIn(type, request)
    }

    /**
     * Terms with a null or empty token show no dialog, since every request built in
     * showUpdateTerms2 carries that token.
     */
    override fun showUpdateTerms(socialType: String, updateTerms: UpdateTerms) {
        if (!updateTerms.token.isNullOrEmpty()) {
            showUpdateTerms2(socialType, updateTerms)
        }
    }

    /**
     * Returns when a fragment with the dialog tag is already added to parentFragmentManager.
     * Otherwise it builds a dialog whose Yes and No subjects drive the update requests.
     */
    private fun showUpdateTerms2(type: String, terms: UpdateTerms) {
        val fragmentManager = parentFragmentManager
        val existing = fragmentManager.findFragmentByTag(UpdateTermsDialog.dialogTag)
        if (existing != null && existing.isAdded) {
            return
        }

        val dialog = UpdateTermsDialog.newInstance(terms)
        dialog.getYesSubject()
            .doOnNext {
                // The flag is read when Yes is emitted, not when the dialog is built. It therefore
                // reflects a change made by a No on an earlier dialog: delete=true only while the
                // delete action is still offered, otherwise update=true.
                if (terms.hasDeleteAction) {
                    createPresenter().updateTerms(type, UpdateTermsRequest(terms.token, delete = true))
                } else {
                    createPresenter().updateTerms(type, UpdateTermsRequest(terms.token, update = true))
                }
            }
            .subscribe()
        dialog.getNoSubject()
            .doOnNext {
                // Declining the deletion shows the dialog once more without the delete action
                if (terms.hasDeleteAction) {
                    // Mutates the shared terms object, so the recursive call builds a dialog whose
                    // Yes sends update=true. A No on that second dialog does nothing, because the
                    // flag is already false.
                    terms.hasDeleteAction = false
                    showUpdateTerms2(type, terms)
                }
            }
            .subscribe()
        dialog.show(childFragmentManager, UpdateTermsDialog.dialogTag)
    }

    override fun showSocialError(error: String) {
        getErrorHolder()?.showMessageDialog(error)
    }

    /**
     * observeConsent has to run after setConsentResponse, because it hands getConsentResponse() to
     * SignUpConsentFragment. showConsent then places the fragment.
     */
    override fun showConsents(response: ConsentResponse?) {
        super.showConsents(response)
        setConsentResponse(response)
        observeConsent()
        showConsent()
    }

    override fun showConsentError(error: String?) {
        super.showConsentError(error)
    }

    /**
     * Records the provider type in the session manager, when one is available, before the same
     * navigation as a password sign-in.
     */
    override fun onSocialSignSuccess(type: String) {
        super.onSocialSignSuccess(type)
        getSessionManager()?.setSocialLoginType(type)
        navigateAfterSignIn()
    }

    /**
     * Passes the pending sign-up request and the consent response to SignUpConsentFragment's
     * static setters, then maps its three subjects to navigation. closeSubject leads to
     * verification, moreInfoSubject to consent details, and socialSignSubject back to sign-in.
     * Nothing happens when no consent fragment has been set.
     */
    private fun observeConsent() {
        val consentFragment = getConsentFragment() ?: return

        SignUpConsentFragment.setSignUpRequest(signUpRequest)
        SignUpConsentFragment.setConsentResponse(getConsentResponse())

        consentFragment.closeSubject
            .doOnNext { onConsentRequest(consentFragment) }
            .subscribe()
        consentFragment.moreInfoSubject
            .doOnNext { onConsentDecline(consentFragment) }
            .subscribe()
        consentFragment.socialSignSubject
            .doOnNext { onConsentDismiss(consentFragment) }
            .subscribe()
    }

    /**
     * Navigation goes through the consent fragment's own navigator holder, not this fragment's.
     * The sign-up request is read at the moment close is emitted.
     */
    private fun onConsentRequest(consentFragment: SignUpConsentFragment) {
        val request = signUpRequest
        hideLoading()
        consentFragment.getNavigatorHolder()?.openVerification(request)
    }

    private fun onConsentDecline(consentFragment: SignUpConsentFragment) {
        hideLoading()
        consentFragment.getNavigatorHolder()?.openConsentDetails()
    }

    private fun onConsentDismiss(consentFragment: SignUpConsentFragment) {
        hideLoading()
        consentFragment.getNavigatorHolder()?.openSignIn()
    }

    /**
     * The loyalty flag is read again from the arguments. A missing key falls back to false, while
     * a stored non-Boolean value would fail the cast.
     */
    private fun showConsent() {
        setLoading(true)
        val consentFragment = getConsentFragment() ?: return
        getNavigatorHolder()?.openSignUpConsent(
            childFragmentManager,
            consentFragment,
            R.id.fragmentContainer2,
            (arguments?.get("open_from_loyalty") ?: false) as Boolean
        )
    }

    /**
     * setLoading(true) reveals the child container and the back controls and hides the footer,
     * before the forgot-password fragment is placed in that container.
     */
    private fun onForgotPasswordClick() {
        setLoading(true)
        showForgotPassword()
    }

    /**
     * Retitles the screen and then listens for the fragment's requests. Each emitted
     * ForgotPasswordRequest places the open-email screen in the same container.
     */
    private fun showForgotPassword() {
        val title = getString(R.string.restore_password)
        setTitle(title)
        val fragment = ForgotPasswordFragment()
        fragment.getSubject()
            .doOnNext { handleForgotPasswordRequest(it) }
            .subscribe()
        getNavigatorHolder()?.openForgotPassword(childFragmentManager, fragment, R.id.fragmentContainer2)
    }

    private fun handleForgotPasswordRequest(request: ForgotPasswordRequest) {
        showOpenEmail(request)
    }

    /**
     * The request is handed over through the static open call before the fragment is shown.
     */
    private fun showOpenEmail(request: ForgotPasswordRequest) {
        val openEmailFragment = ForgotPasswordOpenEmailFragment()
        ForgotPasswordOpenEmailFragment.open(request)
        getNavigatorHolder()?.openForgotPasswordEmail(childFragmentManager, openEmailFragment, R.id.fragmentContainer2)
    }

    /**
     * Both values are trimmed, so leading or trailing spaces never reach the request. A missing
     * binding or layout produces null fields.
     */
    private fun onSubmitClick() {
        val email = getBinding()?.secondInputLayout?.getInputText()?.trim()
        val password = getBinding()?.inputLayout?.getInputText()?.trim()
        submitSignIn(SignInRequest(email = email, password = password))
    }

    private fun bindButtons() {
        startSocialLogin()
        getBinding()?.primaryButton?.setThrottledClick { onPrimaryClick() }
        getBinding()?.secondaryButton?.setThrottledClick { onSecondaryClick() }
        getBinding()?.deleteButton?.setThrottledClick { onTertiaryClick() }
    }

    private fun onPrimaryClick() {
        startSocialSignUp()
    }

    private fun onSecondaryClick() {
        startSocialConsent()
    }

    private fun onTertiaryClick() {
        cancelSocial()
    }

    /**
     * Binds every clickable view each time onSheetReady runs. counterText gets LinkMovementMethod
     * so that links in its text respond to taps.
     */
    private fun bindClickListeners() {
        bindButtons()
        getBinding()?.saveButton?.setThrottledClick { onResetClick() }
        getBinding()?.moreButton?.setThrottledClick { onFocusClick() }
        getBinding()?.subtitleText?.setThrottledClick { onForgotPasswordClick() }
        getBinding()?.actionButton?.setThrottledClick { onSubmitClick() }
        getBinding()?.labelText?.setThrottledClick { onLinkClick() }
        getBinding()?.counterText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onLinkClick() {
        hideLoading()
        getNavigatorHolder()?.openLanding()
    }

    /**
     * Reverses setLoading(true): it pops the child flow, scrolls back to the top, shows the footer
     * again and restores the sign-in title.
     */
    private fun onResetClick() {
        getNavigatorHolder()?.popBackStack(childFragmentManager)
        getBinding()?.scrollView?.scrollTo(0, 0)
        setLoading(false)
        val title = getString(R.string.sign_in)
        setTitle(title)
    }

    private fun onFocusClick() {
        getBinding()?.scrollView?.let { showProgress(it) }
        hideLoading()
    }

    private fun setTitle(title: String) {
        getBinding()?.captionText?.text = title
    }

    private fun hideProgressView() {
        getBinding()?.statusText?.isVisible = false
    }

    /**
     * The panel and its buttons follow FeatureFlags. When the panel flag is off, the panel is
     * hidden and no button visibility or constraint change is applied. Otherwise each button
     * follows its own flag, and the email layout is adjusted before the tab layout. Tab-layout
     * constraints therefore win wherever both touch floatSecondaryButton.
     */
    private fun updateVisibility() {
        hideProgressView()
        val panelVisible = FeatureFlags.isPanelVisible()
        if (!panelVisible) {
            getBinding()?.panelLayout?.isVisible = false
            return
        }

        getBinding()?.panelLayout?.isVisible = true
        getBinding()?.panelLayout?.isVisible = FeatureFlags.isPanelVisible()
        getBinding()?.secondaryButton?.isVisible = FeatureFlags.isSecondaryVisible()
        getBinding()?.primaryButton?.isVisible = FeatureFlags.isPrimaryVisible()
        getBinding()?.deleteButton?.isVisible = FeatureFlags.isSecondTabEnabled()
        updateEmailLayout()
        updateTabLayout()
    }

    /**
     * Applies only under the new-layout flag, and both adjustments can apply in turn. For example,
     * with the second tab disabled and primary hidden, the first-tab constraints are applied
     * first. applyHiddenConstraints then re-centres floatPrimaryButton on the guideline.
     */
    private fun updateEmailLayout() {
        if (!FeatureFlags.isNewLayout()) {
            return
        }
        if (!FeatureFlags.isSecondTabEnabled()) {
            applyFirstTabConstraints()
        }
        if (!FeatureFlags.isPrimaryVisible()) {
            applyHiddenConstraints()
        }
    }

    /**
     * Applies only under the alt-layout flag. Secondary and tertiary sit side by side when the
     * second tab is enabled; otherwise secondary is centred alone.
     */
    private fun updateTabLayout() {
        if (!FeatureFlags.isAltLayout()) {
            return
        }
        if (FeatureFlags.isSecondTabEnabled()) {
            applySecondTabConstraints()
        } else {
            applyHalfFadeConstraints()
        }
    }

    /**
     * Clones the panel's current constraints so that untouched views keep their layout.
     * floatSecondaryButton is pinned left of centerGuideline and floatTertiaryButton right of it.
     * Both sit 20 px below deleteButton with a 10 px margin from the guideline, and biases 1.0 and
     * 0.0 push each one against the guideline.
     */
    private fun applySecondTabConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(getBinding()?.panelLayout)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.TOP, R.id.deleteButton, ConstraintSet.BOTTOM, 20)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.END, R.id.centerGuideline, ConstraintSet.START, 10)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.START, R.id.panelLayout, ConstraintSet.START, 0)
        constraints.setHorizontalBias(R.id.floatSecondaryButton, 1.0f)
        constraints.connect(R.id.floatTertiaryButton, ConstraintSet.TOP, R.id.deleteButton, ConstraintSet.BOTTOM, 20)
        constraints.connect(R.id.floatTertiaryButton, ConstraintSet.START, R.id.centerGuideline, ConstraintSet.START, 10)
        constraints.connect(R.id.floatTertiaryButton, ConstraintSet.END, R.id.panelLayout, ConstraintSet.END, 0)
        constraints.setHorizontalBias(R.id.floatTertiaryButton, 0.0f)
        constraints.applyTo(getBinding()?.panelLayout)
    }

    /**
     * Same arrangement as applySecondTabConstraints, but with floatPrimaryButton in the right-hand
     * slot instead of floatTertiaryButton.
     */
    private fun applyFirstTabConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(getBinding()?.panelLayout)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.TOP, R.id.deleteButton, ConstraintSet.BOTTOM, 20)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.END, R.id.centerGuideline, ConstraintSet.START, 10)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.START, R.id.panelLayout, ConstraintSet.START, 0)
        constraints.setHorizontalBias(R.id.floatSecondaryButton, 1.0f)
        constraints.connect(R.id.floatPrimaryButton, ConstraintSet.TOP, R.id.deleteButton, ConstraintSet.BOTTOM, 20)
        constraints.connect(R.id.floatPrimaryButton, ConstraintSet.START, R.id.centerGuideline, ConstraintSet.START, 10)
        constraints.connect(R.id.floatPrimaryButton, ConstraintSet.END, R.id.panelLayout, ConstraintSet.END, 0)
        constraints.setHorizontalBias(R.id.floatPrimaryButton, 0.0f)
        constraints.applyTo(getBinding()?.panelLayout)
    }

    /**
     * Connecting both sides of floatSecondaryButton to the panel edges with bias 0.5 centres it
     * horizontally, 20 px below deleteButton.
     */
    private fun applyHalfFadeConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(getBinding()?.panelLayout)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.TOP, R.id.deleteButton, ConstraintSet.BOTTOM, 20)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.START, R.id.panelLayout, ConstraintSet.START, 0)
        constraints.connect(R.id.floatSecondaryButton, ConstraintSet.END, R.id.panelLayout, ConstraintSet.END, 0)
        constraints.setHorizontalBias(R.id.floatSecondaryButton, 0.5f)
        constraints.applyTo(getBinding()?.panelLayout)
    }

    /**
     * Start and end both attach to centerGuideline with no margin, so floatPrimaryButton is
     * centred on the guideline. Its bias is left as it was.
     */
    private fun applyHiddenConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(getBinding()?.panelLayout)
        constraints.connect(R.id.floatPrimaryButton, ConstraintSet.TOP, R.id.deleteButton, ConstraintSet.BOTTOM, 20)
        constraints.connect(R.id.floatPrimaryButton, ConstraintSet.START, R.id.centerGuideline, ConstraintSet.START, 0)
        constraints.connect(R.id.floatPrimaryButton, ConstraintSet.END, R.id.centerGuideline, ConstraintSet.END, 0)
        constraints.applyTo(getBinding()?.panelLayout)
    }

    /**
     * true shows fragmentContainer, saveButton and backButton and hides footerLayout; false does
     * the reverse. saveButton is enabled in both cases.
     */
    private fun setLoading(isLoading: Boolean) {
        val binding = getBinding() ?: return
        binding.fragmentContainer?.isVisible = isLoading
        binding.saveButton?.isVisible = isLoading
        binding.saveButton?.isEnabled = true
        binding.backButton?.isVisible = isLoading
        setBottomVisible(!isLoading)
    }

    private fun setBottomVisible(isVisible: Boolean) {
        getBinding()?.footerLayout?.isVisible = isVisible
    }

    /**
     * Used with map on text changes. For example, "  " trims to empty and maps to false, while " x
     * " maps to true.
     */
    private class NonEmptyChecker : (CharSequence) -> Boolean {
        override fun invoke(text: CharSequence): Boolean = text.toString().trim().isNotEmpty()
    }

    /**
     * Runs for each debounced validity value. A field that is blank after trimming is not flagged
     * unless isEmptyAllowed, so the message appears only once something has been typed. For
     * example, clearing the field removes the message even though validity is false. The typeface
     * is reset to DEFAULT on every call.
     */
    private class PasswordErrorUpdater(
        private val inputView: TextView,
        private val isEmptyAllowed: Boolean,
        private val textInputLayout: TextInputLayout,
        private val errorMessage: String
    ) : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            val inputText = inputView.text.toString().trim()
            if (inputText.isNotBlank() || isEmptyAllowed) {
                textInputLayout.setErrorState(isValid, errorMessage)
            } else {
                textInputLayout.setErrorState(true, "")
            }
            inputView.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Combiner for combineLatest: the result is true only when both the email and the password
     * flags are true.
     */
    private class ValidityCombiner : (Boolean, Boolean) -> Boolean {
        override fun invoke(email: Boolean, password: Boolean): Boolean = email && password
    }

    private class EmailValidator : (CharSequence) -> Boolean {
        override fun invoke(text: CharSequence): Boolean =
            Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches()
    }

    /**
     * Applies the same rules as PasswordErrorUpdater to the email field, using its own error
     * message.
     */
    private class EmailErrorUpdater(
        private val inputView: TextView,
        private val isEmptyAllowed: Boolean,
        private val textInputLayout: TextInputLayout,
        private val errorMessage: String
    ) : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            val inputText = inputView.text.toString().trim()
            if (inputText.isNotBlank() || isEmptyAllowed) {
                textInputLayout.setErrorState(isValid, errorMessage)
            } else {
                textInputLayout.setErrorState(true, "")
            }
            inputView.typeface = Typeface.DEFAULT
        }
    }
}
