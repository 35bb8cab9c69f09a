/*
 * Turns offer text that arrives as HTML into plain strings. A regex first turns br tags into
 * newlines, and Android's Html.fromHtml in legacy mode renders the rest to text. The offer helpers
 * for extra and calculated products append ", " after every entry and leave the last separator in
 * place.
 */
package com.quavebex.dominos.io.models.basket

import android.text.Html

fun ExtraProduct.getOfferDescription(): String {

    var description = ""

    offer?.let { list ->
        for (it in list) {
            description += removeHtmlTags(it?.let { convertHtmlTags(it) }) + ", "
        }
    }
    return description
}

fun CalculatedBasketProduct.getOfferDescription(): String {

    var description = ""

    offer?.let { list ->
        for (it in list) {
            description += removeHtmlTags(it?.let { convertHtmlTags(it) }) + ", "
        }
    }
    return description
}

fun convertHtmlTags(html: String): String {
    // Each br tag, with or without attributes or a closing slash, is replaced by one newline.
    val br = "<\\s*(br|BR|Br|bR)\\b[^>]*>"
    return html.replace(Regex(br), "\n")
}

fun htmlConvert(html: String?): String {
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}

fun removeHtmlTags(html: String?): String {
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}
