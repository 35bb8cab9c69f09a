/*
 * Wraps an optional caps object from the "caps" JSON key and carries it through a Parcel behind a
 * presence flag.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellOptions(
    @Expose
    @SerializedName("caps")
    val upSellOptionCaps: UpSellOptionCaps?
): Parcelable{

    companion object CREATOR : Parcelable.Creator<UpSellOptions> {
        override fun createFromParcel(parcel: Parcel): UpSellOptions {
            return UpSellOptions(parcel)
        }

        override fun newArray(size: Int): Array<UpSellOptions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A 0 flag restores null. Any other value means the caps' two strings follow, and
     * UpSellOptionCaps.CREATOR reads them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it==0) null
            else UpSellOptionCaps.CREATOR.createFromParcel(parcel)
        }
    ) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Null caps write only 0, so the reader expects nothing after the flag.
            if (upSellOptionCaps == null) writeInt(0)
            else {
                writeInt(1)
                upSellOptionCaps.writeToParcel(parcel,flags)
            }
        }
    }

}
