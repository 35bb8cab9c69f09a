/*
 * Holds a message and an optional win flag parsed by Gson. It parcels them with an int marker so
 * that a missing flag comes back as null rather than false.
 */
package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DataGameResponse(
    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("win")
    val win: Boolean? = null,
): Parcelable {

    /**
     * Treats a missing flag as a loss, so both null and false give false.
     */
    fun isWin() = win == true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // presence flag first, then the value as 0/1
        if (win == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (win) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DataGameResponse> {
        override fun createFromParcel(parcel: Parcel): DataGameResponse {
            // Reads the marker first and reads a second int only when the marker is nonzero, so
            // the ints 1, 1 give true, 1, 0 give false, and a lone 0 gives null.
            return DataGameResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataGameResponse?> {
            return arrayOfNulls(size)
        }
    }
}
