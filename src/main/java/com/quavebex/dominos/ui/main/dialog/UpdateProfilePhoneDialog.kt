/*
 * Shows a dialog the user cannot cancel, where they type a phone number and may pick a country
 * code. The phone field's validator checks the text on each change and saves the trimmed text in
 * enteredPhone. The combined result of both validators turns the submit button on or off.
 * Submitting closes the dialog and emits the saved phone on the subject from getAcceptSubject. It
 * is a PublishSubject, so callers must subscribe before the user submits. The validation
 * subscription is held in disposables and released in onDestroyView.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import app.binding.AccountFormBinding
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import app.navigation.FragmentNavigator
import org.koin.android.ext.android.inject
import app.utils.PriceFormatter
import app.utils.setOnClick
import validation.withContentColorValidation

class UpdateProfilePhoneDialog : DialogFragment() {
    private val acceptSubject = PublishSubject.create<String>()
    private val cancelSubject = PublishSubject.create<Boolean>()
    private val disposables = CompositeDisposable()

    val service: FragmentNavigator by inject()

    private lateinit var binding: AccountFormBinding
    /**
     * Holds the last trimmed text the phone validator saw, whether or not it passed the check.
     */
    private var enteredPhone: String? = null

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    fun getAcceptSubject() = acceptSubject

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With this set, back presses and outside touches do not close the dialog, so only the
        // buttons close it.
        isCancelable = false
        binding = AccountFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindInputValidation()

        setupCountryCodeDefault()

        // Cancel button
        binding.saveButton.setOnClick {
            dismiss()
            cancelSubject.onNext(true)
        }
        binding.cancelButton.setOnClick {
            dismiss()
            cancelSubject.onNext(true)
        }
        binding.submitButton.setOnClick {
            dismiss()
            // The submit button is only enabled while both validators report true, so this
            // normally holds text that passed the phone check.
            val phone = enteredPhone
            if (phone != null) {
                acceptSubject.onNext(phone)
            }
        }

        // Choose code
        binding.nextButton.setOnClick {
            // The listener may receive null, and in that case the current headline is left as it
            // is.
            service.openCountryCodes(object : CountryCodesFragment.CountryCodeListener {
                override fun onCountryCodeSelected(code: CountryCode?) {
                    if (code != null) {
                        showCountryCode(code)
                    }
                }
            })
        }
    }

    /**
     * combineLatest emits only after both fields have produced a value, then again on every
     * change. The button state is the AND of both results, and since the email check always
     * returns true, the button follows the phone check alone. Results are observed on the main
     * thread because they change a view.
     */
    private fun bindInputValidation() {
        // Phone input validation
        val phone = binding.passwordLayout
            .withContentColorValidation(
                getString(R.string.validation_invalid_phone),
                true
            ) text@{ chars: CharSequence ->
                val text = chars.toString().trim()
                enteredPhone = text
                // Blank input fails here: for example, "  " trims to "" and is rejected before the
                // PriceFormatter length check runs.
                return@text text.isNotEmpty() && with(PriceFormatter) { text.isValidPhoneLength() }
            }

        // Optional field, always valid
        val email = binding.emailLayout
            .withContentColorValidation(
                getString(R.string.validation_invalid_phone),
                false
            ) { text ->
                true
            }

        // Update button state accordingly
        disposables.add(Flowable.combineLatest(phone, email, BiFunction { t1: Boolean, t2: Boolean ->
            return@BiFunction t1 && t2
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { result -> binding.submitButton.isEnabled = result },
            { err -> Timber.e(err) }))
    }

    private fun showCountryCode(code: CountryCode) {
        // Shows the emoji, a space, the code, and then a trailing marker character.
        binding.headline.text = "${code.emoji} ${code.code} \u25BC"
    }

    private fun setupCountryCodeDefault() {
        // Pick country code
        val code = PriceFormatter.findCountryCode(requireContext(), "GR")
        if (code != null) {
            showCountryCode(code)
        }
        // If the default "GR" lookup returns null, both the headline and the picker button are
        // hidden, so no code can be chosen in this dialog.
        binding.headline.visibility = if (code != null) View.VISIBLE else View.GONE
        binding.nextButton.visibility = if (code == null) View.GONE else View.VISIBLE
    }

    companion object {
        private var tagName = "UpdateProfilePhoneDialog"

        val dialogTag: String
            get() = tagName
    }
}
