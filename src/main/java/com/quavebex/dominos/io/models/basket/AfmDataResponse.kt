/*
 * Wraps the invoice carried under the "data" key of a server response and moves it through Android
 * parcels. writeToParcel writes a 0 or 1 presence flag and then lets the invoice write itself. The
 * creator reads that flag before handing the same parcel to the invoice's own creator, so both
 * sides must keep this order.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class AfmDataResponse(
    @SerializedName("data")
    @Expose
    val invoiceData: Invoice? = null
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether an invoice follows
        if (invoiceData == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        invoiceData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfmDataResponse> {
        override fun createFromParcel(parcel: Parcel): AfmDataResponse {
            return AfmDataResponse(
                if (parcel.readInt() == 0) null else Invoice.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AfmDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
