/*
 * Models one selectable tip option: an id and a value from JSON, plus the mutable isSelected and
 * isEnabled state that Tips changes. isSelected and isEnabled have no Gson annotations. It is
 * parcelled as two strings and then two ints, and the Creator reads them back in that same order.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TipsOption(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("value")
    val value: String?,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        // Booleans are stored as 1 or 0, and the read side treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    class Creator: Parcelable.Creator<TipsOption> {
        override fun createFromParcel(source: Parcel): TipsOption {
            return TipsOption(
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TipsOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipsOption> = Creator()
    }

}
