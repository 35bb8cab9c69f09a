/*
 * Carries two nullable payment flags from JSON and flattens them into a Parcel. Each flag is
 * written as a presence int, followed by its value only when present. The parcel constructor,
 * reached through CREATOR, reads the same sequence back.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AvailablePayments (

	@Expose @SerializedName("cash") val isCashEnabled : Boolean?,
	@Expose @SerializedName("credit_card_paypal") val isCreditCardEnabled : Boolean?
) : Parcelable {

	/**
	 * A leading 0 yields null without consuming a value int. For example, a parcel holding 1,1,0
	 * gives cash true and credit card null.
	 */
	@Suppress("UNCHECKED_CAST")
	internal constructor(parcel: android.os.Parcel) : this (
			parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
			parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
	)

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		with(parcel){
			writeInt(if (isCashEnabled == null) 0 else 1)
			isCashEnabled?.let {
				writeInt(if(it)1 else 0)
			}
			writeInt(if (isCreditCardEnabled == null) 0 else 1)
			isCreditCardEnabled?.let {
				writeInt(if(it)1 else 0)
			}
		}
	}
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Creator<AvailablePayments>  = object : Creator<AvailablePayments> {
			override fun createFromParcel(parcel: android.os.Parcel): AvailablePayments {
				return AvailablePayments(
						parcel
				)
			}

			override fun newArray(size: Int): Array<AvailablePayments?> {
				return arrayOfNulls(size)
			}
		}
	}
}
