/*
 * Holds a key and type pair from the Adyen cards models, both defaulting to an empty string, and
 * parcels them as two strings read back in the same order.
 */
package com.quavebex.dominos.io.models.adyen.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Details
(
    @Expose @SerializedName("key")
    val key: String? = "",
    @Expose @SerializedName("type")
    val type: String? = "",
) : Parcelable {
    // readString can yield null, so a null key or type survives the round trip instead of
    // reverting to the empty-string default.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(parcel)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
