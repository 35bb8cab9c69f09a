/*
 * Models one loyalty history entry whose four JSON fields Gson stores as nullable strings. The
 * Parcelable code writes totalPoints, date, expiration and type in that order, and CREATOR reads
 * them back by position. Null fields survive the round trip because Parcel strings may be null.
 */
package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class History(
		@Expose
		@SerializedName("total_points")
		var totalPoints: String? = null,

		@Expose
		@SerializedName("date")
		var date: String? = null,

		@Expose
		@SerializedName("expiration")
		var expiration: String? = null,

		@Expose
		@SerializedName("type")
		var type: String? = null
) : LoyaltyResponse(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(totalPoints)
		dest.writeString(date)
		dest.writeString(expiration)
		dest.writeString(type)
	}

	companion object CREATOR : Parcelable.Creator<History> {
		override fun createFromParcel(parcel: Parcel): History {
			// The four reads match the constructor's parameter order, which is the same as the
			// write order above.
			return History(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<History?> {
			return arrayOfNulls(size)
		}
	}
}
