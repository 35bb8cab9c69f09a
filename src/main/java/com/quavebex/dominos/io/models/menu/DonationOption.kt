/*
 * Represents one selectable donation choice from JSON plus a local selection flag, serialised to a
 * Parcel as two strings and one int, the same layout Donation relies on when it nests options.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DonationOption(
    @field:Expose
    @field:SerializedName("id")
    val id: String? = null,

    @field:Expose
    @field:SerializedName("value")
    val value: String? = null,

    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(value)
        // isSelected is non-nullable, so no presence flag is written: true is 1, false is 0, and
        // createFromParcel treats any nonzero int as true.
        writeInt((if (isSelected) 1 else 0))
    }

    class Creator : Parcelable.Creator<DonationOption> {
        override fun createFromParcel(source: Parcel): DonationOption = DonationOption(
            source.readString(),
            source.readString(),
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<DonationOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonationOption> = Creator()
    }
}
