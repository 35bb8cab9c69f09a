/*
 * Wraps an optional location so Gson can map a nested JSON object and Android can parcel it.
 * Writing puts a presence marker first and then lets AddressLocation write its own fields; Creator
 * reads that marker before handing the same parcel to AddressLocation.CREATOR.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.Expose
import android.os.Parcel
import android.os.Parcelable

data class AddressGeometry(
    @Expose
    val location: AddressLocation? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present location, 0 a missing one
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressGeometry> {
        override fun createFromParcel(parcel: Parcel): AddressGeometry {
            // A marker of 0 yields a null location without reading anything more, while any
            // nonzero marker reads the nested fields.
            return AddressGeometry(
                parcel.readInt().takeIf { it != 0 }?.let { AddressLocation.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<AddressGeometry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressGeometry> = Creator()
    }
}
