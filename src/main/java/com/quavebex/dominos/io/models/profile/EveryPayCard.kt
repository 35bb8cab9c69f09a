/*
 * Describes one saved card: fields read from JSON plus display and selection fields set on the
 * client, all parcelized by the Parcelize plugin from the constructor properties.
 */
package com.quavebex.dominos.io.models.profile

import app.utils.CardBrand
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EveryPayCard(
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("token")
    val token: String?,
    @Expose
    @SerializedName("last_digits")
    val lastDigit: String,
    @Expose
    @SerializedName(value = "expiration_month")
    val expirationMonth: String,
    @Expose
    @SerializedName("expiration_year")
    val expirationYear: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var cardTypeCode: CardBrand?,
    @SerializedName("icon")
    var icon: Int?,
    var isSelected: Boolean? = false,
    var isPreSelected: Boolean? = false
) : Parcelable
