/*
 * Carries per-store times together with a delivery method and an attention text, and moves them
 * between Android components as a Parcelable. The times list uses a flagged layout: a presence
 * flag, the size, then for each entry a flag and that StoreTime's own fields. The two strings
 * follow after the whole list. The constructor reads in the same order, so any change to one side
 * must be mirrored in the other.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class StoresTimeResponse(
    @Expose
    @SerializedName("times")
    val storesTime: List<StoreTime?>? = ArrayList(),
    @Expose
    @SerializedName("delivery_method")
    val deliveryMethod: String?,
    @Expose
    @SerializedName("attention")
    val attention: String? = ""
): BaseResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt().let { size ->
                    val list = ArrayList<StoreTime?>(size)
                    for(i in 0 until size){
                        // A 0 flag marks a null entry, which is kept as null so list positions
                        // survive the round trip.
                        parcel.readInt().let { flag ->
                            if (flag != 0) {
                                list.add(StoreTime.CREATOR.createFromParcel(parcel))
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
        },
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            storesTime?.let { storesTime ->
                it.writeInt(1)
                it.writeInt(storesTime.size)
                storesTime.forEach { storeTime ->
                    storeTime?.let { store ->
                        it.writeInt(1)
                        store.writeToParcel(it, flags)
                    }?: it.writeInt(0)
                }
            }?: it.writeInt(0)
        }
        dest.writeString(deliveryMethod)
        dest.writeString(attention)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoresTimeResponse> {
        override fun createFromParcel(parcel: Parcel): StoresTimeResponse {
            return StoresTimeResponse(parcel)
        }

        override fun newArray(size: Int): Array<StoresTimeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
