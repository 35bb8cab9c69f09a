/*
 * Holds an up-sell product choice with its quantity and code as strings, and writes it to a Parcel
 * by hand so it can travel between Android components.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SelectedUpSellProduct(

    var selectedProduct: UpSellCheckOutProduct? = null,

    var quantity: String? = null,

    var code: String? = null

) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag, 0 for null and 1 for present, comes before the nested product so the reader
        // knows whether to parse it; createFromParcel must read the flag, product, quantity and
        // code in exactly this order.
        if (selectedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedProduct!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(quantity)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedUpSellProduct> {
        override fun createFromParcel(parcel: Parcel): SelectedUpSellProduct {
            return SelectedUpSellProduct(
                if (parcel.readInt() == 0) null
                else UpSellCheckOutProduct.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedUpSellProduct?> {
            return arrayOfNulls(size)
        }
    }
}
