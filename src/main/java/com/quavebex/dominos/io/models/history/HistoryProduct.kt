/*
 * One ordered product: its name, its quantity and a nested list of HistoryProds, mapped from JSON
 * by Gson. The parcel layout is the name string, then the quantity as a presence int plus the
 * value, then prods as a presence int, a count and each item written with writeParcelable. CREATOR
 * reads the same sequence back.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class HistoryProduct(
    @Expose
    @SerializedName("ps_name")
    val productName: String?,

    @Expose
    @SerializedName("quantity")
    val quantity: Int?,

    @Expose
    @SerializedName("prods")
    var prods: MutableList<HistoryProds>? = mutableListOf()
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(productName)

            quantity?.run {
                // A quantity of 3 is written as 1, 3. A null quantity is written as a single 0.
                writeInt(1).apply { writeInt(this@run) }
            } ?: writeInt(0)

            // A null list writes just 0. An empty list writes 1, 0, so it reads back as empty
            // rather than null.
            prods?.run {
                writeInt(1).apply {
                    writeInt(size).apply {
                        forEach { writeParcelable(it, flags) }
                    }
                }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HistoryProduct> {
        override fun createFromParcel(parcel: Parcel): HistoryProduct {
            val productName = parcel.readString()
            // The flag int must be read before the value. A 0 flag leaves quantity null and no
            // value int is consumed.
            val quantity = if (parcel.readInt() != 0) parcel.readInt() else null
            val prods = if (
                parcel.readInt() != 0
            ) mutableListOf<HistoryProds>().apply {
                repeat(
                    times = parcel.readInt()
                ) {
                    // The !! throws if an entry reads back null.
                    add(parcel.readParcelable<HistoryProds>(HistoryProduct::class.java.classLoader)!!)
                }
            }
            else null
            return HistoryProduct(
                productName,
                quantity,
                prods
            )
        }

        override fun newArray(size: Int): Array<HistoryProduct?> {
            return arrayOfNulls(size)
        }
    }
}
