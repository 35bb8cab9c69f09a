/*
 * Describes one product offered in an upsell. Gson maps its spec id, name and image keys, and the
 * product parcels these three strings in a fixed order that createFromParcel reads back in the
 * same order.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class UpSellCheckOutProduct(
        @Expose
        @SerializedName("spec_id")
        var spedId: String? = null,

        @Expose
        @SerializedName("name")
        var name: String? = null,

        @Expose
        @SerializedName("img")
        var image: String? = null,
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No flag or count is written, so UpSellCheckOut's reader relies on each product taking
     * exactly three string slots in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(spedId)
            writeString(name)
            writeString(image)
        }
    }
    class Creator : Parcelable.Creator<UpSellCheckOutProduct> {
        override fun createFromParcel(parcel: Parcel): UpSellCheckOutProduct? {
            return UpSellCheckOutProduct(
                    spedId = parcel.readString(),
                    name = parcel.readString(),
                    image = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpSellCheckOutProduct?> {
            return Array(size) { null }
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpSellCheckOutProduct> = Creator()
    }
}
