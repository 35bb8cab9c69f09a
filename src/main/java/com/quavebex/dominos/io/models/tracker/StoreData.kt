/*
 * Carries a store's lat and lng as unparsed strings and parcels them for passing inside Order.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreData(
    @SerializedName("lat")
    @Expose
    val lat: String?,

    @SerializedName("lng")
    @Expose
    val lng: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes lat then lng, and createFromParcel reads them in the same order, so swapping either
     * side would swap the coordinates. Null values round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lat)
        dest.writeString(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreData> =
            object : Parcelable.Creator<StoreData> {
                override fun createFromParcel(`in`: Parcel): StoreData {
                    return StoreData(
                        `in`.readString(),
                        `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<StoreData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
