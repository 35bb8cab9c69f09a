/*
 * Pairs a product id with a list of spec id strings, both filled by Gson, and sends them through a
 * Parcel as a string followed by a string list.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ComboProduct(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("specs") val specIds: MutableList<String>? = mutableListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeStringList accepts a null list, and createStringArrayList then returns null, so a
        // null specIds comes back as null rather than an empty list.
        dest.writeStringList(specIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ComboProduct> {
        override fun createFromParcel(parcel: Parcel): ComboProduct {
            // The read order must match the write order: the id first, then the list.
            return ComboProduct(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ComboProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboProduct> = Creator()
    }

}
