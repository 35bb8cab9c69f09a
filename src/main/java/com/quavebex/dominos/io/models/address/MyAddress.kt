/*
 * Models a delivery address that Gson maps from the API keys below and that moves between Android
 * components as a Parcelable. getFullAddressName builds a one-line label, getProfileAddress copies
 * the fields into a ProfileAddress opened for editing, and resetSelected marks one address in a
 * list. writeToParcel and the nested Creator share a fixed field order: every value written must
 * be read back in the same position, so adding or moving a field means changing both methods
 * together.
 */
package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.profile.ProfileAddress

/**
 * The properties carrying SerializedName map to the API keys shown, and most default to an empty string
 * rather than null; isSelected has no SerializedName and is local UI state carried only through the
 * Parcel.
 */
data class MyAddress(
    @field:Expose
    @field:SerializedName("address_id")
    val id: String? = "",
    @field:Expose
    @field:SerializedName("store_id")
    val storeId: String? = "",
    @field:Expose
    @field:SerializedName("store_name")
    val storeName: String? = "",
    @field:Expose
    @field:SerializedName("friendly_name")
    val friendlyName: String? = "",
    @field:Expose
    @field:SerializedName("postal_code")
    val postalCode: String? = "",
    @field:Expose
    @field:SerializedName("lng")
    val longitude: String? = "",
    @field:Expose
    @field:SerializedName("lat")
    val latitude: String? = "",
    @field:Expose
    @field:SerializedName("delivery_comments")
    val deliveryComments: String? = "",
    @field:Expose
    @field:SerializedName("company_name")
    val companyName: String? = "",
    @field:Expose
    @field:SerializedName("vat_number")
    val taxId: String? = "",
    @field:Expose
    @field:SerializedName("tax_department")
    val taxDepartment: String? = "",
    @field:Expose
    @field:SerializedName("profession")
    val profession: String? = "",
    @field:Expose
    @field:SerializedName("number")
    val number: String? = "",
    @field:Expose
    @field:SerializedName("street")
    val street: String? = "",
    @field:Expose
    @field:SerializedName("door_bell")
    val doorBell: String? = "",
    @field:Expose
    @field:SerializedName("floor")
    val floor: String? = "",
    @field:Expose
    @field:SerializedName("city")
    val city: String? = "",
    @field:Expose
    @field:SerializedName("phone")
    var phone: String? = "",
    @field:Expose
    @field:SerializedName("country_code")
    var countryCode: String? = "",
    @field:Expose
    @field:SerializedName("block")
    var block: String? = "",
    @field:Expose
    @field:SerializedName("delivery_time")
    var deliveryTime: String? = null,
    @field:Expose
    @field:SerializedName("types")
    val addressTypes: MutableList<MyAddressType>? = arrayListOf(),

    var isSelected: Boolean = false
): Parcelable {
    // Empty and null parts are both skipped, and each kept part except city adds its own trailing
    // space. Example: street "Main", number "5", doorBell "B", postalCode "123", city "X" gives
    // "Main 5/" + "B " + "123 " + "X" = "Main 5/B 123 X". With only postalCode "123" the result is
    // "123 ", and with every part empty it is "".
    fun getFullAddressName(): String {
        // "street number/" is only added when street or number is present
        return ((((street?.takeIf { it.isNotEmpty() }?.let {"$it "} ?: "") +
                (number?.takeIf { it.isNotEmpty() } ?: "")).takeIf { it.isNotEmpty() }?.let { "$it/" } ?: "") +
                (doorBell?.takeIf { it.isNotEmpty() }?.let {"$it "} ?: "") +
                (postalCode?.takeIf { it.isNotEmpty() }?.let {"$it "} ?: "") +
                (city?.takeIf { it.isNotEmpty() } ?: ""))
    }

    // Copies the editable fields and sets isEditMode to true; profession, deliveryTime,
    // addressTypes and isSelected are not carried over.
    fun getProfileAddress(): ProfileAddress {
        return ProfileAddress().apply {
            this.id = this@MyAddress.id
            this.storeId = this@MyAddress.storeId
            this.storeName = this@MyAddress.storeName
            this.friendlyName = this@MyAddress.friendlyName
            this.postalCode = this@MyAddress.postalCode
            this.longitude = this@MyAddress.longitude
            this.latitude = this@MyAddress.latitude
            this.deliveryComments = this@MyAddress.deliveryComments
            this.companyName = this@MyAddress.companyName
            this.taxId = this@MyAddress.taxId
            this.taxDepartment = this@MyAddress.taxDepartment
            this.number = this@MyAddress.number
            this.street = this@MyAddress.street
            this.doorBell = this@MyAddress.doorBell
            this.floor = this@MyAddress.floor
            this.city = this@MyAddress.city
            this.phone = this@MyAddress.phone
            this.isEditMode = true
            this.countryCode = this@MyAddress.countryCode
            this.block = this@MyAddress.block
        }
    }

    // Uses none of this instance's own fields: it changes the given list in place and returns that
    // same list.
    fun resetSelected(selectedId: String, addresses: MutableList<MyAddress>) : MutableList<MyAddress> {
        // Each address whose id equals selectedId is selected and all others are cleared, so
        // duplicate ids are all selected, and an id that matches nothing leaves every entry
        // unselected.
        addresses.forEach { myAddress ->
            myAddress?.isSelected = (selectedId == myAddress?.id)
        }
        return addresses
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0
    // Writes 21 strings in a fixed order, then the list of types, then isSelected;
    // createFromParcel reads them back by position alone.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(this.id)
        dest?.writeString(this.storeId)
        dest?.writeString(this.storeName)
        dest?.writeString(this.friendlyName)
        dest?.writeString(this.postalCode)
        dest?.writeString(this.longitude)
        dest?.writeString(this.latitude)
        dest?.writeString(this.deliveryComments)
        dest?.writeString(this.companyName)
        dest?.writeString(this.taxId)
        dest?.writeString(this.taxDepartment)
        dest?.writeString(this.profession)
        dest?.writeString(this.number)
        dest?.writeString(this.street)
        dest?.writeString(this.doorBell)
        dest?.writeString(this.floor)
        dest?.writeString(this.city)
        dest?.writeString(this.phone)
        dest?.writeString(this.countryCode)
        dest?.writeString(this.block)
        dest?.writeString(this.deliveryTime)
        // A leading 0 or 1 flag lets the reader tell a null list from an empty one: an empty list
        // is written as 1 followed by size 0 and comes back as an empty list.
        if(this.addressTypes == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(this.addressTypes.size)
            // Each type writes its fields straight into this parcel, so the reader must rebuild
            // them with MyAddressType.CREATOR in the same count and order.
            this.addressTypes.forEachIndexed { _, addressType ->
                addressType?.writeToParcel(dest, flags)
            }
        }
        // Written as an int because the reader decodes it with readInt, where any nonzero value
        // means selected.
        dest?.writeInt(if (this.isSelected) 1 else 0)
    }

    // Reads the values back in exactly the order that writeToParcel writes them, passing them to
    // the constructor by name.
    class Creator : Parcelable.Creator<MyAddress> {
        override fun createFromParcel(parcel: Parcel): MyAddress {
            return MyAddress(
                id = parcel.readString(),
                storeId = parcel.readString(),
                storeName = parcel.readString(),
                friendlyName = parcel.readString(),
                postalCode = parcel.readString(),
                longitude = parcel.readString(),
                latitude = parcel.readString(),
                deliveryComments = parcel.readString(),
                companyName = parcel.readString(),
                taxId = parcel.readString(),
                taxDepartment = parcel.readString(),
                profession = parcel.readString(),
                number = parcel.readString(),
                street = parcel.readString(),
                doorBell = parcel.readString(),
                floor = parcel.readString(),
                city = parcel.readString(),
                phone = parcel.readString(),
                countryCode = parcel.readString(),
                block = parcel.readString(),
                deliveryTime = parcel.readString(),
                addressTypes = if(parcel.readInt() == 0 ) {
                    // A flag of 0 means the list was null when written, so no size or elements
                    // follow.
                    null
                } else {
                    val size = parcel.readInt()
                    // Pre-sized to the count that was written, then filled element by element from
                    // the same parcel.
                    val list = ArrayList<MyAddressType>(size)
                    repeat(size) {
                        list.add(MyAddressType.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                isSelected = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MyAddress?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyAddress> = Creator()
    }
}
