/*
 * Carries a latitude and a longitude as strings, which Gson names "lat" and "lng" and which are
 * parcelled as two strings in that order. getStoreCoordRequest builds a new request from either
 * explicit strings or a LatLng. It does not read or change the receiver.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class ProfileStoreCoordRequest(
    @Expose
    @SerializedName("lat")
    var latitude: String? = null,

    @Expose
    @SerializedName("lng")
    val longitude: String? = null
): Parcelable {

    /**
     * Both strings must be non-null to be used; one alone falls through to latLng. Example:
     * lat="1.5", lng=null, latLng=(2.0, 3.0) gives "2.0" and "3.0" through Double.toString. With
     * no usable input, both fields are null.
     */
    fun getStoreCoordRequest(lat: String?, lng: String?, latLng: LatLng?): ProfileStoreCoordRequest =
        when {
            lat != null && lng != null -> ProfileStoreCoordRequest(lat, lng)
            latLng != null -> ProfileStoreCoordRequest(
                latLng.latitude.toString(),
                latLng.longitude.toString()
            )
            else -> ProfileStoreCoordRequest()
        }

    /**
     * Latitude is written before longitude, which is the order the Creator constructor arguments
     * rely on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(latitude)
        dest.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileStoreCoordRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileStoreCoordRequest {
            // readString returns null for a null that was written, and the nullable fields accept
            // it, so a missing coordinate survives the round trip.
            return ProfileStoreCoordRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfileStoreCoordRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStoreCoordRequest> = Creator()
    }
}
