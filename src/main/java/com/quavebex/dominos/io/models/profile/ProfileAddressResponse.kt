/*
 * Base type for address responses; it carries no data and parcels only a marker int.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileAddressResponse() : ProfileResponse(), Parcelable {
	constructor(parcel: Parcel) : this() {
		parcel.readInt()
	}

	/**
	 * ProfileAddressesListResponse overrides this without calling super, and its parcel
	 * constructor goes through the no-arg constructor, so that subclass neither writes nor reads
	 * this marker.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<ProfileAddressResponse> {
		override fun createFromParcel(parcel: Parcel): ProfileAddressResponse = ProfileAddressResponse(parcel)

		override fun newArray(size: Int): Array<ProfileAddressResponse?> = arrayOfNulls(size)
	}
}
