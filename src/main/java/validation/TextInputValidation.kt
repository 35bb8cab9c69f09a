package validation

import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * Validation helpers for the forms' text input layouts, written from their callers: a field shows
 * its error message while invalid and none once valid (callers pass valid with "" to clear it).
 */
fun TextInputLayout.setValidity(isValid: Boolean, message: String) {
    error = if (isValid) null else message
    isErrorEnabled = !isValid
}

/** The field's text as typed ("" when the layout holds no edit text). */
fun TextInputLayout.getTextValue(): String = editText?.text?.toString() ?: ""

/** Error callback for the fields' validity streams: a failing stream is only logged. */
object EmptyErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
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
