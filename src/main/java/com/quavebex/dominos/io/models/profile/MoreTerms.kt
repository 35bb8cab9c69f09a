package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

data class MoreTerms(
	@a_2 @c_2("link") val link: String? = "",
	@a_2 @c_2("title") val title: String? = ""
) : Parcelable {
	/**
	 * Reads link then title, matching writeToParcel; a null written for either comes back as null,
	 * not as the empty-string default.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * Order must stay link then title to match the parcel constructor.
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
