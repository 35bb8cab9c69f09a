/*
 * Holds a string-to-string map that Gson fills from the "values" JSON key and that can be passed
 * between Android components as a Parcel. writeToParcel writes the entry count, then each key
 * followed by its value. CREATOR reads them back in that same order into an insertion-ordered map.
 */
package com.quavebex.dominos.io.models.libra

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class GateWayRequest(
    @Expose
    @SerializedName("values")
    var values: Map<String, String> = HashMap()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many pairs follow; {"a"="1","b"="2"}
        // writes 2, "a", "1", "b", "2".
        dest.writeInt(values.size)
        for ((key, value) in values) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<GateWayRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GateWayRequest {
            val size = parcel.readInt()
            // LinkedHashMap keeps the order the pairs were written in, and a key read twice would
            // keep only its last value.
            val values = LinkedHashMap<String?, String?>(size)

            for (i in 0 until size) values[parcel.readString()] = parcel.readString()

            return GateWayRequest(values as Map<String, String>)

        }

        override fun newArray(size: Int): Array<GateWayRequest?> {
            return arrayOfNulls(size)
        }

    }
}
