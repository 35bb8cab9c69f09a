/*
 * Helpers test which kinds of characters a string holds, build spans that set color, style and
 * absolute size on all of a text or on its tail, and turn decimal dots into commas.
 */
package ext.widget

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

private val SUFFIXES = charArrayOf('K', 'M', 'B', 'T')

fun String.hasDigitUpperAndLower(): Boolean {
    var digit = false
    var upper = false
    var lower = false
    // The loop stops as soon as all three kinds have been seen, so "aB3" returns true at its third
    // character. An empty string returns false, and symbols such as '_' are ignored.
    for (char in this) {
        when {
            char.isDigit() -> digit = true
            char.isUpperCase() -> upper = true
            char.isLowerCase() -> lower = true
            else -> {}
        }
        if (digit && upper && lower) return true
    }
    return false
}

/**
 * AbsoluteSizeSpan takes whole pixels, so a size of 14.7 becomes 14.
 */
fun createBoldColoredSpan(text: String?, size: Float, @ColorInt color: Int) =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(size.toInt()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

/**
 * Spans run from index to the end, so index 6 in "Total 42" styles "42". An index greater than the
 * length throws IndexOutOfBoundsException.
 */
fun String?.createStyledSpan(style: Int, textSize: Float, @ColorInt color: Int, index: Int): SpannableStringBuilder {
    val styledText = SpannableStringBuilder(this)
    styledText.setSpan(StyleSpan(style), index, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    styledText.setSpan(AbsoluteSizeSpan(textSize.toInt()), index, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    styledText.setSpan(ForegroundColorSpan(color), index, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return styledText
}

fun String.replaceDotsWithCommas(): String {
    // This is a literal replacement, not a regex, and it changes every dot: "1.234.5" becomes
    // "1,234,5".
    return this.replace(".", ",")
}
