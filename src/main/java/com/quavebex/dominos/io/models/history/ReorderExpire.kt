/*
 * Two string lists read from the JSON keys products and toppings. hasError reports whether either
 * list has entries, and getProductsError joins them into one message. The class parcels as two
 * string lists, and Android's string-list calls carry a null list back as null.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

open class ReorderExpire(
    @Expose
    @SerializedName("products")
    var products: MutableList<String>? = mutableListOf(),

    @Expose
    @SerializedName("toppings")
    var toppings: MutableList<String>? = mutableListOf()
) : Parcelable {

    /**
     * Product entries each get a trailing space, with ", " between them. Every topping, including
     * the first, starts on a new line. Trace: products ["A","B"] and toppings ["T1","T2"] give "A
     * , B \nT1, \nT2". Null or empty lists give "".
     */
    fun getProductsError(): String {
        var message = SpannableStringBuilder("")
        products?.forEachIndexed { index, error ->
            message.append(error)
            message.append(" ")
            // Elvis binds tighter than the comparisons, so this reads as (size ?: 0) > 0 && index
            // < (size - 1 ?: 0), which adds a comma after every entry except the last.
            if (products?.size ?: 0 > 0 && index < products?.size?.minus(1) ?: 0) {
                message.append(", ")
            }
        }
        toppings?.forEachIndexed { index, error ->
            message.append("\n")
            message.append(error)
            if (toppings?.size ?: 0 > 0 && index < toppings?.size?.minus(1) ?: 0) {
                message.append(", ")
            }
        }

        return message.toString()
    }

    /**
     * A list that is null counts as empty here.
     */
    fun hasError(): Boolean =
        (products?.size ?: 0) > 0 || (toppings?.size ?: 0) > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lists are written products first, then toppings. createFromParcel reads them back in
        // the same order.
        parcel.writeStringList(products)
        parcel.writeStringList(toppings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReorderExpire> {
        override fun createFromParcel(parcel: Parcel): ReorderExpire {
            return ReorderExpire(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ReorderExpire?> {
            return arrayOfNulls(size)
        }
    }

}
