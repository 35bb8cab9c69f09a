/*
 * Gathers lowercase text around a view and tests it against keywords or a regex. collectTexts
 * walks the siblings of a view under its parent, skipping the view itself, and
 * collectTextsRecursive takes the text of each TextView in those subtrees. getViewTexts gathers
 * the view's own hint, tag, content description and resource entry name. matchesAnyIndicator
 * checks whether any of those strings contains any keyword, and matchesRule runs a regex search.
 * Each method returns null or false once CrashShield.isReported is true, and reports the
 * throwables it catches.
 */
package app.analytics3

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.facebook.appevents.codeless.internal.ViewHierarchy
import ext.crash.CrashShield
import java.util.Locale

object ViewTextExtractor {
    @JvmStatic
    fun collectTexts(view: View): List<String?>? {
        if (CrashShield.isReported(ViewTextExtractor::class.java)) {
            return null
        }
        try {
            val result = mutableListOf<String?>()
            val rootView: ViewGroup? = ViewHierarchy.getParentOfView(view)
            if (rootView != null) {
                for (v in ViewHierarchy.getChildrenOfView(rootView)) {
                    // The identity check leaves out the view itself, so only its siblings' text is
                    // collected.
                    if (view !== v) {
                        result.addAll(collectTextsRecursive(v)!!)
                    }
                }
            }
            return result
        } catch (t: Throwable) {
            CrashShield.report(t, ViewTextExtractor::class.java)
            return null
        }
    }

    private fun collectTextsRecursive(view: View): List<String?>? {
        if (CrashShield.isReported(this)) {
            return null
        }
        try {
            val result = mutableListOf<String?>()
            // EditText extends TextView, so this check must come first; text typed into input
            // fields is never collected.
            if (view is EditText) {
                return result
            }
            if (view is TextView) {
                val text: String = view.text.toString()
                // Keeps texts of 1 to 99 characters; a 100-character label is dropped. A
                // TextView's own subtree is not walked further.
                if (text.length <= 0 || text.length >= 100) {
                    return result
                }
                result.add(text.lowercase(Locale.getDefault()))
                return result
            } else {
                for (v in ViewHierarchy.getChildrenOfView(view)) {
                    result.addAll(collectTextsRecursive(v)!!)
                }
            }
            return result
        } catch (t: Throwable) {
            CrashShield.report(t, this)
            return null
        }
    }

    @JvmStatic
    fun getViewTexts(view: View): List<String?>? {
        if (CrashShield.isReported(ViewTextExtractor::class.java)) {
            return null
        }
        try {
            val result = mutableListOf<String?>()
            result.add(ViewHierarchy.getHintOfView(view))
            view.tag?.let { it ->
                result.add(it.toString())
            }
            view.contentDescription?.let { it ->
                result.add(it.toString())
            }
            try {
                if (view.id != -1) {
                    // Resource names look like "package:type/entry"; keep the entry part
                    val entryName: String = view.resources.getResourceName(view.id)
                    // Example: "com.app:id/buy_button" splits into two parts and "buy_button" is
                    // kept. Names with any other number of slashes add nothing.
                    val splits = entryName.split("/".toRegex()).toTypedArray()
                    if (splits.size == 2) {
                        result.add(splits[1])
                    }
                }
            } catch (e: Resources.NotFoundException) {
            }
            // Keeps non-empty strings of at most 100 characters, lowercased. A 100-character tag
            // is kept here, while a 100-character TextView text is dropped by
            // collectTextsRecursive.
            return result.mapNotNull { s ->
                if (s!!.isNotEmpty() && s.length <= 100) s.lowercase(Locale.getDefault()) else null
            }
        } catch (t: Throwable) {
            CrashShield.report(t, ViewTextExtractor::class.java)
            return null
        }
    }

    /**
     * Plain substring test with keywords used as given. Callers pass lowercased text, so a keyword
     * containing capitals never matches it.
     */
    private fun containsAnyKeyword(s: String, keywords: List<String>): Boolean {
        if (CrashShield.isReported(this)) {
            return false
        }
        return try {
            for (keyword in keywords) {
                if (s.contains(keyword)) {
                    return true
                }
            }
            false
        } catch (t: Throwable) {
            CrashShield.report(t, this)
            false
        }
    }

    @JvmStatic
    fun matchesAnyIndicator(indicators: List<String?>, keys: List<String>): Boolean {
        if (CrashShield.isReported(ViewTextExtractor::class.java)) {
            return false
        }
        return try {
            for (indicator in indicators) {
                if (containsAnyKeyword(indicator!!, keys)) {
                    return true
                }
            }
            false
        } catch (t: Throwable) {
            CrashShield.report(t, ViewTextExtractor::class.java)
            false
        }
    }

    @JvmStatic
    fun matchesRule(text: String, rule: String): Boolean {
        if (CrashShield.isReported(ViewTextExtractor::class.java)) {
            return false
        }
        return try {
            text.contains(rule.toRegex())
        } catch (t: Throwable) {
            CrashShield.report(t, ViewTextExtractor::class.java)
            false
        }
    }
}
