/*
 * Runs a dialog that cannot be cancelled, where the user types a new password and repeats it.
 * Three checklist rows are ticked as the text changes, and the confirmed value is published to a
 * subject on accept. bindInputValidation sends each field's text changes into a map that first
 * updates the shared flags hasMinLength, hasDigitAndCase and passwordsMatch and their icons, then
 * reports validity. After a 100 ms debounce, a handler shows or clears that field's error.
 * isFormValid reads the same flags to decide whether accept does anything.
 */
package com.quavebex.dominos.ui.main.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.CheckoutFormBinding2
import app.utils.setOnClick
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.R
import ext.widget.hasDigitUpperAndLower
import rxview.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import validation.ErrorViewHelper
import java.util.concurrent.TimeUnit

class UpdateNewPassWordDialog : DialogFragment() {

    private lateinit var binding: CheckoutFormBinding2

    /**
     * These are PublishSubjects, so only observers subscribed before the button press receive the
     * value; nothing is replayed.
     */
    val acceptSubject = PublishSubject.create<String>()
    val cancelSubject = PublishSubject.create<Boolean>()

    private val disposables = CompositeDisposable()
    /**
     * These flags are set only through the update helpers below, so each flag stays in step with
     * its checklist icon.
     */
    private var hasMinLength = false
    private var hasDigitAndCase = false
    private var passwordsMatch = false


    override fun getTheme(): Int = R.style.RoundedDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside touches do not close the dialog, so it leaves only through the
        // cancel or accept handlers.
        isCancelable = false
        binding = CheckoutFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the combineLatest subscription held in the composite when the view is torn
        // down.
        if (!disposables.isDisposed) disposables.dispose()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        bindInputValidation()
        showMessage()
        binding.cancelButton.setOnClick { onHeaderCancelClicked() }
        binding.submitButton.setOnClick { onAcceptClicked() }
    }

    private fun isFormValid(): Boolean {
        // All three must hold. For example, "Abcdefg1" typed in both fields passes length (8 > 7),
        // digit-and-case and match.
        return hasMinLength && hasDigitAndCase && passwordsMatch
    }


    private fun bindInputValidation() {
        val passwordStream: Flowable<Boolean>
        run {
            val textInputLayout = binding.passwordLayout
            val errorMsg = getString(R.string.valid_password_text)

            passwordStream = run {
                val editText = textInputLayout.editText
                if (editText != null) {
                    textChanges(editText).map {
                        val trimmed = it.toString().trim()
                        val length = trimmed.length
                        // length > 7 means at least eight characters after trimming, so "Abc1234"
                        // (7) fails and "Abc12345" (8) passes.
                        updateMinLengthState(length > 7)
                        updateDigitAndCaseState(trimmed.hasDigitUpperAndLower())
                        // Editing the password after a confirmation was typed must re-check the
                        // match, or the third tick would keep a stale value.
                        updatePasswordsMatchStateIfNeeded(trimmed)
                        // Reads the flags just set above, so the update calls must stay before
                        // this expression.
                        trimmed.isNotEmpty() && hasMinLength && hasDigitAndCase
                    }
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .apply {
                            // Flags and icons change on every keystroke inside map, but this error
                            // handler runs only once typing has paused for 100 ms.
                            subscribe(
                                Consumer(
                                    PasswordErrorHandler(
                                        editText,
                                        false,
                                        textInputLayout,
                                        errorMsg
                                    )
                                ),
                                Consumer<Throwable> { }
                            )
                        }
                        .toFlowable(BackpressureStrategy.DROP)
                } else {
                    // Without an edit text the stream is a constant true, so combineLatest can
                    // still emit.
                    Flowable.just(true)
                }
            }
        }
        val confirmStream: Flowable<Boolean>
        run {
            // emailLayout serves as the confirmation field: its text is compared with the password
            // and is what accept publishes.
            val textInputLayout2 = binding.emailLayout
            val errorMsg = getString(R.string.valid_password_text)
            confirmStream = run {
                val editText = textInputLayout2.editText
                if (editText != null) {
                    textChanges(editText).map { it ->
                        val trimmed = it.toString().trim()
                        // An empty confirmation never counts as a match, even when the password is
                        // empty too.
                        val pass = if (trimmed.isNotEmpty()) {
                            trimmed == ErrorViewHelper.text(binding.passwordLayout)
                        } else {
                            false
                        }
                        updatePasswordsMatchState(pass)
                        // Unlike the password stream, this requires the whole form to be valid, so
                        // a matching but too-short pair still reports false.
                        trimmed.isNotEmpty() && isFormValid()
                    }
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .apply {
                            subscribe(
                                Consumer(
                                    ConfirmErrorHandler(
                                        editText,
                                        false,
                                        textInputLayout2,
                                        errorMsg
                                    )
                                ),
                                Consumer<Throwable> { }
                            )
                        }
                        .toFlowable(BackpressureStrategy.DROP)
                } else {
                    Flowable.just(true)
                }
            }
        }
        // combineLatest emits only after both streams have produced a value; the combined result
        // is discarded.
        disposables.add(
            Flowable.combineLatest(passwordStream, confirmStream, BiFunction(BothTrueCombiner()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Boolean> { },
                    Consumer<Throwable> { }
                )
        )
    }

    /**
     * Joins the two fields' validity values; the result is true only when both are true.
     */
    class BothTrueCombiner : Function2<Boolean, Boolean, Boolean> {
        override fun invoke(t1: Boolean, t2: Boolean): Boolean = t1 && t2
    }

    /**
     * Applies the debounced validity value to the password field's error display.
     */
    class PasswordErrorHandler(
        private val view: TextView,
        private val allowEmpty: Boolean,
        private val layout: TextInputLayout,
        private val message: String
    ) : Function1<Boolean, Unit> {

        override fun invoke(p1: Boolean) {
            // A blank field is passed to showValidity as valid with an empty message unless
            // allowEmpty is set. Both handlers here are built with false, so blank text never
            // shows the error message.
            if (view.text.toString().trim().isBlank() && !allowEmpty) {
                ErrorViewHelper.showValidity(layout, true, "")

            } else {
                ErrorViewHelper.showValidity(layout, p1, message)

            }
            // Resets the typeface to the default on every call.
            view.typeface = Typeface.DEFAULT
        }
    }


    /**
     * Same logic as PasswordErrorHandler, applied to the confirmation field.
     */
    class ConfirmErrorHandler(
        private val view: TextView,
        private val allowEmpty: Boolean,
        private val layout: TextInputLayout,
        private val message: String
    ) : Function1<Boolean, Unit> {

        override fun invoke(p1: Boolean) {
            if (view.text.toString().trim().isBlank() && !allowEmpty) {
                ErrorViewHelper.showValidity(layout, true, "")

            } else {
                ErrorViewHelper.showValidity(layout, p1, message)

            }
            view.typeface = Typeface.DEFAULT
        }
    }


    private fun onHeaderCancelClicked() {
        dismiss()
        // The dialog is dismissed before the cancel event is published.
        cancelSubject.onNext(true)

    }


    private fun onAcceptClicked() {
        // Taps while any flag is false are ignored, and the dialog stays open.
        if (isFormValid()) {
            // Publishes the confirmation text, which matched the password at the last check, then
            // dismisses.
            acceptSubject.onNext(ErrorViewHelper.text(binding.emailLayout))
            dismiss()
        }
    }

    private fun showMessage() {
        // The title comes from the "message" argument; if it is missing, the text is set to null.
        binding.titleText.text = arguments?.getString("message")
    }


    // ---- State helpers ----
    private fun updateMinLengthState(ok: Boolean) {
        // Shows the check drawable when the rule is met and ic_check_checkout otherwise; option2
        // and option3 follow the same pattern.
        hasMinLength = ok
        binding.option1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (ok) R.drawable.check else R.drawable.ic_check_checkout,
            0, 0, 0
        )
    }

    private fun updateDigitAndCaseState(ok: Boolean) {
        hasDigitAndCase = ok
        binding.option2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (ok) R.drawable.check else R.drawable.ic_check_checkout,
            0, 0, 0
        )
    }

    private fun updatePasswordsMatchState(match: Boolean) {
        passwordsMatch = match
        binding.option3.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (match) R.drawable.check else R.drawable.ic_check_checkout,
            0, 0, 0
        )
    }

    // Called whenever the password text changes; only re-checks once a confirmation was typed
    private fun updatePasswordsMatchStateIfNeeded(passwordText: String) {
        val confirm = ErrorViewHelper.text(binding.emailLayout)
        if (confirm.isNotEmpty()) {
            // For example, password "Abc12345" with confirmation "Abc1234" clears the third tick.
            val match = passwordText.isNotEmpty() && passwordText == ErrorViewHelper.text(binding.emailLayout)
            updatePasswordsMatchState(match)
        }
    }


    companion object {
        private var TAG = "UpdateProfilePhoneDialog"
    }

}
