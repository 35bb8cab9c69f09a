/*
 * Pairs a quantity with its title as two nullable strings taken from JSON and makes the pair
 * Parcelable. Both the writer and the Creator handle exactly these two strings.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GroupQuantity(
    @field:Expose @field:SerializedName("quantity")
    val quantity: String? = null,

    @field:Expose @field:SerializedName("title")
    val title: String? = null
) : Parcelable {

    /**
     * The order is quantity then title, and createFromParcel reads them back by position in that
     * order, so changing either side swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quantity)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GroupQuantity> {
        override fun createFromParcel(parcel: Parcel): GroupQuantity {
            return GroupQuantity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupQuantity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupQuantity> = Creator()
    }
}
