/*
 * Carries a latitude and longitude pair, each optional, for Gson mapping and Android parcelling.
 * The writer and Creator share one fixed layout: a marker and value for lat, then a marker and
 * value for lng.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.Expose
import android.os.Parcel
import android.os.Parcelable

data class AddressLocation(
    @Expose
    val lat: Double? = null,
    @Expose
    val lng: Double? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by 1 when present and replaced by 0 when null
        lat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        lng?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressLocation> {
        override fun createFromParcel(parcel: Parcel): AddressLocation {
            // Each readInt consumes one marker, so a null lat (marker 0) leaves the next int as
            // lng's marker; for example, lat null and lng 2.5 write 0, 1, 2.5 and read back as
            // (null, 2.5).
            return AddressLocation(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            )
        }

        override fun newArray(size: Int): Array<AddressLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressLocation> = Creator()
    }
}
