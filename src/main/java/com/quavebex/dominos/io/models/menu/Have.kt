/*
 * Links an id to two string lists that Gson reads from the short JSON keys "si" and "pa" into size
 * and pan, and it is Parcelable. The id and the two lists are written and read back by position in
 * that same order.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Have(
    @field:Expose @field:SerializedName("id")
    val id: String? = null,

    @field:Expose @field:SerializedName("si")
    val size: List<String>? = ArrayList(),

    @field:Expose @field:SerializedName("pa")
    val pan: List<String>? = ArrayList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // size is a list of strings rather than a count; it is written before pan, and
        // createFromParcel reads the first list back into size.
        dest.writeStringList(size)
        dest.writeStringList(pan)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Have> {
        override fun createFromParcel(parcel: Parcel): Have {
            return Have(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Have?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Have> = Creator()
    }
}
