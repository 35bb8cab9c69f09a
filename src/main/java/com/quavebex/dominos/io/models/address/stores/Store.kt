/*
 * Describes one store from the JSON response, with Gson filling the annotated fields. Distance,
 * storesTimes and attentionMessage carry no Gson annotations. distanceText turns distance into a
 * display label. The object is flattened by writeToParcel and rebuilt by CREATOR in the same field
 * order, with nested Schedule and StoreTime data written inline. Any field added to one side must
 * be added at the same spot on the other.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class Store(
    @Expose @SerializedName("store_id")
    val id: String? = "",

    @Expose @SerializedName("store_name")
    val storeName: String? = null,

    @Expose @SerializedName("lat")
    val latitude: Double? = null,

    @Expose @SerializedName("lng")
    val longitude: Double? = null,

    @Expose @SerializedName("fulladdress")
    var fullAddress: String? = "",

    @Expose @SerializedName("schedule")
    val schedule: Schedule? = null,

    @Expose @SerializedName("ect")
    val ect: String? = null,

    var distance: Float = 0F,

    var storesTimes: MutableList<StoreTime>? = mutableListOf(),

    var attentionMessage: String? = "",

    ) : Parcelable {
    /**
     * For example, a distance of 3.5 gives "3.5 km", while 0 or a negative value gives an empty
     * string.
     */
    val distanceText: String
        get() = if (hasDistance()) "$distance km" else ("")

    private fun hasDistance(): Boolean {
        return distance > 0
    }

    /**
     * Builds the LatLng from its arguments, not from the latitude and longitude properties, so
     * callers pass the coordinates in.
     */
    fun getLatLnn(latitude: Double, longitude: Double): LatLng {
        return LatLng(latitude, longitude)
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Store {
            val id = parcel.readString()
            val storeName = parcel.readString()
            // A 0 marker means the double was null and no double follows; otherwise the next eight
            // bytes are the value.
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val fullAddress = parcel.readString()
            // Schedule reads its own two string lists from the current position, right after the
            // marker.
            val schedule = if (parcel.readInt() == 0) null else Schedule.CREATOR.createFromParcel(parcel)
            val ect = parcel.readString()
            val distance = parcel.readFloat()
            var storesTimes: ArrayList<StoreTime?>? = null
            // Uses the same list layout as the writer: marker, count, then a marker before each
            // StoreTime.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val items = ArrayList<StoreTime?>(count)
                for (i in 0 until count) {
                    items.add(if (parcel.readInt() == 0) null else StoreTime.CREATOR.createFromParcel(parcel))
                }
                storesTimes = items
            }
            val attentionMessage = parcel.readString()
            // storesTimes is cast unchecked, so null entries keep their place in the list.
            return Store(
                id,
                storeName,
                latitude,
                longitude,
                fullAddress,
                schedule,
                ect,
                distance,
                storesTimes as MutableList<StoreTime>?,
                attentionMessage
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a 0/1 null marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeName)
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(fullAddress)
        val schedule = this.schedule
        if (schedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schedule.writeToParcel(parcel, flags)
        }
        parcel.writeString(ect)
        // distance is a non-null Float and is written with no marker.
        parcel.writeFloat(distance)
        val storesTimes: List<StoreTime?>? = this.storesTimes
        if (storesTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storesTimes.size)
            for (time in storesTimes) {
                if (time == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                time.writeToParcel(parcel, flags)
            }
        }
        // attentionMessage is written last, matching the final read in createFromParcel.
        parcel.writeString(attentionMessage)
    }

    override fun describeContents(): Int {
        return 0
    }




}
