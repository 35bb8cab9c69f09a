/*
 * Top-level history payload holding the orders array. getOrdersHistory turns each
 * HistoryOrderResponse into a HistoryOrder whose product text comes from getOrderSpannable.
 * writeToParcel here replaces the parent's marker write and parcels only the order list, and this
 * class's own CREATOR reads it back. Being a data class, its equality and copy cover only
 * orderHistories.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class HistoryResponse(
    @Expose
    @SerializedName("orders")
    var orderHistories: MutableList<HistoryOrderResponse>? = mutableListOf()
) : HistorResponse(), Parcelable {

    /**
     * Builds a new list on each call, in the same order as orderHistories. When orderHistories is
     * null it returns an empty list. The context is passed through only to resolve span colors.
     */
    fun getOrdersHistory(context: Context): MutableList<HistoryOrder> {
        val historyOrders = mutableListOf<HistoryOrder>()

        orderHistories?.let { orders ->
            orders.forEach {
                val products = it?.products
                historyOrders.add(
                    HistoryOrder(
                        it?.id,
                        it?.isFavorite,
                        it?.orderDate,
                        it?.payMethod,
                        getOrderSpannable(context, products)
                    )
                )
            }
        }
        return historyOrders
    }

    /**
     * Layout: presence int 1, then the count, then each order with writeParcelable. A null list
     * writes only 0. The parent's marker int is not written, and createFromParcel below does not
     * expect it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderHistories?.let {
            parcel.writeInt(1).apply {
                parcel.writeInt(it.size).apply {
                    it.forEach { parcel.writeParcelable(it, flags) }
                }
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<HistoryResponse> {
        override fun createFromParcel(parcel: Parcel): HistoryResponse {
            return HistoryResponse(
                parcel.readInt().run {
                    if (this == 0)
                        null
                    else {
                        mutableListOf<HistoryOrderResponse>().apply {
                            // Each order is read with this class's loader, and the !! throws if an
                            // entry is null.
                            repeat(times = parcel.readInt()) {
                                add(
                                    parcel.readParcelable<HistoryOrderResponse>(
                                        HistoryResponse::class.java.classLoader
                                    )!!
                                )
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
