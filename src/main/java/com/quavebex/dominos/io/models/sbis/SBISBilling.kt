/*
 * Holds a billing address in five strings read from the JSON keys street1, city, state, postcode
 * and country. It is parcelled as those five strings in that order, and the creator rebuilds the
 * object from them by position.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISBilling(
    @Expose @SerializedName("street1") val street: String? = "",
    @Expose @SerializedName("city") val city: String? = "",
    @Expose @SerializedName("state") val state: String? = "",
    @Expose @SerializedName("postcode") val postcode: String? = "",
    @Expose @SerializedName("country") val country: String? = ""
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postcode)
        parcel.writeString(country)
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that parcelling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<SBISBilling> {
        override fun createFromParcel(parcel: Parcel): SBISBilling {
            return SBISBilling(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SBISBilling?> {
            return arrayOfNulls(size)
        }
    }
}
