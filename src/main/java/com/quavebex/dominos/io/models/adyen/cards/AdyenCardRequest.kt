/*
 * A request body carrying a country code and a store id, also parcelable, with the two strings
 * stored in that order.
 */
package com.quavebex.dominos.io.models.adyen.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * storeId has no Expose annotation, unlike countryCode.
 */
data class AdyenCardRequest(
    @Expose @SerializedName("countryCode")
    val countryCode: String?,
    val storeId: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(storeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdyenCardRequest> {
        override fun createFromParcel(parcel: Parcel): AdyenCardRequest {
            return AdyenCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<AdyenCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
