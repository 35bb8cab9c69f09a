/*
 * Holds two lists of Have items that Gson parses from "have" and "not_have", and parcels them for
 * Android. writeToParcel writes have and then notHave, handing each item to Have.writeToParcel.
 * Creator reads them back in the same order through Have.CREATOR. A null list stays null after the
 * round trip, while an empty list comes back as an empty ArrayList.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Prods(
    @SerializedName("have")
    @Expose
    val have: MutableList<Have>? = mutableListOf(),

    @SerializedName("not_have")
    @Expose
    val notHave: MutableList<Have>? = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A single 0 marks null; otherwise the output is 1, the size, then each item's own fields.
        // For example, a two-item list writes 1, 2, item one, item two.
        if (have == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(have.size)
            for (item in have) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (notHave == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(notHave.size)
            for (item in notHave) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Prods> {
        override fun createFromParcel(parcel: Parcel): Prods {
            // Each list is preceded by a presence flag and its size; items carry no per-item flag
            val have = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is presized with the count that was read, and ArrayList keeps the
                // result mutable to match the MutableList field.
                val list = ArrayList<Have>(size)
                repeat(size) { list.add(Have.CREATOR.createFromParcel(parcel)) }
                list
            }
            val notHave = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Have>(size)
                repeat(size) { list.add(Have.CREATOR.createFromParcel(parcel)) }
                list
            }
            return Prods(have, notHave)
        }

        override fun newArray(size: Int): Array<Prods?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prods> = Creator()
    }
}
