/*
 * Holds the category and product conditions of an upsell offer, which UpSellData passes to
 * hasUpSell as cats and prods. Each part is parceled behind its own presence flag.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellRule(
    @Expose
    @SerializedName("cats")
    val cats: Cats? = null,
    @Expose
    @SerializedName("prods")
    val prods: Prods? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UpSellRule> {
        override fun createFromParcel(parcel: Parcel): UpSellRule {
            return UpSellRule(parcel)
        }

        override fun newArray(size: Int): Array<UpSellRule?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each part reads a flag first: 0 means null and no data follows; otherwise that part's
     * creator reads its fields. Cats must come before prods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it==0) null
            else Cats.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it==0) null
            else Prods.CREATOR.createFromParcel(parcel)
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (cats == null) writeInt(0)
            else {
                writeInt(1)
                cats.writeToParcel(parcel,flags)
            }
            // The prods flag comes after all of the cats data, so the reader reaches it only after
            // consuming cats.
            if (prods == null) writeInt(0)
            else {
                writeInt(1)
                prods.writeToParcel(parcel,flags)
            }

        }
    }
}
