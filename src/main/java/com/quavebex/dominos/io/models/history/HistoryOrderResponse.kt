/*
 * Order entry that Gson maps from JSON, with its products nested inside it. writeToParcel and
 * CREATOR must use the same field order. Each nullable Int goes out as a presence int (1 or 0)
 * followed by the value only when present. The strings go out directly. The product list goes out
 * as a presence int, then a count, then each HistoryProduct written with writeParcelable.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

open class HistoryOrderResponse(
    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("isFavorite")
    val isFavorite: Int?,

    @Expose
    @SerializedName("orderDate")
    val orderDate: String?,

    @Expose
    @SerializedName("pay_method")
    val payMethod: String?,

    @Expose
    @SerializedName("products")
    var products: MutableList<HistoryProduct>? = mutableListOf()
) : Parcelable {

    fun isFavoriteFlagSet() =
        isFavorite?.run {
            isFavorite == 1
        } ?: false

    fun isCard() =
        payMethod?.run {
            payMethod == "K"
        } ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.apply {
            id?.run {
                // writeInt returns Unit, so the apply only puts the value write after the flag
                // write. A present id of 42 becomes 1, 42. A null id becomes a single 0.
                writeInt(1).apply { writeInt(this@run) }
            } ?: writeInt(0)

            isFavorite?.run {
                writeInt(1).apply { writeInt(this@run) }
            } ?: writeInt(0)

            writeString(orderDate)
            writeString(payMethod)

            // Two products write 1, 2 and then two parcelables. An empty list writes 1, 0. A null
            // list writes only 0, so the reader can tell null from empty.
            products?.run {
                writeInt(1).apply {
                    writeInt(size).apply {
                        forEach { writeParcelable(it, flags) }
                    }
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HistoryOrderResponse> {
        override fun createFromParcel(parcel: Parcel): HistoryOrderResponse {
            // The reads must match the write order exactly. The flag int decides whether a value
            // int follows, so skipping it would shift every later read.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val isFavorite = if (parcel.readInt() != 0) parcel.readInt() else null
            val orderDate = parcel.readString()
            val payMethod = parcel.readString()

            val products = if (
                parcel.readInt() != 0
            ) mutableListOf<HistoryProduct>().apply {
                // The count is read once, as the repeat argument, before any element is read.
                repeat(times = parcel.readInt()) {
                    // The class loader lets readParcelable resolve HistoryProduct. The !! throws
                    // if an entry comes back null.
                    add(
                        parcel.readParcelable<HistoryProduct>(
                            HistoryOrderResponse::class.java.classLoader
                        )!!
                    )
                }
            }
            else null

            return HistoryOrderResponse(
                id,
                isFavorite,
                orderDate,
                payMethod,
                products
            )
        }

        override fun newArray(size: Int): Array<HistoryOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
