/*
 * All the helpers act on the layout's inner EditText. When the layout has none, reads give null
 * and writes do nothing.
 */
package textinput

import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Flowable
import validation.withContentColorValidation

/**
 * Text helpers for the forms' text input layouts, written from their callers (game code entry,
 * invoice form).
 */
fun TextInputLayout.getText(): String? = editText?.text?.toString()

/**
 * setText on the EditText notifies its text watchers just as typing does.
 */
fun TextInputLayout.setText(text: String) {
    editText?.setText(text)
}

/**
 * readText and setInputText behave exactly like getText and setText.
 */
fun TextInputLayout.readText(): String? = getText()

fun TextInputLayout.setInputText(text: String) = setText(text)

/**
 * The field's validity as it is typed (debounced by 100 ms): the error message shows while the
 * text fails the check, and none while the field is empty. A layout without an edit text is valid.
 */
fun TextInputLayout.validateInput(message: String, isValid: (CharSequence) -> Boolean): Flowable<Boolean> =
    withContentColorValidation(message, false, isValid)
