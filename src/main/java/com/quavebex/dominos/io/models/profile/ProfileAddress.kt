/*
 * Holds one customer address, read from and written to the API's JSON through Gson annotations and
 * passed between Android components as a Parcelable. Secondary constructors fill a partial
 * instance from an autocomplete Address or a Google geocoding response. getDisplayName turns the
 * fields into a single readable line. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order. That order is the primary constructor's parameter order, so
 * adding, removing or reordering a property means changing both sides together.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.io.models.autoComplete.Address
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.address.MyAddressType as CustomerAddressType

/**
 * Address model used for API mapping and for Parcel transfer. isEditMode carries no Expose
 * annotation, and latlng has no SerializedName.
 */
data class ProfileAddress(
    @field:Expose
    @field:SerializedName("address_id")
    var id: String? = null,
    @field:Expose
    @field:SerializedName("store_id")
    var storeId: String? = null,
    @field:Expose
    @field:SerializedName("store_name")
    var storeName: String? = null,
    @field:Expose
    @field:SerializedName("friendly_name")
    var friendlyName: String? = null,
    @field:Expose
    @field:SerializedName("number")
    var number: String? = null,
    @field:Expose
    @field:SerializedName("street")
    var street: String? = null,
    @field:Expose
    @field:SerializedName("floor")
    var floor: String? = null,
    @field:Expose
    @field:SerializedName("city")
    var city: String? = null,
    @field:Expose
    @field:SerializedName("state")
    val state: String? = null,
    @field:Expose
    @field:SerializedName("postal_code")
    var postalCode: String? = null,
    @field:Expose
    @field:SerializedName("lng")
    var longitude: String? = null,
    @field:Expose
    @field:SerializedName("lat")
    var latitude: String? = null,
    @field:Expose
    @field:SerializedName("delivery_comments")
    var deliveryComments: String? = null,
    @field:Expose
    @field:SerializedName("company_name")
    var companyName: String? = null,
    @field:Expose
    @field:SerializedName("vat_number")
    var taxId: String? = null,
    @field:Expose
    @field:SerializedName("tax_department")
    var taxDepartment: String? = null,
    @field:Expose
    @field:SerializedName("profession")
    val companyActivity: String? = null,
    @field:Expose
    @field:SerializedName("phone")
    var phone: String? = null,
    @field:Expose
    @field:SerializedName("block")
    var block: String? = null,
    @field:Expose
    @field:SerializedName("apartment")
    val apartment: String? = null,
    @field:Expose
    @field:SerializedName("entrance")
    var entrance: String? = null,
    @field:Expose
    @field:SerializedName("door_bell")
    var doorBell: String? = null,
    @field:Expose
    @field:SerializedName("types")
    var customerAddressTypes: MutableList<CustomerAddressType> = mutableListOf(),
    @field:Expose
    @field:SerializedName("area")
    var area: String? = null,
    @field:Expose
    @field:SerializedName("type")
    var type: Int? = null,
    @field:Expose
    @field:SerializedName("country_code")
    var countryCode: String? = null,
    @field:Expose
    var latlng: LatLng? = null,
    var isEditMode: Boolean = false
) : Parcelable {
    // Copies only the location fields and leaves the rest at their defaults. A null address yields
    // nulls through safe calls. Area falls back to the city when the source has no area. Each
    // coordinate prefers the source's string value, such as lng, and otherwise interpolates the
    // matching LatLng component into text.
    constructor(address: Address?) : this(
        friendlyName = address?.fulladdress,
        number = address?.number,
        street = address?.street,
        city = address?.city,
        postalCode = address?.postcode,
        area = address?.area ?: address?.city,
        longitude = address?.lng ?: "${address?.latlng?.longitude}",
        latitude = address?.lat ?: "${address?.latlng?.latitude}",
        latlng = address?.latlng,
        block = address?.block
    )

    // Keeps just the locality and the coordinates. Each coordinate is turned into a String through
    // a template, so the other fields keep their null defaults.
    constructor(response: GoogleResponse) : this(
        city = response.locality,
        longitude = "${response.location?.lng}",
        latitude = "${response.location?.lat}"
    )

    // Resets the argument, not the receiver, so a caller can clear any instance. Listed location
    // fields become empty strings rather than null, and a null argument changes nothing. Ids,
    // store, company and contact fields are left as they were.
    fun clear(address: ProfileAddress?) {
        address?.friendlyName = ""
        address?.street = ""
        address?.number = ""
        address?.city = ""
        address?.postalCode = ""
        address?.area = ""
        address?.city = ""
        address?.latitude = ""
        address?.longitude = ""
    }

    // Joins the street and number with a space, adds a slash only when that part is non-empty,
    // then appends the door bell, postal code and city, each followed by a space. Empty and null
    // values are skipped. Example: street "Main", number "5", doorBell "A", postalCode "12345",
    // city "Town" gives "Main 5/A 12345 Town".
    fun getDisplayName(): String {
        val streetAndNumber = "${street?.takeIf { it.length > 0 }?.let { "$it " } ?: ""}${
            number?.takeIf { it.length > 0 } ?: ""
        }"
        return "${streetAndNumber.takeIf { it.length > 0 }?.let { "$it/" } ?: ""}${
            doorBell?.takeIf { it.length > 0 }?.let { "$it " } ?: ""
        }${
            postalCode?.takeIf { it.length > 0 }?.let { "$it " } ?: ""
        }${city?.takeIf { it.length > 0 } ?: ""}"
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here is matched by a read at the same position in createFromParcel. A different
    // order or type would shift all the later values on the read side.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(storeId)
        dest.writeString(storeName)
        dest.writeString(friendlyName)
        dest.writeString(number)
        dest.writeString(street)
        dest.writeString(floor)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postalCode)
        dest.writeString(longitude)
        dest.writeString(latitude)
        dest.writeString(deliveryComments)
        dest.writeString(companyName)
        dest.writeString(taxId)
        dest.writeString(taxDepartment)
        dest.writeString(companyActivity)
        dest.writeString(phone)
        dest.writeString(block)
        dest.writeString(apartment)
        dest.writeString(entrance)
        dest.writeString(doorBell)
        // The count goes first so the reader knows how many items to rebuild. Each item writes
        // itself using CustomerAddressType's own parcel format.
        dest.writeInt(customerAddressTypes.size)
        for (item in customerAddressTypes) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(area)
        // Presence flag, followed by the value when present
        type?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(countryCode)
        // writeParcelable also stores the class name, which is why the reader passes a class
        // loader to recreate LatLng or null.
        dest.writeParcelable(latlng, flags)
        // The Boolean is stored as an int, and any non-zero value reads back as true.
        dest.writeInt(if (isEditMode) 1 else 0)
    }

    class Creator : Parcelable.Creator<ProfileAddress> {
        /**
         * Arguments are positional and follow the primary constructor's order, which matches the
         * order of the writes.
         */
        override fun createFromParcel(parcel: Parcel): ProfileAddress =
                ProfileAddress(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { count ->
                        ArrayList<CustomerAddressType>(count).apply {
                            // Rebuilds exactly the written number of items. The list was pre-sized
                            // to that count, and a count of zero gives an empty list.
                            repeat(count) { _ ->
                                add(CustomerAddressType.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readParcelable(ProfileAddress::class.java.classLoader),
                    parcel.readInt() != 0
                )

        /**
         * Slots start as null, as Parcelable.Creator allows.
         */
        override fun newArray(size: Int): Array<ProfileAddress?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, the form Android's Parcel machinery
         * looks up by name to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAddress> = Creator()
    }
}
