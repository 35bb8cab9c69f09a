/*
 * Holds one named part of an address, read from JSON by Gson through the snake_case keys and
 * passed between Android components as a Parcelable. writeToParcel writes the long name, the short
 * name and the type list in that order, and Creator reads them back in the same order, so the two
 * must change together.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AddressComponent(
    @SerializedName("long_name")
    @Expose
    val longName: String? = null,
    @SerializedName("short_name")
    @Expose
    val shortName: String? = null,
    @Expose
    val types: List<String> = arrayListOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longName)
        parcel.writeString(shortName)
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressComponent> {
        override fun createFromParcel(parcel: Parcel): AddressComponent {
            return AddressComponent(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AddressComponent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressComponent> = Creator()
    }
}
