/*
 * Pairs a nullable list of pages with a required Links object, and extends ProfileInfoResponse so
 * it can be handled as that type. Parcelling writes the list first and the links second, and the
 * constructor reads them back in that order.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PagesResponse(
	@Expose @SerializedName("pages") val pages: List<Page?>?,
	@Expose @SerializedName("links") val links: Links
) : ProfileInfoResponse(), Parcelable {
	/**
	 * The list layout is a presence flag, a count, then a flag for each entry; for example, [page,
	 * null] arrives as 1, 2, 1, the page's two strings, 0.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else ArrayList<Page?>().apply {
			repeat(parcel.readInt()) {
				add(if (parcel.readInt() == 0) null else Page.createFromParcel(parcel))
			}
		},
		Links.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (pages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(pages.size)
			pages.forEach { page ->
				if (page == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					page.writeToParcel(parcel, flags)
				}
			}
		}
		// Links gets no presence flag because the field is non-null, and the constructor reads it
		// unconditionally.
		links.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<PagesResponse> {
		override fun createFromParcel(parcel: Parcel): PagesResponse = PagesResponse(parcel)

		override fun newArray(size: Int): Array<PagesResponse?> = arrayOfNulls(size)
	}
}
