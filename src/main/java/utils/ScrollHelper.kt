/*
 * Scrolls a ScrollView to its bottom once the pending layout has run, so that newly shown content
 * is reached.
 */
package utils

import android.view.View
import android.widget.ScrollView

/**
 * Scrolls a form to its end, written from its caller (the sign-up form, once the last field is done).
 */
object ScrollHelper {
    fun scrollDown(scrollView: ScrollView) {
        scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }
}
