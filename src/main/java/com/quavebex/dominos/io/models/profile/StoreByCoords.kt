/*
 * Holds a store's id, name and coordinates, read from the JSON keys store_id, store_name, lat and
 * lng, and carries them through a Parcel as four strings in that order.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StoreByCoords(
    @Expose @SerializedName("store_id") var id: String? = null,
    @Expose @SerializedName("store_name") val storeName: String? = null,
    @Expose @SerializedName("lat") val latitude: String? = null,
    @Expose @SerializedName("lng") val longitude: String? = null) : ProfileStoreByCoordsResponse(), Parcelable {

    /**
     * True whenever id is non-null, even if the id is an empty string.
     */
    val hasStore: Boolean
        get() = id != null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the positional constructor arguments in createFromParcel, or a store
     * name would be read back as the id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(storeName)
        dest.writeString(latitude)
        dest.writeString(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreByCoords> = object : Parcelable.Creator<StoreByCoords> {
            override fun createFromParcel(source: Parcel): StoreByCoords = StoreByCoords(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<StoreByCoords?> = arrayOfNulls(size)
        }
    }
}
