/*
 * Holds the profile's saved cards, read from either of two JSON keys, and fills in each card's
 * display name and icon in place.
 */
package com.quavebex.dominos.io.models.profile

import app.utils.PaymentUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EveryPayPaymentMethodsResponse(
    @Expose
    @SerializedName(value = "everypay_payment_methods", alternate = ["epay_payment_methods"])
    val cards: List<EveryPayCard?>? = arrayListOf(),
) : ProfileCardsResponse(), Parcelable {

    // Fills in the display name and icon of each card
    fun getDominosCards(cards: List<EveryPayCard?>): List<EveryPayCard?> {
        cards.forEach {
            // Null entries are skipped and stay in the list.
            it?.apply {
                name = PaymentUtils.maskCardNumber(lastDigit)
                // The brand comes from the type string, and the icon comes from that brand.
                icon = PaymentUtils.getCardIconRes(PaymentUtils.cardBrandOf(type))
            }
        }
        // Returns the argument list itself after changing its cards, not the cards property.
        return cards
    }
}
