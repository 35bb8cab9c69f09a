/*
 * Holds the list of History entries from the "history" JSON key and parcels it with flags. An int
 * 1 or 0 first marks whether the list exists. Then comes its size, and for each item a 0 for null,
 * or a 1 followed by that item's four strings. createFromParcel reads the same sequence back.
 */
package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class LoyaltyHistoryResponse(
		@Expose
		@SerializedName("history")
		val history: List<History?>? = null
): LoyaltyResponse(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (history == null) {
			dest.writeInt(0)
			return
		}

		dest.writeInt(1)
		dest.writeInt(history.size)
		for (historyItem in history) {
			if (historyItem == null) {
				dest.writeInt(0)
				continue
			}
			dest.writeInt(1)
			historyItem.writeToParcel(dest, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<LoyaltyHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): LoyaltyHistoryResponse {
			var history: ArrayList<History?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				history = ArrayList(size)
				// Example: the list [h, null] is written as 1, 2, 1, h's four strings, 0, and
				// reads back as an ArrayList of h and null.
				for (i in 0 until size) history.add(if (parcel.readInt() == 0) null else History.createFromParcel(parcel))
			}

			return LoyaltyHistoryResponse(
					history
			)
		}

		override fun newArray(size: Int): Array<LoyaltyHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}
}
