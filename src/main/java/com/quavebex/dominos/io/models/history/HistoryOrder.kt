/*
 * Display model for one past order: the raw order fields plus a prebuilt styled product line. Its
 * helpers turn nullable fields into plain booleans and return false when the field is null.
 */
package com.quavebex.dominos.io.models.history

import android.text.SpannableStringBuilder

open class HistoryOrder(
    val id: Int?,
    val isFavorite: Int?,
    val orderDate: String?,
    val payMethod: String?,
    val productTitle: SpannableStringBuilder?
) {
    fun isFavoriteFlagSet() =
        isFavorite?.run {
            isFavorite == 1
        } ?: false

    /**
     * True only for the exact case-sensitive value "cc". isCash below matches only "K".
     */
    fun isCard() =
        payMethod?.run {
            payMethod == "cc"
        } ?: false

    fun isCash() =
        payMethod?.run {
            payMethod == "K"
        } ?: false
}
