/*
 * Carries the store, delivery method, order id and time of a reorder request, serialized to JSON
 * through Gson and passed between Android components as four strings written and read in
 * declaration order.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ReorderRequest (
        @Expose
        @SerializedName("store_id")
        var storeId: String = "",
        @Expose
        @SerializedName("delivery_method")
        var deliveryMethod: String = "",
        @Expose
        @SerializedName("order_id")
        var orderId: String = "",
        @Expose
        @SerializedName("time")
        var time: String =""
        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeId)
        dest.writeString(deliveryMethod)
        dest.writeString(orderId)
        dest.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<ReorderRequest> {
        override fun createFromParcel(parcel: Parcel): ReorderRequest {
            // The fields are non-null, so writeToParcel never writes a null string, and each read
            // is asserted non-null with !!, so a null read throws instead of building the request.
            return ReorderRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReorderRequest?> {
            return arrayOfNulls(size)
        }
    }

}
