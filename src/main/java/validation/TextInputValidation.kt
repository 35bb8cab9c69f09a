/*
 * setValidity and getTextValue are the base of this code. ErrorViewHelper forwards to them.
 * withContentColorValidation joins text changes to setValidity, and sends stream errors to
 * EmptyErrorConsumer.
 */
package validation

import android.graphics.Typeface
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import rxview.textChanges
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Validation helpers for the forms' text input layouts, written from their callers: a field shows
 * its error message while invalid and none once valid (callers pass valid with "" to clear it).
 */
fun TextInputLayout.setValidity(isValid: Boolean, message: String) {
    error = if (isValid) null else message
    // Turning error display off also removes the space the layout keeps for the error line.
    isErrorEnabled = !isValid
}

/** The field's text as typed ("" when the layout holds no edit text). */
fun TextInputLayout.getTextValue(): String = editText?.text?.toString() ?: ""

/** Error callback for the fields' validity streams: a failing stream is only logged. */
object EmptyErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error is logged and nothing else happens; no value is sent in its place.
        Timber.e(error)
    }
}

/** The same helpers for callers that name them through an object. */
object ErrorViewHelper {
    fun setValidity(layout: TextInputLayout, isValid: Boolean, message: String) = layout.setValidity(isValid, message)

    fun showValidity(layout: TextInputLayout, isValid: Boolean, message: String) = layout.setValidity(isValid, message)

    fun text(layout: TextInputLayout): String = layout.getTextValue()

    /** Puts the value into the field. */
    fun showFieldError(layout: TextInputLayout, value: String) {
        layout.editText?.setText(value)
    }
}

/**
 * The field's validity as it is typed (debounced by 100 ms), shown on the field: while it is empty
 * the error shows only when showEmptyError is set. A layout without an edit text is valid.
 */
fun TextInputLayout.withContentColorValidation(
    message: String,
    showEmptyError: Boolean,
    isValid: (CharSequence) -> Boolean
): Flowable<Boolean> {
    // A layout that has no edit text gets a single true value and then completes.
    val editText = editText ?: return Flowable.just(true)
    // Validity is worked out on each text change, and only the value that stays for 100 ms passes
    // on.
    val validity = textChanges(editText)
        .map { isValid(it) }
        .debounce(100L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
    // The shown state reads the field's current text, not the debounced value. For example, "  "
    // with showEmptyError false counts as empty, so the error is cleared even though isValid
    // returned false.
    validity.subscribe({ valid ->
        if (editText.text.toString().trim().isNotBlank() || showEmptyError) setValidity(valid, message) else setValidity(true, "")
        // The typeface is reset to Typeface.DEFAULT on every validity value, whether it is valid
        // or not.
        editText.typeface = Typeface.DEFAULT
    }, EmptyErrorConsumer)
    // Each subscriber to the returned Flowable subscribes to the text stream again, apart from the
    // display subscription above. With DROP, values that a slow subscriber cannot take are thrown
    // away.
    return validity.toFlowable(BackpressureStrategy.DROP)
}
