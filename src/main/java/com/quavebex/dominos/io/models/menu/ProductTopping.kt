/*
 * Pairs a topping id with a quantity kept as a string, parsed by Gson and parcelled as two strings
 * in id-then-quantity order.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductTopping(
    @SerializedName("id")
    @Expose
    var id: String? = null,

    @SerializedName("quantity")
    @Expose
    val quantity: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductTopping> {
        override fun createFromParcel(parcel: Parcel): ProductTopping {
            return ProductTopping(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductTopping?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTopping> = Creator()
    }
}
