/*
 * Holds an alert title and text read from JSON and carried between Android components as a Parcel.
 * writeToParcel writes both strings, and the parcel constructor, reached through CREATOR, reads
 * them back.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AlertPopUp (

	@Expose @SerializedName("alertTitle") val alertTitle : String?,
	@Expose @SerializedName("alertText") val alertText : String?
) :Parcelable {
	/**
	 * Reads the strings in the order writeToParcel writes them, title first, so swapping either
	 * side swaps the fields.
	 */
	@Suppress("UNCHECKED_CAST")
	internal constructor(parcel: android.os.Parcel) : this (
			parcel.readString(),
			parcel.readString()
	)

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		with(parcel) {
			writeString(alertTitle)
			writeString(alertText)
		}
	}
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Creator<AlertPopUp>  = object : Creator<AlertPopUp> {
			override fun createFromParcel(parcel: android.os.Parcel): AlertPopUp {
				return AlertPopUp(
						parcel
				)
			}

			override fun newArray(size: Int): Array<AlertPopUp?> {
				return arrayOfNulls(size)
			}
		}
	}
}
