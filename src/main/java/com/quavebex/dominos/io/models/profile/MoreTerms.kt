/*
 * Holds an optional link and title from JSON, flattened to a Parcel as two strings, link first.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MoreTerms(
	@Expose @SerializedName("link") val link: String? = "",
	@Expose @SerializedName("title") val title: String? = ""
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * The Parcel constructor reads back in this same order, so swapping either side swaps the two
	 * values.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(link)
		parcel.writeString(title)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<MoreTerms> {
		override fun createFromParcel(parcel: Parcel): MoreTerms = MoreTerms(parcel)

		override fun newArray(size: Int): Array<MoreTerms?> = arrayOfNulls(size)
	}
}
