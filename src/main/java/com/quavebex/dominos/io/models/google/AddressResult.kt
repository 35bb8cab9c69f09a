/*
 * Models one address lookup result: an optional geometry, a formatted address string and a list of
 * components that may contain nulls. writeToParcel emits the geometry behind a marker, then the
 * string, then the component list, letting AddressGeometry and AddressComponent write their own
 * fields; Creator reads the same sequence in the same order, so both sides must change together.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AddressResult(
    @SerializedName("geometry")
    @Expose
    val geometry: AddressGeometry? = null,
    @SerializedName("formatted_address")
    @Expose
    val formattedAddress: String? = null,
    @SerializedName("address_components")
    @Expose
    val addressComponents: List<AddressComponent?> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        geometry?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(formattedAddress)
        // List size first, then each element behind a 1/0 presence marker
        parcel.apply {
            writeInt(addressComponents.size)
            addressComponents.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressResult> {
        override fun createFromParcel(parcel: Parcel): AddressResult {
            // Constructor arguments are evaluated in order, which matches the write order of
            // geometry, string, then list.
            return AddressResult(
                parcel.readInt().takeIf { it != 0 }?.let { AddressGeometry.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                arrayListOf<AddressComponent?>().apply {
                    // The count read first sets how many marker-and-element pairs follow; a count
                    // of 0 gives an empty list, and a 0 marker adds a null entry at that position.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt().takeIf { it != 0 }?.let { AddressComponent.CREATOR.createFromParcel(parcel) })
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AddressResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResult> = Creator()
    }
}
