/*
 * Holds one address as a Gson record (only @Expose fields are mapped) that can also travel through
 * an Android Parcel. Instances are built from a GoogleResponse, from a platform geocoder Address,
 * or by the primary constructor and then filled in place from a Places FetchPlaceResponse.
 * clearAddress wipes the location part while the contact fields stay. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order, and each nullable Int is
 * stored as a 0/1 flag followed by its value.
 */
package com.quavebex.dominos.io.models.autoComplete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.quavebex.dominos.io.models.google.GoogleResponse

data class Address(
    @Expose val id: String? = null,
    @Expose var title: String? = null,
    @Expose var fulladdress: String? = null,
    @Expose var street: String? = null,
    @Expose var postcode: String? = null,
    @Expose var area: String? = null,
    @Expose var city: String? = null,
    @Expose var country: String? = null,
    @Expose var lat: String? = null,
    @Expose var lng: String? = null,
    @Expose var number: String? = null,
    @Expose val state: String? = null,
    @Expose val post_box: String? = null,
    @Expose var phone: String? = null,
    @Expose var bell: String? = null,
    @Expose var floor: String? = null,
    @Expose var block: String? = null,
    @Expose @SerializedName("used_last") var usedLast: Int? = null,
    @Expose var comments: String? = null,
    @Expose @SerializedName("account_id") val accountId: String? = null,
    @Expose @SerializedName("contact_id") val contactId: String? = null,
    @Expose val type: String? = null,
    @Expose val active: String? = null,
    @Expose @SerializedName("location_id") var locationId: String? = null,
    @Expose var latlng: LatLng? = null,
    private var maxAddressLine: Int? = null
) :
    Parcelable {

    /**
     * When isFromMap is true, fulladdress and number come from the passed address, otherwise from
     * the response. Street falls back to address?.street only when route is null. If
     * response.location is null, lat and lng become the text "null", because toString on a null
     * receiver returns that string.
     */
    constructor(
        response: GoogleResponse,
        address: Address?,
        isFromMap: Boolean
    ) : this(
        fulladdress = if (isFromMap)
            address?.fulladdress
        else
            response.fulladdress,
        street = response.route ?: address?.street,
        postcode = response.postalCode,
        area = response.locality,
        city = response.locality,
        country = response.country,
        lat = response.location?.lat.toString(),
        lng = response.location?.lng.toString(),
        latlng = address?.latlng,
        number = if (isFromMap) address?.number else response.number
    )

    /**
     * Takes the line at maxAddressLineIndex, which is the last line, as fulladdress. Spaces are
     * removed from postcode and city, and city falls back to subLocality. A hyphen and everything
     * after it is dropped from number, so "12-14" becomes "12". A null address still yields lat
     * and lng of "null".
     */
    constructor(address: android.location.Address?) : this(
        fulladdress = address?.getAddressLine(address.maxAddressLineIndex),
        street = address?.getThoroughfare(),
        postcode = address?.postalCode?.replace(" ", ""),
        city = address?.locality?.replace(" ", "") ?: address?.subLocality?.replace(" ", ""),
        number = address?.getSubThoroughfare()?.replace(Regex("-.+"), ""),
        lat = address?.latitude.toString(),
        lng = address?.longitude.toString()
    )

    /**
     * Only these six fields are reset. City, lat, lng, latlng and the contact and id fields keep
     * their values.
     */
    fun clearAddress() {
        fulladdress = null
        street = null
        number = null
        area = null
        postcode = null
        country = null
    }

    /**
     * Only fulladdress is checked, so an address that has a street but no fulladdress counts as
     * empty.
     */
    fun hasAddress(): Boolean {
        return fulladdress != null
    }

    /**
     * Overwrites fulladdress and latlng, then walks every address component. A component can carry
     * several types, so more than one branch may fire for it. Fields whose type is absent keep
     * their earlier values.
     */
    fun setAddressFromPlace(fetchPlaceResponse: FetchPlaceResponse) {

        fulladdress = fetchPlaceResponse.place.formattedAddress
        latlng = fetchPlaceResponse.place.location
        fetchPlaceResponse.place.addressComponents?.asList()?.let {
            it.forEach { component ->
                val types = component?.types
                types?.let {
                    if (it.contains("route")) {
                        street = component.name
                    }
                    if (it.contains("street_number")) {
                        number = component.name
                    }
                    if (it.contains("locality")) {
                        // Only the first locality is kept, and an area that is already filled is
                        // never replaced.
                        if (area.isNullOrEmpty()) {
                            // The value is stored with a trailing space, so "Athens" becomes
                            // "Athens ".
                            area = "${component.name} "
                        }

                    }
                    if (it.contains("administrative_area_level_3")) {
                        // Like area, city gets a trailing space appended.
                        city = "${component.name} "
                    }
                    if (it.contains("postal_code")) {
                        postcode = component.name
                    }
                    if (it.contains("country")) {
                        country = component.name
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // The arguments are positional and must follow the constructor's parameter order and
            // the write order in writeToParcel. Each nullable Int reads its flag first and reads
            // the value only when the flag is nonzero.
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<LatLng>(Address::class.java.classLoader),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(fulladdress)
        dest.writeString(street)
        dest.writeString(postcode)
        dest.writeString(area)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(number)
        dest.writeString(state)
        dest.writeString(post_box)
        dest.writeString(phone)
        dest.writeString(bell)
        dest.writeString(floor)
        dest.writeString(block)
        // Writing 0 alone for null and 1 plus the value otherwise lets the reader tell a missing
        // value apart from zero.
        if (usedLast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(usedLast!!)
        }
        dest.writeString(comments)
        dest.writeString(accountId)
        dest.writeString(contactId)
        dest.writeString(type)
        dest.writeString(active)
        dest.writeString(locationId)
        // Read back with readParcelable using this class's class loader, at the same position.
        dest.writeParcelable(latlng, flags)
        if (maxAddressLine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxAddressLine!!)
        }
    }

}
