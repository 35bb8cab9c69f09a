/*
 * Builds the styled one-line summary of an order's products used by HistoryOrder. For each product
 * it appends a quantity piece, then the product name, then one pair of pieces for each
 * HistoryProds item, each piece with its own color. With Pizza qty 2 (item Large, toppings Cheese)
 * and Cola qty 1, the text is "2x Pizza ( LargeCheese )♦1x Cola".
 */
@file:JvmName("HistoryResponseKt")

package com.quavebex.dominos.io.models.history

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.quavebex.dominos.R

/**
 * Returns an empty builder when products is null or empty. Colors are looked up from the context
 * on every piece, so a valid context is required.
 */
internal fun getOrderSpannable(context: Context, products: MutableList<HistoryProduct>?): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    products?.forEachIndexed { index, function ->
        val quantity = ((if (index > 0) "♦" else "") + "${function?.quantity}x ")
        spannableStringBuilder.append(
            SpannableString(quantity).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.order_quantity)),
                    0,
                    quantity.length,
                    0
                )

                // Every piece also gets a NORMAL style span, covering the same range as its color
                // span.
                setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    quantity.length,
                    0
                )
            }
        )

        spannableStringBuilder.append(
            SpannableString(function?.productName).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.selected_spinner)),
                    0,
                    function?.productName?.length ?: 0,
                    0
                )
                setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    function?.productName?.length ?: 0,
                    0
                )
            }
        )

        // Each item adds " ( name" followed directly by "toppings )", with no separator between
        // them. Null fields print as "null".
        function?.prods?.forEach {
            val productCount = " ( ${it?.name}"
            spannableStringBuilder.append(
                SpannableString(productCount).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.greyish)),
                        0,
                        productCount.length,
                        0
                    )
                    setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        productCount.length,
                        0
                    )
                }
            )
            val price = "${it?.toppings} )"
            spannableStringBuilder.append(
                SpannableString(price).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.greyish)),
                        0,
                        price.length,
                        0
                    )

                    setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        price.length,
                        0
                    )
                }
            )
        }
    }
    return spannableStringBuilder
}
