/*
 * Holds a title and a list of Data entries that may include nulls, read from the "title" and
 * "data" JSON keys, and lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same order: the title, then the entry count, then a 0/1
 * presence flag for each entry, followed by that entry's own parcel form when the flag is 1.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Filter(
    @field:Expose @field:SerializedName("title")
    val title: String?,

    @field:Expose @field:SerializedName("data")
    val data: List<Data?> = ArrayList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        val safeData = data
        // The count comes first so the reader knows how many pairs follow; for example, [a, null]
        // writes 2, then 1 and a's fields, then 0.
        dest.writeInt(safeData.size)
        for (item in safeData) {
            if (item == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            val title = parcel.readString()
            val size = parcel.readInt()
            val data = ArrayList<Data?>(size).apply {
                repeat(size) {
                    if (parcel.readInt() == 0) {
                        add(null)
                    } else {
                        add(Data.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return Filter(title, data)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }
}
