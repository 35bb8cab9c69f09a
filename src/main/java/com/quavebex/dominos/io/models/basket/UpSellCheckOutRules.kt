/*
 * Holds the cats and prods rule groups read from JSON and carries them across a Parcel.
 * writeToParcel and CREATOR must agree on one layout. For each field in turn there is a 0 or 1 int
 * flag, followed by that object's own parcel data only when the flag is 1.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class UpSellCheckOutRules(

		@field:SerializedName("cats")
		@field:Expose
		var cats: UpSellCheckOutRulesCats? = null,

		@field:SerializedName("prods")
		@field:Expose
		var prods: UpSellCheckOutRulesProds? = null

) : BaseResponse(), Parcelable {

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<UpSellCheckOutRules> {
				override fun createFromParcel(source: Parcel): UpSellCheckOutRules 
					= UpSellCheckOutRules(
						if (source.readInt() == 0) null else UpSellCheckOutRulesCats.CREATOR.createFromParcel(source)
						,
						if (source.readInt() == 0) null else UpSellCheckOutRulesProds.CREATOR.createFromParcel(source)
						)

				override fun newArray(size: Int): Array<UpSellCheckOutRules?> = arrayOfNulls(size)
				}
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
				// The property is copied into a local so the null check can smart-cast it, which
				// Kotlin does not allow directly on a mutable var property.
				val cats = this.cats
				if(cats == null) {dest.writeInt(0)} else {dest.writeInt(1)
			cats.writeToParcel(dest, flags)}
				val prods = this.prods
				if(prods == null) {dest.writeInt(0)} else {dest.writeInt(1)
			prods.writeToParcel(dest, flags)}
		}

		override fun describeContents(): Int = 0
}
