/*
 * Holds a store's delivery and carry-out lists of strings, filled by Gson and carried in a Parcel.
 * Store writes and reads it inline inside its own parcel data.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Schedule(
    @Expose @SerializedName("delivery")
    val delivery: List<String>? = arrayListOf(),
    @Expose @SerializedName("carry_out")
    val carryOut: List<String>? = arrayListOf(),
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            return Schedule(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters because createFromParcel reads delivery first, then carryOut. A null list
        // is written so that createStringArrayList returns null for it.
        parcel.writeStringList(delivery)
        parcel.writeStringList(carryOut)
    }

}
