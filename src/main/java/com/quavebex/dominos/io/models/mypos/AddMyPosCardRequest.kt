/*
 * Holds the fields of an add-card request, mapped by Gson to the snake_case JSON keys given, and
 * passable between Android components as a Parcelable.
 */
package com.quavebex.dominos.io.models.mypos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var defaulting to null, so an instance can be built empty and
 * filled in later.
 */
@Parcelize
data class AddMyPosCardRequest(
    @Expose
    @SerializedName("card_number")
    var cardNumber: String? = null,
    @Expose
    @SerializedName("expiration")
    var expiration: String? = null,
    @Expose
    @SerializedName("holder_name")
    var holderName: String? = null,
    @Expose
    @SerializedName("cvv")
    var cvv: String? = null,

    @Expose
    @SerializedName("token")
    var token: String? = null,
    @Expose
    @SerializedName("digits")
    var digits: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
) : Parcelable
