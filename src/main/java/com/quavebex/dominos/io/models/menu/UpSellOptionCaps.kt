/*
 * Holds two upsell counter strings read by Gson, one for swap products and one for inline
 * toppings, and parcels them as two strings in a fixed order.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellOptionCaps(
    @Expose
    @SerializedName("swap_product")
    val swapProduct: String?,
    @Expose
    @SerializedName("inline_add_topping")
    val inlineAddTopping: String?
) : Parcelable {

    /**
     * Returns the swap counter only when isSwapProd is true. Otherwise it returns the fixed string
     * "1", so a false flag never yields null.
     */
    fun getUpSellCounterSwap (isSwapProd: Boolean): String? =
        if(isSwapProd)
            swapProduct
        else
            "1"
    fun getUpSellCounterInline(isInlineProd:Boolean): String? =
        if(isInlineProd)
            inlineAddTopping
        else
            "1"

    companion object CREATOR : Parcelable.Creator<UpSellOptionCaps> {
        override fun createFromParcel(parcel: Parcel): UpSellOptionCaps {
            return UpSellOptionCaps(parcel)
        }

        override fun newArray(size: Int): Array<UpSellOptionCaps?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the two strings in the order writeToParcel writes them; reversing either side would
     * swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(swapProduct)
            writeString(inlineAddTopping)
        }

    }
}
