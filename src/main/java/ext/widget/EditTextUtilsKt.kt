/*
 * Replaces the EditText's content by passing the string straight to setText.
 */
package ext.widget

import android.widget.EditText

fun EditText.setTextSafely(value: String){
    setText(value)
}
