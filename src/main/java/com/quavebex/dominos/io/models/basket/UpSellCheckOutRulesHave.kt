/*
 * Wraps a single id string, mapped from the JSON key id. It parcels the id as one string, so the
 * Cats and Prods list codecs can nest it without extra framing.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellCheckOutRulesHave(

		@field:SerializedName("id")
		@field:Expose
		val id: String? = null

) : Parcelable {

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<UpSellCheckOutRulesHave> {
				override fun createFromParcel(source: Parcel): UpSellCheckOutRulesHave 
					= UpSellCheckOutRulesHave(
						source.readString()
						)

				override fun newArray(size: Int): Array<UpSellCheckOutRulesHave?> = arrayOfNulls(size)
				}
		}

		override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
				// Parcel.writeString accepts null, and readString returns it as null.
				writeString(id)
		}

		override fun describeContents(): Int = 0
}
