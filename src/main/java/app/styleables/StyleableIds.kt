/*
 * Exposes the styleable attribute arrays of three custom views, read when their attributes are
 * obtained.
 */
package app.styleables

import com.quavebex.dominos.R

/** The styleable arrays of the custom views (declared in res/values/attrs.xml). */
object StyleableIds {
    val STRIKE_THU_CHECK_BOX: IntArray = R.styleable.StrikeThuAppCompatCheckBox
    val STRIKE_THU_TEXT_VIEW: IntArray = R.styleable.StrikeThuAppCompatTextView
    val OUTLINED_TEXT_VIEW: IntArray = R.styleable.OutlinedTextView
}
