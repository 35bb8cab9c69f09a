/*
 * Holds a current price string and an old price string for one calculated basket line, read from
 * JSON and passed through parcels. The creator reads the two strings in the order writeToParcel
 * writes them, current price first, so reordering either side swaps the prices.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BaseCalculatedBasketProduct(
    @SerializedName("price")
    @Expose
    var currentPrice: String? = null,
    @SerializedName("old_price")
    @Expose
    val oldPrice: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentPrice)
        parcel.writeString(oldPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseCalculatedBasketProduct> {
        override fun createFromParcel(parcel: Parcel): BaseCalculatedBasketProduct {
            return BaseCalculatedBasketProduct(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseCalculatedBasketProduct?> {
            return arrayOfNulls(size)
        }
    }
}
