/*
 * Appends one element to an Appendable, using the transform when one is given and otherwise a
 * conversion chosen by the element's type.
 */
package kotlin.text

internal fun Appendable.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
