/*
 * Holds four optional nested link objects that Gson fills from JSON, and lets them travel through
 * an Android Parcel. writeToParcel and the Parcel constructor walk the fields in the same fixed
 * order, writing an int flag before each field so that a null one survives the round trip.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Links(
	@Expose @SerializedName("Allergens") val allergens: Allergens?,
	@Expose @SerializedName("Gdpr") val gdpr: Gdpr?,
	@Expose @SerializedName("More_faq") val moreFaq: MoreFaq? = null,
	@Expose @SerializedName("More_terms") val moreTerms: MoreTerms? = null
) : Parcelable {
	/**
	 * For each field this reads a flag, and it reads that object's own data only when the flag is
	 * nonzero; for example, the flags 0, 1, 0, 0 rebuild only gdpr.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Allergens.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Gdpr.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MoreFaq.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MoreTerms.createFromParcel(parcel)
	)

	/**
	 * The field order here must match the constructor, or every later field is read from the wrong
	 * position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (allergens == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			allergens.writeToParcel(parcel, flags)
		}
		if (gdpr == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			gdpr.writeToParcel(parcel, flags)
		}
		if (moreFaq == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			moreFaq.writeToParcel(parcel, flags)
		}
		if (moreTerms == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			moreTerms.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Links> {
		override fun createFromParcel(parcel: Parcel): Links = Links(parcel)

		override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
	}
}
