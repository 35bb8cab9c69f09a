/*
 * Wraps a nullable list of saved addresses that Gson fills from "addresses", and makes it
 * parcelable as an address response. The list is written as a flag, a count and a flag for each
 * entry, and the constructor reads it back the same way.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProfileAddressesListResponse(
	@Expose @SerializedName("addresses") val addresses: List<ProfileAddress?>? = arrayListOf()
) : ProfileAddressResponse(), Parcelable {
	/**
	 * This delegates to the primary constructor, so the base marker int is not read, which matches
	 * writeToParcel not writing it. For example, [a, null] is read as 1, 2, 1, a's data, 0.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else ArrayList<ProfileAddress?>().apply {
			repeat(parcel.readInt()) {
				add(if (parcel.readInt() == 0) null else ProfileAddress.CREATOR.createFromParcel(parcel))
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list writes a single 0, while an empty list writes 1 and then a count of 0.
		if (addresses == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(addresses.size)
			addresses.forEach { adr ->
				if (adr == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					adr.writeToParcel(parcel, flags)
				}
			}
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<ProfileAddressesListResponse> {
		override fun createFromParcel(parcel: Parcel): ProfileAddressesListResponse = ProfileAddressesListResponse(parcel)

		override fun newArray(size: Int): Array<ProfileAddressesListResponse?> = arrayOfNulls(size)
	}
}
