/*
 * Describes one product inside a swap offer by spec id, product id and name, all optional, and
 * parcels them as three strings.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellProduct(
    @Expose
    @SerializedName("spec_id")
    val specId: String? = null,

    @Expose
    @SerializedName("product_id")
    val productId: String? = null,

    @Expose
    @SerializedName("name")
    val name: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<UpSellProduct> {
        override fun createFromParcel(parcel: Parcel): UpSellProduct {
            return UpSellProduct(parcel)
        }

        override fun newArray(size: Int): Array<UpSellProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads specId, productId and name in that order, matching writeToParcel. Null strings come
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this order without also changing the constructor would put each value into the
        // wrong field.
        parcel.writeString(specId)
        parcel.writeString(productId)
        parcel.writeString(name)
    }

}
