/*
 * Collects a phone number in a form sheet, checks it as the user types and reports three actions
 * through subjects. `observePhoneInput` turns each text change into a length check and debounces
 * it by 100 ms. The result drives the error shown on the input layout and keeps `phoneValid`
 * current. The submit button acts only while `phoneValid` is true. The primary button asks for a
 * resend without closing the sheet, and the tertiary button emits and closes. The `phoneValid`
 * subscription is held in `disposables` and disposed with the view.
 */
package com.quavebex.dominos.ui.main.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.R
import app.binding.FormBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import rxview.textChanges
import timber.log.Timber
import app.utils.setThrottledClick
import validation.EmptyErrorConsumer
import validation.setValidity
import java.util.concurrent.TimeUnit

class PhoneBottomDialog : BottomSheetDialogFragment() {

    private val disposables = CompositeDisposable()

    private lateinit var binding: FormBinding

    private val submitSubject = PublishSubject.create<Boolean>()
    private val resendSubject = PublishSubject.create<Boolean>()
    private val confirmSubject = PublishSubject.create<Boolean>()

    /**
     * Starts false, so confirm is ignored until the first debounced result arrives.
     */
    private var phoneValid = false

    private fun observePhoneInput() {
        val textInputLayout = binding.inputLayout
        val invalidPhoneMsg = getString(R.string.sign_phone_error)
        val validator = textInputLayout.editText?.run {
            textChanges(this)
                .map(PhoneValidator()::isValidPhone)
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .also {
                    it.subscribe(
                        PhoneInputCallback(this, true, textInputLayout, invalidPhoneMsg)::onValidated,
                        EmptyErrorConsumer
                    )
                }
                .toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)
        disposables.add(
            validator
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        phoneValid = it
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    private fun setupButtons() {
        binding.primaryButton.setThrottledClick {
            resendSubject.onNext(true)
        }
        binding.tertiaryButton.setThrottledClick {
            submitSubject.onNext(true)
            dismiss()
        }
        binding.submitButton.setThrottledClick {
            // Taps on an invalid number are ignored without any feedback, and the sheet stays
            // open.
            if (phoneValid) {
                confirmSubject.onNext(true)
                dismiss()
            }
        }
    }

    private fun readArguments() {
        val args = arguments
        observePhoneInput()
    }

    override fun getTheme(): Int {
        setStyle(STYLE_NORMAL, R.style.NoBackgroundDialogTheme)
        return super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        readArguments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!disposables.isDisposed) disposables.dispose()
    }

    private class PhoneInputCallback(
        private val view: TextView,
        private val allowEmpty: Boolean,
        private val layout: TextInputLayout,
        private val message: String
    ) {
        fun onValidated(isValid: Boolean) {
            // With `allowEmpty` true, as passed here, the condition always holds. Blank input
            // therefore fails the length check and shows the error. With `allowEmpty` false, blank
            // input would clear the error instead.
            if (!(view.text.toString().trim().isBlank() && !allowEmpty))
                layout.setValidity(isValid, message)
            else {
                layout.setValidity(true, "")
            }
            view.typeface = Typeface.DEFAULT
        }
    }

    private class PhoneValidator {
        fun isValidPhone(it: CharSequence): Boolean {
            return it.toString().trim().let {
                // The check counts characters after trimming, not digits. A value that trims to
                // "1234567" (7 characters) fails, while "12345678" passes, as would any 8 to 16
                // characters.
                it.isNotEmpty() && it.length >= 8 && it.length <= 16
            }
        }
    }

    companion object {
        private val tagName = "PhoneBottomDialog"
    }
}
