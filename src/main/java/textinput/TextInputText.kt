package textinput

import android.graphics.Typeface
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber
import validation.setValidity
import java.util.concurrent.TimeUnit

/**
 * Text helpers for the forms' text input layouts, written from their callers (game code entry,
 * invoice form).
 */
fun TextInputLayout.getText(): String? = editText?.text?.toString()

fun TextInputLayout.setText(text: String) {
    editText?.setText(text)
}

fun TextInputLayout.readText(): String? = getText()

fun TextInputLayout.setInputText(text: String) = setText(text)

/**
 * The field's validity as it is typed (debounced by 100 ms): the error message shows while the
 * text fails the check, and none while the field is empty. A layout without an edit text is valid.
 */
fun TextInputLayout.validateInput(message: String, isValid: (CharSequence) -> Boolean): Flowable<Boolean> {
    val editText = editText ?: return Flowable.just(true)
    val validity = editText.textChanges()
        .map { isValid(it) }
        .debounce(100L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
    validity.subscribe({ valid ->
        if (editText.text.toString().trim().isBlank()) setValidity(true, "") else setValidity(valid, message)
        editText.typeface = Typeface.DEFAULT
    }, { Timber.e(it) })
    return validity.toFlowable(BackpressureStrategy.DROP)
}
