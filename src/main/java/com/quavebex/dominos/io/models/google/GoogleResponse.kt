/*
 * Holds a geocoding reply as either a list of `AddressResult` values or a single one, and flattens
 * one result into plain address fields. `setAddressComponents` reads from `result`, while
 * `setFromAddressComponents` reads from the first entry of `results` and also copies that entry
 * into `result`. Both fill the same fields, so whichever runs last decides their values.
 * `writeToParcel` and `Creator` move every field through a `Parcel`, and they must keep the same
 * field order.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class GoogleResponse(
    @Expose @SerializedName("results") val results: MutableList<AddressResult?>? = mutableListOf(),
    @Expose @SerializedName("result") var result: AddressResult? = null,
    var location: AddressLocation? = null,
    var fulladdress: String? = null,
    var route: String? = null,
    var number: String? = null,
    var locality: String? = null,
    var postalCode: String? = null,
    var country: String? = null
): BaseResponse(), Parcelable {
    companion object Types {
        const val ROUTE = "route"

        @JvmField
        val CREATOR: Parcelable.Creator<GoogleResponse> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fills the fields from `result` only. When `result` is null, `location` and `fulladdress`
     * become null, and the component fields keep their previous values.
     */
    fun setAddressComponents() {
        location = result?.geometry?.location
        fulladdress = result?.formattedAddress
        result?.addressComponents?.let { addressComponents ->
            addressComponents.forEach { addressComponent ->
                addressComponent?.types?.let {
                    // Each type check runs on its own, so one component can set several fields.
                    // When several components match the same type, the last one in the list wins.
                    if(it.contains("route")) {
                        route = addressComponent.longName
                    }
                }
                addressComponent?.types?.let {
                    if(it.contains("street_number")) {
                        number = addressComponent.longName
                    }
                }
                addressComponent?.types?.let {
                    if(it.contains("locality")) {
                        locality = addressComponent.longName
                    }
                }
                addressComponent?.types?.let {
                    if(it.contains("postal_code")) {
                        postalCode = addressComponent.longName
                    }
                }
                addressComponent?.types?.let {
                    if(it.contains("country")) {
                        country = addressComponent.longName
                    }
                }
            }
        }
    }
    /**
     * Does nothing when `results` is null or empty, so every field keeps its earlier value.
     */
    fun setFromAddressComponents() {
        if((results?.size ?: 0) > 0) {
            val firstResult = results?.firstOrNull()
            location = firstResult?.geometry?.location
            fulladdress = firstResult?.formattedAddress
            // Copying the first entry here means a later call to `setAddressComponents` flattens
            // the same data.
            result = firstResult
            firstResult?.addressComponents?.let { addressComponents ->
                addressComponents.forEach { addressComponent ->
                    addressComponent?.types?.let {
                        if(it.contains("route")) {
                            route = addressComponent.longName
                        }
                    }
                    addressComponent?.types?.let {
                        if(it.contains("street_number")) {
                            number = addressComponent.longName
                        }
                    }
                    addressComponent?.types?.let {
                        // Accepts three types, not just "locality" as `setAddressComponents` does.
                        // If a "locality" component comes before a "sublocality" one, the
                        // sublocality's `longName` overwrites it.
                        if(it.any { type -> type == "locality" || type == "administrative_area_level_5" || type == "sublocality" }) {
                            locality = addressComponent.longName
                        }
                    }
                    addressComponent?.types?.let {
                        if(it.contains("postal_code")) {
                            postalCode = addressComponent.longName
                        }
                    }
                    addressComponent?.types?.let {
                        if(it.contains("country")) {
                            country = addressComponent.longName
                        }
                    }
                }
            }
        }
    }
    /**
     * Each nullable object is written as an int flag: 0 means null and no data follows, 1 means
     * the object's own data follows. For `results` = [A, null], the output is 1, 2, 1, A's data,
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val results = this.results
        if (results == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(results.size)
            for (arrayValue in results) {
                if (arrayValue == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    arrayValue.writeToParcel(dest, flags)
                }
            }
        }
        val result = this.result
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            result.writeToParcel(dest, flags)
        }
        val location = this.location
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        // The strings are written last, in constructor order, because `createFromParcel` reads
        // them back in exactly this order.
        dest.writeString(fulladdress)
        dest.writeString(route)
        dest.writeString(number)
        dest.writeString(locality)
        dest.writeString(postalCode)
        dest.writeString(country)
    }

    class Creator : Parcelable.Creator<GoogleResponse> {
        /**
         * Reads values in the same order `writeToParcel` wrote them. Named arguments are evaluated
         * in source order, so each `readInt` consumes the matching flag.
         */
        override fun createFromParcel(parcel: Parcel): GoogleResponse {
            return GoogleResponse(
                results = if (parcel.readInt() == 0) null else mutableListOf<AddressResult?>().apply {
                    repeat(parcel.readInt()) {
                        this.add(
                            if (parcel.readInt() == 0) null else AddressResult.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                result = if (parcel.readInt() == 0) null else AddressResult.CREATOR.createFromParcel(parcel),
                location = if (parcel.readInt() == 0) null else AddressLocation.CREATOR.createFromParcel(
                    parcel
                ),
                fulladdress = parcel.readString(),
                route = parcel.readString(),
                number = parcel.readString(),
                locality = parcel.readString(),
                postalCode = parcel.readString(),
                country = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls sized for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<GoogleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
