/*
 * Describes one pan and size pairing with ids, nested Pan and Size objects and a mutable
 * availability flag, and moves it through a Parcel. Strings are written directly. The flag and
 * each nested object get a presence int so null survives the round trip, and the parcel
 * constructor reads the same sequence.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Combined (
	@Expose @SerializedName("pansize_id") val pansizeId : String? = null,
	@Expose @SerializedName("size") val size : String? = null,
	@Expose @SerializedName("pan") val pan : String? = null,
	@Expose @SerializedName("available") var available : Boolean? = true,
	@Expose @SerializedName("panInstance") val panInstance : Pan? = null,
	@Expose @SerializedName("sizeInstance") val sizeInstance : Size? = null
) : Parcelable {
	/**
	 * Parcel values 1,0 for available restore false, while a single 0 restores null rather than
	 * the default true, because the value is passed explicitly.
	 */
	@Suppress("UNCHECKED_CAST")
	internal constructor(parcel: android.os.Parcel) : this (
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
			parcel.readInt().let { if (it == 0) null else Pan.CREATOR.createFromParcel(parcel) },
			parcel.readInt().let { if (it == 0) null else Size.CREATOR.createFromParcel(parcel) }
	)

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		with(parcel) {
			writeString(pansizeId)
			writeString(size)
			writeString(pan)
			writeInt(if (available == null) 0 else 1)
			available?.let {
				writeInt(if(it)1 else 0)
			}
			// Pan and Size write their own fields here, so those layouts must match what
			// Pan.CREATOR and Size.CREATOR read.
			writeInt(if (panInstance == null) 0 else 1)
			panInstance?.let {
				it.writeToParcel(parcel,flags)
			}
			writeInt(if (sizeInstance == null) 0 else 1)
			sizeInstance?.let {
				it.writeToParcel(parcel,flags)
			}
		}
	}
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Creator<Combined>  = object : Creator<Combined> {
			override fun createFromParcel(parcel: android.os.Parcel): Combined {
				return Combined(
						parcel
				)
			}

			override fun newArray(size: Int): Array<Combined?> {
				return arrayOfNulls(size)
			}
		}
	}
}
