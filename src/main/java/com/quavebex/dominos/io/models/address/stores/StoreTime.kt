/*
 * Holds one store's time entry, mapped from JSON by its Gson field names and passed between
 * Android components as a Parcelable whose constructor reads id, time and closed in the same order
 * writeToParcel writes them.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StoreTime(
    @Expose @SerializedName("store_id")
    val id: String?,
    @Expose @SerializedName("time")
    val time: String?,
    @Expose @SerializedName("closed")
    val closed: Boolean?,
) : Parcelable {

    /**
     * Null and false both give false, and only true gives true, so a missing closed value counts
     * as open.
     */
    fun isStoreTimeClosed() = closed != null && closed

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(time)
        dest.let {
            // Null writes a single 0, and a value writes 1 then 1 or 0, so false becomes 1,0 and
            // reads back as false, not null.
            if (closed == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (closed) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreTime> {
        override fun createFromParcel(parcel: Parcel): StoreTime {
            return StoreTime(parcel)
        }

        override fun newArray(size: Int): Array<StoreTime?> {
            return arrayOfNulls(size)
        }
    }

}
