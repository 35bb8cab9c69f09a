/*
 * Wraps a single Order from a response body and parcels it by delegating entirely to Order.
 * writeToParcel emits only the order's fields, and CREATOR rebuilds the order with Order.CREATOR,
 * so both sides stay compatible only while Order's own parcel format is unchanged.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

data class OrderResponse(
    @SerializedName("order")
    @Expose
    val order: Order,
    ) : BaseResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        order.writeToParcel(dest,flags)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponse> = object : Parcelable.Creator<OrderResponse> {
            override fun createFromParcel(`in`: Parcel): OrderResponse {
                return OrderResponse(
                    Order.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<OrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
