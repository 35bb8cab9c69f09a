/*
 * A fieldless response type under ProfileResponse whose parcelled form is just a single int
 * marker.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileAddCardResponse() : ProfileResponse(), Parcelable {
	/**
	 * Throws away the one int written by writeToParcel, which keeps reading and writing in step.
	 */
	constructor(parcel: Parcel) : this() {
		parcel.readInt()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<ProfileAddCardResponse> {
		override fun createFromParcel(parcel: Parcel): ProfileAddCardResponse = ProfileAddCardResponse(parcel)

		override fun newArray(size: Int): Array<ProfileAddCardResponse?> = arrayOfNulls(size)
	}
}
