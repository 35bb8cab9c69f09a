/*
 * Wraps the list of stores from a JSON response and flattens it into a Parcel for transfer between
 * Android components. writeToParcel and the parcel constructor must agree on a nested layout.
 * First comes a presence flag for the list, then its size. Then each entry has its own flag,
 * followed by that Store's fields, written by Store.writeToParcel and read back by Store.CREATOR.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StoresResponse(
    @Expose @SerializedName("stores")
    val stores: List<Store?>? = ArrayList(),
) : BaseStoresResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                // Reads the element count that writeToParcel wrote after the presence flag, and
                // presizes the list to it.
                parcel.readInt().let { size ->
                    val list = ArrayList<Store?>(size)
                    for (i in 0 until size) {
                        parcel.readInt().let { flag ->
                            if (flag != 0) {
                                list.add(Store.CREATOR.createFromParcel(parcel))
                            } else {
                                list.add(null)
                            }
                        }
                    }
                    list
                }
            } else {
                null
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // For example, stores = [a, null] writes 1, 2, 1, a's fields, 0, while a null list
            // writes just 0, which the constructor turns back into null rather than an empty list.
            stores?.let { stores ->
                it.writeInt(1)
                it.writeInt(stores.size)
                stores.forEach { store ->
                    store?.let { store ->
                        it.writeInt(1)
                        store.writeToParcel(it, flags)
                    }?: it.writeInt(0)
                }
            }?: it.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoresResponse> {
        override fun createFromParcel(parcel: Parcel): StoresResponse {
            return StoresResponse(parcel)
        }

        override fun newArray(size: Int): Array<StoresResponse?> {
            return arrayOfNulls(size)
        }
    }

}
