/*
 * Has the same shape as the Cats class, but for products: two id lists under have and not_have,
 * mapped from JSON and carried across a Parcel. CREATOR must read exactly the layout writeToParcel
 * produces, have before notHave. A change to one field's encoding therefore needs the same change
 * on both sides. Null lists stay null after a round trip, and empty lists return as empty
 * ArrayLists.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class UpSellCheckOutRulesProds(

		@field:SerializedName("have")
		@field:Expose
		val have: List<UpSellCheckOutRulesHave>? = ArrayList(),

		@field:SerializedName("not_have")
		@field:Expose
		val notHave: List<UpSellCheckOutRulesHave>? = ArrayList()

) : BaseResponse(), Parcelable {

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<UpSellCheckOutRulesProds> {
				override fun createFromParcel(source: Parcel): UpSellCheckOutRulesProds 
					= UpSellCheckOutRulesProds(
						if (source.readInt() == 0) null else {
							// Example: a notHave list of three ids arrives as flag 1, size 3, then
							// three strings, and the loop reads exactly three before returning.
							val size = source.readInt()
							val list = ArrayList<UpSellCheckOutRulesHave>(size)
							for (index in 0 until size) list.add(UpSellCheckOutRulesHave.CREATOR.createFromParcel(source))
							list
						}
						,
						if (source.readInt() == 0) null else {
							val size = source.readInt()
							val list = ArrayList<UpSellCheckOutRulesHave>(size)
							for (index in 0 until size) list.add(UpSellCheckOutRulesHave.CREATOR.createFromParcel(source))
							list
						}
						)

				override fun newArray(size: Int): Array<UpSellCheckOutRulesProds?> = arrayOfNulls(size)
				}
		}

		// Each list is written as a presence flag, then its size and its items without per-item flags.
		override fun writeToParcel(dest: Parcel, flags: Int) {
				if(have == null) {dest.writeInt(0)} else {dest.writeInt(1)
			dest.writeInt(have.size)
			for (item in have) item.writeToParcel(dest, flags)}
				if(notHave == null) {dest.writeInt(0)} else {dest.writeInt(1)
			dest.writeInt(notHave.size)
			for (item in notHave) item.writeToParcel(dest, flags)}
		}

		override fun describeContents(): Int = 0
}
