/*
 * Holds one page's title and content, parsed from JSON and flattened to a Parcel as two nullable
 * strings.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Page(
	@Expose @SerializedName("title") val title: String?,
	@Expose @SerializedName("content") val content: String?
) : Parcelable {
	/**
	 * Consumes exactly two strings, title first, in the order writeToParcel writes them; a null
	 * stays null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(content)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Page> {
		override fun createFromParcel(parcel: Parcel): Page = Page(parcel)

		override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
	}
}
