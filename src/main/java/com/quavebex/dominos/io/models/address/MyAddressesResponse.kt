/*
 * Wraps a JSON list of addresses read by Gson and moves it through a Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel must share one layout: a list marker, then the count, then for each
 * entry a marker followed by that entry's own parcel data from MyAddress.
 */
package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class MyAddressesResponse(
    @Expose @SerializedName("addresses")
    val addresses: MutableList<MyAddress>? = mutableListOf()
) : BaseResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<MyAddressesResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MyAddressesResponse {
            var list: ArrayList<MyAddress?>? = null
            // A leading 0 means the list was null, so no count follows and the response is built
            // with a null list.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val items = ArrayList<MyAddress?>(count)
                for (i in 0 until count) {
                    items.add(if (parcel.readInt() == 0) null else MyAddress.CREATOR.createFromParcel(parcel))
                }
                list = items
            }
            // The cast is unchecked, so entries read with a 0 marker stay in the returned list as
            // nulls.
            return MyAddressesResponse(list as MutableList<MyAddress>?)
        }

        override fun newArray(size: Int): Array<MyAddressesResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Null marker, then the size and a null marker before each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val addresses: List<MyAddress?>? = this.addresses
        if (addresses == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(addresses.size)
        for (address in addresses) {
            if (address == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
