/*
 * Groups three lists of topping names, extra, removed and default, as parsed from JSON, and
 * parcels them as string lists.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Toppings(
    @SerializedName("extra")
    @Expose
    val extra: MutableList<String> = mutableListOf(),

    @SerializedName("removed")
    @Expose
    val removed: MutableList<String> = mutableListOf(),

    @SerializedName("default")
    @Expose
    val default: MutableList<String> = mutableListOf(),
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The lists are written as extra, removed, default, the same order createFromParcel reads
     * them; empty lists round-trip as empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(extra)
        dest.writeStringList(removed)
        dest.writeStringList(default)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Toppings> =
            object : Parcelable.Creator<Toppings> {
                // Each list was written from a non-null property, so createStringArrayList returns
                // a list here and the !! assertions hold for parcels written by writeToParcel.
                override fun createFromParcel(`in`: Parcel): Toppings {
                    return Toppings(
                        `in`.createStringArrayList()!!,
                        `in`.createStringArrayList()!!,
                        `in`.createStringArrayList()!!
                    )
                }

                override fun newArray(size: Int): Array<Toppings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
