/*
 * Groups two nullable lists of Have entries from JSON and parcels each list as a presence flag, an
 * element count, then every element written by Have itself. The parcel constructor replays that
 * layout, so the lists must keep this order on both sides.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Cats (

	@Expose @SerializedName("have") val have : List<Have>? = arrayListOf(),
	@Expose @SerializedName("not_have") val notHave : List<Have>? = arrayListOf()
) : Parcelable {

	/**
	 * MutableList calls Have.CREATOR once per counted slot in index order, so each element must
	 * consume exactly what its writeToParcel produced. A count of 0 gives an empty, non-null list.
	 */
	@Suppress("UNCHECKED_CAST")
	internal constructor(parcel: android.os.Parcel) : this(
			parcel.readInt().let {
				if (it == 0) null else MutableList(parcel.readInt()) { Have.CREATOR.createFromParcel(parcel) }
			},
			parcel.readInt().let {
				if (it == 0) null else MutableList(parcel.readInt()) { Have.CREATOR.createFromParcel(parcel) }
			}
	)

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		with(parcel){
			writeInt(if(have == null) 0 else 1)
			have?.let {
				writeInt(it.size)
				it.forEach { have -> have.writeToParcel(parcel, flags) }
			}
			writeInt(if(notHave == null) 0 else 1)
			notHave?.let {
				writeInt(it.size)
				it.forEach { notHave -> notHave.writeToParcel(parcel, flags) }
			}
		}
	}
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Creator<Cats>  = object : Creator<Cats> {
			override fun createFromParcel(parcel: android.os.Parcel): Cats {
				return Cats(
						parcel
				)
			}

			override fun newArray(size: Int): Array<Cats?> {
				return arrayOfNulls(size)
			}
		}
	}
}
