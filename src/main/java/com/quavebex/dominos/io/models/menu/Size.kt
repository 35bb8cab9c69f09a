/*
 * Describes one product size with its display name and image plus an availability flag, and
 * parcels the three strings followed by that flag.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Size(
        @Expose @SerializedName("size") val size: String? = null,
        @Expose @SerializedName("size_name") val sizeName: String? = null,
        @Expose @SerializedName("image_url") val imageUrl: String? = null,
        var isAvailable: Boolean? = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(sizeName)
        parcel.writeString(imageUrl)
        // Written as a presence flag then 1 or 0; false writes 1, 0 and reads back as false, while
        // null writes a single 0.
        if (isAvailable == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            // Reads the three strings before the flag, matching the order in writeToParcel.
            return Size(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Size?> {
            return arrayOfNulls(size)
        }
    }
}
