package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

data class Links(
	@a_2 @c_2("Allergens") val allergens: Allergens?,
	@a_2 @c_2("Gdpr") val gdpr: Gdpr?,
	@a_2 @c_2("More_faq") val moreFaq: MoreFaq? = null,
	@a_2 @c_2("More_terms") val moreTerms: MoreTerms? = null
) : Parcelable {
	/**
	 * Reads fields in the exact order writeToParcel writes them; each nullable field is preceded
	 * by an int flag, 0 meaning null and anything else meaning a value follows.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Allergens.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Gdpr.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MoreFaq.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MoreTerms.createFromParcel(parcel)
	)

	/**
	 * Writes 1 then the value, or 0 alone, per field; changing the order here without changing the
	 * parcel constructor misaligns every later read.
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
