/*
 * Holds a single token that Gson reads from the JSON key token. It parcels that token as one
 * string, and writeToParcel and createFromParcel each handle only that field.
 */
package com.quavebex.dominos.io.models.everyPay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.profile.ProfileResponse

/**
 * It extends ProfileResponse, but writeToParcel puts only token into the parcel.
 */
data class EveryPayPayPalResponse(
    @Expose
    @SerializedName("token")
    val token: String?
) : ProfileResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<EveryPayPayPalResponse> {
        override fun createFromParcel(parcel: Parcel): EveryPayPayPalResponse {
            return EveryPayPayPalResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<EveryPayPayPalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
