/*
 * Runs a sign-up form in a full-height auth sheet. It checks the fields as the user types and
 * copies every value into signUpRequest. It then hands that request to a consent sheet opened in a
 * child container, or to a social sign-up. validateFields builds one debounced Rx chain per field;
 * each chain writes the request, shows its own error and feeds a combined flag into formValid.
 * Password rules live in three booleans that both the field chains and the submit click read. The
 * consent sheet's subjects lead on to verification, sign-in or dismissal. Feature flags decide
 * which fields, social buttons and bottom-bar layout appear.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.base.BaseAuthFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import app.binding.AbstractFormWithProgressBinding
import ext.widget.hasDigitUpperAndLower
import ext.widget.setTextSafely as setInitialText
import org.koin.androidx.viewmodel.ext.android.viewModel
import rxview.textChanges
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import utils.ScrollHelper
import app.utils.setThrottledClick
import validation.getTextValue
import validation.setValidity as setValidationError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function7
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SignUpFragment : BaseAuthFragment<AbstractFormWithProgressBinding, SignUpView, SignUpViewModel>(), SignUpView {

    /**
     * Set from the password chain: true when the password has a digit, an upper-case and a
     * lower-case letter.
     */
    private var hasRequiredCharacters = false
    /**
     * True when the trimmed password is longer than 7 characters, so 8 characters pass and 7 fail.
     */
    private var hasMinLength = false
    /**
     * Last result of the combined field check in validateFields; false until the combined stream
     * first emits.
     */
    private var formValid = false
    /**
     * True only when both password fields are non-empty and equal; updated from either password
     * chain.
     */
    private var passwordsMatch = false
    /**
     * Subscriptions of the current validateFields run, disposed and replaced on each rerun so old
     * and new chains never both write the form state.
     */
    private var fieldDisposables: CompositeDisposable? = null
    /**
     * Koin-provided view model, created lazily; createPresenter hands out this same instance.
     */
    private val viewModel: SignUpViewModel  by viewModel<SignUpViewModel>()
    /**
     * Read from the arguments in onSheetReady; decides whether a birth date is required and is
     * passed on to the consent sheet.
     */
    private var openedFromLoyalty: Boolean =false

    override fun createPresenter(): SignUpViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractFormWithProgressBinding {
        return AbstractFormWithProgressBinding.inflate(inflater, container, false)
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    /**
     * Records the match result and swaps the indicator icon on agreeCheck between the positive and
     * error drawables.
     */
    private fun setPasswordsMatch(match: Boolean) {
        passwordsMatch = match
        getBinding()?.agreeCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (match) R.drawable.ic_debugger_positive_50dp else R.drawable.ic_debugger_error_50dp,0, 0, 0)
    }

    /**
     * Returns null when no consent response has been stored yet; the submit click treats null
     * differently from false.
     */
    private fun hasConsentOptions(): Boolean? {
        return getConsentResponse()?.hasOptions()
    }

    /**
     * Connects the auth session's success and failure LiveData to the view model's own observers,
     * tied to this fragment's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.let {
            it.authSession.also { result ->
                result.getSuccess().observe(this, it.authResult_)
                result.getFailure().observe(this, it.loadState_)
            }
        }
    }

    /**
     * Order matters: the observers are in place before loadCase starts work. The progress overlay
     * stays visible until showConsents or showConsentError hides it.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        startSocialLogin()
        getBinding()?.progressLayout?.root?.visibility = View.VISIBLE
        createPresenter().loadCase("")
        setupClickListeners()
        // validateFields runs before openedFromLoyalty is set below. The birth-date chain reads
        // that field on each emission, so it still sees the value set here.
        validateFields()
        updateViews()
        setConsentFragment(SignUpConsentFragment())
        getBinding()?.iconImage?.let {
            with(PriceFormatter) {
                it.setLoyaltyIcon(arguments)
            }
        }
        // Defaults to false when there are no arguments or the key is absent.
        this.openedFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
    }

    /**
     * Covers only the password rules; the state of the other fields is held in formValid.
     */
    private fun isFormValid(): Boolean = hasMinLength && hasRequiredCharacters && passwordsMatch

    // Empty fields only show an error once the form has been submitted.
    @SuppressLint("CheckResult")
    private fun validateFields(isClickedSubmit: Boolean = false) {
        // Each field follows the same pattern. A map writes the trimmed text into signUpRequest
        // and returns a validity flag. The flag is debounced for 100 ms and observed on the main
        // thread. One subscription shows or clears the field error, and a Flowable copy with DROP
        // backpressure feeds the combined check.
        getBinding()?.let {
            val lifecycle = getDisposables()
            // Disposing the previous run first stops its chains from racing the new ones; the new
            // composite is also added to the lifecycle disposables so it ends with the view.
            fieldDisposables?.dispose()
            val fields = CompositeDisposable().also { disposables -> fieldDisposables = disposables; lifecycle.add(disposables) }

            val firstNameError = getString(R.string.required)
            val nameObservable = it.nameLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    val input = text.toString().trim()
                    signUpRequest.firstName = input
                    input.isNotEmpty()
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            // A blank field before submit is shown as valid with an empty message,
                            // so untouched fields carry no error.
                            if (value.isBlank() && !isClickedSubmit) {
                                it.nameLayout.setValidationError(true, "")
                            } else {
                                it.nameLayout.setValidationError(isValid, firstNameError)
                            }
                            // Typeface is reset on every emission.
                            editText.typeface = Typeface.DEFAULT
                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)


            val lastNameError = getString(R.string.required)
            val surnameObservable = it.addressLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    val input = text.toString().trim()
                    signUpRequest.lastName = input
                    input.isNotEmpty()
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            if (value.isBlank() && !isClickedSubmit) {
                                it.addressLayout.setValidationError(true, "")
                            } else {
                                it.addressLayout.setValidationError(isValid, lastNameError)
                            }
                            editText.typeface = Typeface.DEFAULT
                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)



            val emailError = getString(R.string.required)
            val emailObservable = it.emailLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    val input = text.toString().trim()
                    signUpRequest.email = input
                    Patterns.EMAIL_ADDRESS.matcher(input).matches()
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            if (value.isBlank() && !isClickedSubmit) {
                                it.emailLayout.setValidationError(true, "")
                            } else {
                                it.emailLayout.setValidationError(isValid, emailError)
                            }
                            editText.typeface = Typeface.DEFAULT

                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)

            val mobileError = getString(R.string.phoneMustBe)
            var mobileNumberObservable = it.phoneLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    it.phoneLayout.isErrorEnabled = text.toString().trim().length <= 0 ||
                            !with(PriceFormatter) { text.toString().trim().isValidPhoneLength() }
                    signUpRequest.contactPhone = text.toString().trim()
                    val phoneNumber = text.toString().trim()
                    val isPhoneValid = phoneNumber.isNotEmpty() &&
                            with(PriceFormatter) { phoneNumber.isValidPhoneLength() }
                    // The phone counts as valid when it is non-empty and has a valid length, or
                    // whenever mobile is not required; an empty number with mobile optional gives
                    // true.
                    val totalValid = isPhoneValid || !FeatureFlags.isMobileRequired()
                    totalValid
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            val valid = value.isNotEmpty()
                            // An empty phone shows no error unless the form was submitted and
                            // mobile is required; a non-empty number always shows its validity.
                            if (!valid && (!isClickedSubmit || !FeatureFlags.isMobileRequired())) {

                                it.phoneLayout.setValidationError(true, "")
                            } else {
                                it.phoneLayout.setValidationError(isValid, mobileError)
                            }
                            editText.typeface = Typeface.DEFAULT

                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)

            val birthDateError = getString(R.string.required)
            val birthDateObservable = it.codeLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    val input = text.toString().trim()
                    signUpRequest.birthDate = input
                    (input.isNotEmpty()) || !openedFromLoyalty
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            // An empty birth date shows an error only after submit in the loyalty
                            // flow; otherwise it is shown as valid with no message.
                            if (value.isBlank() && !(isClickedSubmit && openedFromLoyalty)) {
                                it.codeLayout.setValidationError(true, "")
                            } else {
                                it.codeLayout.setValidationError(isValid, birthDateError)
                            }
                            editText.typeface = Typeface.DEFAULT
                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)

            val passwordError = getString(R.string.requiredPassword)
            val passwordObservable = it.passwordLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    val password = text.toString().trim()
                    signUpRequest.password = password
                    // For example "Abcdef1" has 7 characters and fails, while "Abcdef12" passes
                    // both this and the character rule.
                    setHasMinLength(password.length > 7)
                    setHasRequiredCharacters(password.hasDigitUpperAndLower())
                    // The match is rechecked here only once a confirmation has been typed, so no
                    // mismatch icon appears before that.
                    if (signUpRequest.confirmPassword?.isNotEmpty() == true) {
                        setPasswordsMatch(password.isNotEmpty() && password == it.confirmLayout.getTextValue())
                    }
                    // The password's own validity ignores the match; the confirmation chain
                    // reports a mismatch.
                    password.isNotEmpty() && hasMinLength && hasRequiredCharacters
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            if (value.isBlank() && !isClickedSubmit) {
                                it.passwordLayout.setValidationError(true, "")
                            } else {
                                it.passwordLayout.setValidationError(isValid, passwordError)
                            }
                            editText.typeface = Typeface.DEFAULT
                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)

            val confirmPasswordError = getString(R.string.requiredPassword)
            val confirmPasswordObservable = it.confirmLayout.editText?.let { editText ->
                textChanges(editText).map { text ->
                    val confirmPassword = text.toString().trim()
                    signUpRequest.confirmPassword = confirmPassword
                    // Compares against the password field's current text, so editing either field
                    // keeps passwordsMatch up to date.
                    setPasswordsMatch(confirmPassword.isNotEmpty() && confirmPassword == it.passwordLayout.getTextValue())
                    // Includes isFormValid, so the confirmation field shows an error while the
                    // password breaks a rule even when both texts match.
                    confirmPassword.isNotEmpty() && isFormValid()
                }.debounce(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .also { inputObservable ->
                        fields.add(inputObservable.subscribe({ isValid ->
                            val value = editText.text.toString().trim()
                            if (value.isBlank() && !isClickedSubmit) {
                                it.confirmLayout.setValidationError(true, "")
                            } else {
                                it.confirmLayout.setValidationError(isValid, confirmPasswordError)
                            }
                            editText.typeface = Typeface.DEFAULT
                        }) { error ->
                            Timber.e(error)
                        })
                    }.toFlowable(BackpressureStrategy.DROP)
            } ?: Flowable.just(true)


            // The form is valid only while every field is valid.
            fields.add(Flowable.combineLatest(
                    nameObservable,
                    surnameObservable,
                    emailObservable,
                    mobileNumberObservable,
                    birthDateObservable,
                    passwordObservable,
                    confirmPasswordObservable, Function7 { name: Boolean, surname: Boolean, email: Boolean, mobile: Boolean, date: Boolean, password: Boolean,
                                                 confirmPassword: Boolean ->
                    name && surname && email && mobile && date && password && isFormValid() })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // combineLatest emits only after each of the seven sources has produced a
                        // value; until then formValid keeps its earlier value.
                        formValid = it == true
                    }, {
                        Timber.e(it)
                    }))
        }
    }

    /**
     * A facebook token goes into tokenForFacebook and any other provider's token into token; the
     * auth bytes are attached either way before the sign-up call.
     */
    override fun onSocialSuccess(type: String, accessToken: String?, authArray: ByteArray?) {
        super.onSocialSuccess(type, accessToken, authArray)
        val socialSignInRequest = SocialSignInRequest()
        when(type) {
            "facebook" -> socialSignInRequest.tokenForFacebook = accessToken
            else -> socialSignInRequest.token = accessToken
        }
        socialSignInRequest.authArray = authArray
        createPresenter().socialSignUp(type, socialSignInRequest)
    }

    /**
     * Shows the consent container and hides the scrollable form, then opens the consent sheet
     * inside fragmentContainer2. The sheet only opens when a consent fragment is set.
     */
    private fun showConsentSheet() {
        setLoadingState(true)
        getConsentFragment()?.also { consentFragment ->
            getNavigatorHolder()?.openSignUpConsent(childFragmentManager, consentFragment, R.id.fragmentContainer2, openedFromLoyalty)
        }
    }

    /**
     * Runs each time a consent response arrives. The request and response are handed to
     * SignUpConsentFragment through its companion setters before the subjects are subscribed.
     */
    private fun observeConsent() {
        getConsentFragment()?.let { consentFragment ->
            SignUpConsentFragment.setSignUpRequest(signUpRequest)
            SignUpConsentFragment.setConsentResponse(getConsentResponse())
            // The request is read before resetConsent runs, so verification receives the object
            // held at that moment.
            consentFragment.closeSubject.doOnNext {
                val request = signUpRequest
                resetConsent()
                consentFragment.getNavigatorHolder()?.openVerification(request)
            }.subscribe()
            // A tick event resets consent and closes this sheet.
            consentFragment.tickedSubject.doOnNext {
                signUpRequest
                resetConsent()
                dismiss()
            }.subscribe()
            // More-info resets consent and moves to sign-in through the consent sheet's navigator.
            consentFragment.moreInfoSubject.doOnNext {
                resetConsent()
                consentFragment.getNavigatorHolder()?.openSignIn()
            }.subscribe()
            consentFragment.socialSignSubject.doOnNext {
                resetConsent()
                dismiss()
            }.subscribe()
        }
    }

    /**
     * Wires every button: the date and social buttons through setupDateFields, then cancel,
     * back-to-form, country picker, sign-in link and submit.
     */
    private fun setupClickListeners() {
        setupDateFields()
        getBinding()?.run {
            cancelButton?.setThrottledClick { resetConsent() }
            // Scrolls the form back to its top and swaps the consent container out for the
            // scrollable form.
            submitButton?.setThrottledClick {
                scrollView?.scrollTo(0, 0)
                setLoadingState(false)
            }
            confirmButton?.setThrottledClick {
                // Only a non-null selection is applied; a null country leaves the current code
                // unchanged.
                getNavigatorHolder()?.openCountryCodes(object : CountryCodesFragment.CountryCodeListener {
                    override fun onCountryCodeSelected(country: CountryCode?) {
                        country?.let {
                            applyCountryCode(it)
                        }
                    }
                })
            }
            labelText?.setThrottledClick {
                resetConsent()
                getNavigatorHolder()?.openSignIn()
            }

            actionButton?.setThrottledClick {
                // Rebuilds the chains in submit mode so blank required fields show their errors.
                // The rebuilt combined value arrives only after the 100 ms debounce, so formValid
                // here still holds the result from the previous chains.
                validateFields(true)
                if (isFormValid()) {
                   if (formValid) {
                       // Any consent response opens the sheet, whose submit sends the sign-up, even
                       // one with no options; only a missing response takes the toast branch, which
                       // fetches consent again.
                       if (hasConsentOptions() != null) {
                           showConsentSheet()
                       } else {
                           Toast.makeText(context, R.string.signUpSuccess, Toast.LENGTH_LONG).show()
                           createPresenter().loadCase("")
                       }
                   }
                }
            }
            // On the keyboard's done action the form scrolls down. Returning false lets the
            // default editor action still run.
            confirmLayout?.editText?.setOnEditorActionListener { _, actionId, _->
                when(actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        scrollView?.let { ScrollHelper.scrollDown(it) }
                    }
                }
                false
            }
            // Makes links in totalText respond to taps.
            totalText?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Stores the code as text in the request and shows it in the title. For example, code 30 gives
     * the emoji, a space, "30" and a down arrow.
     */
    private fun applyCountryCode(country: CountryCode) {
        getBinding()?.titleText?.also {
            showProgress(it)
        }
        signUpRequest.countryCode = country.code.toString()
        getBinding()?.titleText?.text =
            country.emoji + " " + country.code + " ▼"
    }

    /**
     * Mirrors the length rule onto termsCheck's icon.
     */
    private fun setHasMinLength(hasMinLength: Boolean) {
        this.hasMinLength = hasMinLength
        getBinding()?.termsCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (hasMinLength) R.drawable.ic_debugger_positive_50dp else R.drawable.ic_debugger_error_50dp,0, 0, 0)
    }

    /**
     * Mirrors the character rule onto rememberCheck's icon.
     */
    private fun setHasRequiredCharacters(hasRequiredCharacters: Boolean) {
        this.hasRequiredCharacters = hasRequiredCharacters
        getBinding()?.rememberCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (hasRequiredCharacters) R.drawable.ic_debugger_positive_50dp else R.drawable.ic_debugger_error_50dp,0, 0, 0)
    }

    /**
     * Hides the progress overlay once the consent request has failed.
     */
    override fun showConsentError(error: String?) {
        super.showConsentError(error)
        getBinding()?.progressLayout?.root?.visibility = View.GONE
    }

    /**
     * Stores the response and subscribes to the consent sheet. From then on hasConsentOptions
     * returns non-null, so submit opens the sheet.
     */
    override fun showConsents(response: ConsentResponse?) {
        super.showConsents(response)
        getBinding()?.progressLayout?.root?.visibility = View.GONE
        setConsentResponse(response)
        observeConsent()
    }

    override fun onViewAttached() {
        super<BaseAuthFragment>.onViewAttached()
    }

    override fun showSocialError(cause: String) {
        getErrorHolder()?.showError(cause)
    }

    override fun showLoading() {
        super<BaseAuthFragment>.showLoading()
    }

    /**
     * Passes the social token, auth bytes and provider to SignUpConsentFragment's companion
     * setters, then opens the consent sheet to finish the social sign-up.
     */
    override fun showSocialRegister(serviceType: String, token: String, authArray: ByteArray?) {
        super.showSocialRegister(serviceType, token, authArray)
        getConsentFragment().also {
            SignUpConsentFragment.setSocialToken(token)
            SignUpConsentFragment.setAuthArray(authArray)
            SignUpConsentFragment.setSocialProvider(serviceType)
        }
        showConsentSheet()
    }

    /**
     * Saves which social provider was used in the session manager before closing.
     */
    override fun onSocialSignSuccess(serviceType: String) {
        resetConsent()
        getSessionManager()?.setSocialLoginType(serviceType)
        dismiss()
    }

    /**
     * Runs showProgress on the submit button, then the base reset.
     */
    override fun resetConsent() {
        getBinding()?.let {
            it.submitButton?.let { button -> showProgress(button) }
        }
        super.resetConsent()
    }

    /**
     * Binds the three social buttons and the birth-date field. Both the layout and its input open
     * the picker with one shared Calendar, so the dialog reopens at the last chosen date and
     * starts at today.
     */
    private fun setupDateFields() {
        startSocialLogin()
        getBinding()?.run {
            secondaryButton?.setThrottledClick { startSocialSignUp() }
            tertiaryButton?.setThrottledClick { startSocialConsent() }
            applyButton?.setThrottledClick { cancelSocial() }

            val calendar = Calendar.getInstance()
            codeLayout?.apply {
                setThrottledClick { showDatePicker(calendar) }
                codeInput?.setThrottledClick { showDatePicker(calendar) }
            }
        }
    }

    /**
     * The picked values go back into the shared calendar before formatting. The month is
     * zero-based, as Calendar expects.
     */
    private fun showDatePicker(calendar: Calendar) {
        val datePickerDialog = DatePickerDialog(requireContext(), { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateBirthDate(calendar)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        datePickerDialog.show()
    }

    /**
     * Formats the date as day/month/year with zero padding. For example, 5 March 1990 becomes
     * "05/03/1990", written both to the input and to the request.
     */
    private fun updateBirthDate(calendar: Calendar) {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        getBinding()?.codeInput?.setText(dateFormat.format(calendar.time))
        signUpRequest.birthDate = dateFormat.format(calendar.time)
    }

    /**
     * Shows the birth date field and shows the footer only when mobile is required. Also sets the
     * country and social-button layout.
     */
    private fun updateViews() {

        getBinding()?.codeLayout?.visibility = View.VISIBLE
        getBinding()?.footerContainer?.visibility = if (FeatureFlags.isMobileRequired()) View.VISIBLE else View.GONE

        getBinding()?.nameInput?.setInitialText("")
        // The title and country button are shown only when the lookup for "GR" returns a country;
        // a null result hides both.
        requireContext().let { ctx ->
            PriceFormatter.findCountryCode(ctx, "GR")?.also { country ->
                applyCountryCode(country)
            }.also {
                getBinding()?.titleText?.visibility = if (it != null) View.VISIBLE else View.GONE
                getBinding()?.confirmButton?.visibility = if (it != null) View.VISIBLE else View.GONE
            }
        }
        // Each social button follows its own flag. The layout helpers then run in order, so
        // applyLayoutForOther's constraints win where both change the same button.
        if (FeatureFlags.isSocialLoginEnabled()) {
            getBinding()?.bottomBar?.visibility = View.VISIBLE
            getBinding()?.bottomBar?.visibility =
                if (FeatureFlags.isSocialLoginEnabled()) View.VISIBLE else View.GONE
            getBinding()?.tertiaryButton?.visibility =
                if (FeatureFlags.isTertiaryButtonEnabled()) View.VISIBLE else View.GONE
            getBinding()?.secondaryButton?.visibility =
                if (FeatureFlags.isSecondaryButtonEnabled()) View.VISIBLE else View.GONE
            getBinding()?.applyButton?.visibility =
                if (FeatureFlags.isApplyButtonEnabled()) View.VISIBLE else View.GONE
            applyLayoutForIndia()
            applyLayoutForOther()
        } else {
            getBinding()?.bottomBar?.visibility = View.GONE
        }
    }

    /**
     * Places secondaryButton left of centerAnchor and tertiaryButton right of it, 20 px below
     * anchorY. The biases push each toward the centre.
     */
    private fun applyLayoutStateA() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding()?.bottomBar)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.TOP, R.id.anchorY, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.END, R.id.centerAnchor, ConstraintSet.START, 10)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.START, R.id.anchorX, ConstraintSet.START, 0)
        constraintSet.setHorizontalBias(R.id.secondaryButton, 1.0f)
        constraintSet.connect(R.id.tertiaryButton, ConstraintSet.TOP, R.id.anchorY, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(R.id.tertiaryButton, ConstraintSet.START, R.id.centerAnchor, ConstraintSet.START, 10)
        constraintSet.connect(R.id.tertiaryButton, ConstraintSet.END, R.id.anchorX, ConstraintSet.END, 0)
        constraintSet.setHorizontalBias(R.id.tertiaryButton, 0.0f)
        constraintSet.applyTo(getBinding()?.bottomBar)
    }

    /**
     * Same split as state A, with applyButton in the right-hand slot.
     */
    private fun applyLayoutStateB() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding()?.bottomBar)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.TOP, R.id.anchorY, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.END, R.id.centerAnchor, ConstraintSet.START, 10)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.START, R.id.anchorX, ConstraintSet.START, 0)
        constraintSet.setHorizontalBias(R.id.secondaryButton, 1.0f)
        constraintSet.connect(R.id.applyButton, ConstraintSet.TOP, R.id.anchorY, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(R.id.applyButton, ConstraintSet.START, R.id.centerAnchor, ConstraintSet.START, 10)
        constraintSet.connect(R.id.applyButton, ConstraintSet.END, R.id.anchorX, ConstraintSet.END, 0)
        constraintSet.setHorizontalBias(R.id.applyButton, 0.0f)
        constraintSet.applyTo(getBinding()?.bottomBar)
    }

    /**
     * Centres secondaryButton alone between the anchorX edges with bias 0.5.
     */
    private fun applyLayoutStateC() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding()?.bottomBar)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.TOP, R.id.anchorY, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.START, R.id.anchorX, ConstraintSet.START, 0)
        constraintSet.connect(R.id.secondaryButton, ConstraintSet.END, R.id.anchorX, ConstraintSet.END, 0)
        constraintSet.setHorizontalBias(R.id.secondaryButton, 0.5f)
        constraintSet.applyTo(getBinding()?.bottomBar)
    }


    /**
     * Centres tertiaryButton on centerAnchor with zero margins.
     */
    private fun applyLayoutStateD() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding()?.bottomBar)
        constraintSet.connect(R.id.tertiaryButton, ConstraintSet.TOP, R.id.anchorY, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(R.id.tertiaryButton, ConstraintSet.START, R.id.centerAnchor, ConstraintSet.START, 0)
        constraintSet.connect(R.id.tertiaryButton, ConstraintSet.END, R.id.centerAnchor, ConstraintSet.END, 0)
        constraintSet.applyTo(getBinding()?.bottomBar)
    }

    /**
     * Only with the tertiary layout flag: state A when the apply button is off, then state D when
     * the secondary button is off. If both are off, D's tertiary constraints override A's.
     */
    private fun applyLayoutForIndia() {
        if (FeatureFlags.useTertiaryLayout()) {
            if (!FeatureFlags.isApplyButtonEnabled()) {
                applyLayoutStateA()
            }
            if (!FeatureFlags.isSecondaryButtonEnabled()) {
                applyLayoutStateD()
            }
        }
    }

    /**
     * Only with the apply layout flag: state B when the apply button is on, otherwise state C.
     */
    private fun applyLayoutForOther() {
        if (FeatureFlags.useApplyLayout()) {
            if (FeatureFlags.isApplyButtonEnabled()) {
                applyLayoutStateB()
            } else {
                applyLayoutStateC()
            }
        }
    }

    /**
     * With isLoading true the consent container, submit and back buttons show and the form scroll
     * hides; false reverses each. Submit is enabled in both cases.
     */
    private fun setLoadingState(isLoading: Boolean) {
        getBinding()?.let {
            it.fragmentContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
            it.submitButton?.visibility = if (isLoading) View.VISIBLE else View.GONE
            it.submitButton?.isEnabled = true
            it.backButton?.visibility = if (isLoading) View.VISIBLE else View.GONE
            setScrollVisible(!isLoading)
            it.messageText?.text = resources.getString(if (isLoading) R.string.legal else R.string.loading)
        }
    }

    private fun setScrollVisible(isVisible: Boolean) {
        getBinding()?.scrollView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
