/*
 * Holds one priced line from a calculated basket (offers, current and old price as strings,
 * quantity, id and a list of ids), filled by Gson from the fields marked @Expose and sent between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel have to handle
 * the same six fields in the same order.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CalculatedBasketProduct(@Expose var offer: List<String>? = null,
                                   @Expose @SerializedName("price") var currentPrice: String? = null,
                                   @Expose @SerializedName("old_price") val oldPrice: String? = null,
                                   @Expose val quantity: String? = null,
                                   @Expose val id: String? = null,
                                   @Expose val ids: List<String>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order; any field added or moved must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(offer)
            writeString(currentPrice)
            writeString(oldPrice)
            writeString(quantity)
            writeString(id)
            writeStringList(ids)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalculatedBasketProduct> {
            override fun createFromParcel(parcel: Parcel): CalculatedBasketProduct {
                with(parcel) {
                    // Reads in the order writeToParcel wrote; createStringArrayList restores a
                    // list written by writeStringList, including null.
                    return CalculatedBasketProduct(
                            offer = createStringArrayList(),
                            currentPrice = readString(),
                            oldPrice = readString(),
                            quantity = readString(),
                            id = readString(),
                            ids = createStringArrayList()
                    )
                }
            }

            override fun newArray(size: Int): Array<CalculatedBasketProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
