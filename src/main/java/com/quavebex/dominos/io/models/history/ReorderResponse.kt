/*
 * Holds the products and expiry details returned for a reorder, built from JSON by Gson and also
 * sent through parcels. The product list is written as a 0/1 presence flag, a count and each
 * ReorderProduct, followed by the expiry object, and createFromParcel reads them back in that
 * order.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ReorderResponse(
        @Expose
        @SerializedName("products")
        var products: MutableList<ReorderProduct>? = ArrayList(),
        @Expose
        @SerializedName("expired")
        val expire: ReorderExpire?
): HistorResponse(), Parcelable {

    // The no-argument form leaves both fields null rather than applying the defaults.
    constructor() : this(null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // products is a var, so it is re-asserted with !! instead of being smart-cast after
            // the null check.
            dest.writeInt(products!!.size)
            for (i in this.products!!) {
                dest.writeParcelable(i, flags)
            }
        }
        // writeParcelable writes a null marker when expire is null and readParcelable then returns
        // null, so no separate flag is needed.
        dest.writeParcelable(expire,flags)
    }

    companion object CREATOR : Parcelable.Creator<ReorderResponse> {
        override fun createFromParcel(parcel: Parcel): ReorderResponse {
            return ReorderResponse(
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        val size_top = parcel.readInt()
                        val ids : ArrayList<ReorderProduct> = ArrayList(size_top)
                        for ( i in 0 until size_top) {
                            // Each product entry is asserted non-null, so a list that held a null
                            // element throws when read back.
                            ids.add(parcel.readParcelable<ReorderProduct>(ReorderResponse::class.java.classLoader)!!)
                        }
                        ids
                    },
                    parcel.readParcelable(ReorderResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ReorderResponse?> {
            return arrayOfNulls(size)
        }
    }

}
