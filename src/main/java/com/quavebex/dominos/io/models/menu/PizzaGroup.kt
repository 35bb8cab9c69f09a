/*
 * Carries a pizza group's id and name from Gson JSON and parcels them as two strings.
 * createFromParcel reads them back in the same order, id then name, so swapping either side would
 * silently swap the fields.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PizzaGroup(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("name")
    @Expose
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so missing values come back as null.
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PizzaGroup> {
        override fun createFromParcel(parcel: Parcel): PizzaGroup {
            return PizzaGroup(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PizzaGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PizzaGroup> = Creator()
    }
}
