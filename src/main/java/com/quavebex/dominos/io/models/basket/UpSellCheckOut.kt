/*
 * Holds an upsell offer shown at checkout. Gson fills it from JSON through the serialized key
 * names, and it is passed between Android components as a Parcelable. writeToParcel writes the
 * product list, then the rules, then eight strings, and Creator.createFromParcel reads them back
 * in exactly that order. Adding, removing or reordering a field therefore means changing both
 * sides together. Products and rules are handed to their own CREATOR objects, which read from the
 * same parcel position.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellCheckOut(
        @Expose
        @SerializedName("products")
        var products: MutableList<UpSellCheckOutProduct>? = mutableListOf(),

        @Expose
        @SerializedName("rules")
        var rules: UpSellCheckOutRules? = null,

        @Expose
        @SerializedName("id")
        var id: String? = null,

        @Expose
        @SerializedName("title")
        var title: String? = null,

        @Expose
        @SerializedName("description")
        var description: String? = null,

        @Expose
        @SerializedName("repetition")
        var repetition: String? = null,

        @Expose
        @SerializedName("quantity")
        var quantity: String? = null,

        @Expose
        @SerializedName("code")
        var code: String? = null,

        @Expose
        @SerializedName("btn_accept_title")
        var buttonAcceptTitle: String? = null,

        @Expose
        @SerializedName("btn_decline_title")
        var buttonDeclineTitle: String? = null,
) : Parcelable {

    /**
     * Matches only the exact lowercase string "every"; a null repetition or any other spelling,
     * such as "Every", yields false.
     */
    fun isEvery(): Boolean = repetition?.let { it == "every" } ?: false
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each nullable object is preceded by a flag: 1 when present, 0 when null
            products?.apply {
                writeInt(1)
                // The element count tells the reader how many product records follow; for three
                // products the parcel holds 1, then 3, then three product records.
                writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            } ?: run {
                writeInt(0)
            }
            // Inside this apply, writeToParcel resolves to the rules object's own method, so its
            // fields are appended right after the flag.
            rules?.apply {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
            // writeString accepts null, so the plain strings need no presence flag.
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(repetition)
            writeString(quantity)
            writeString(code)
            writeString(buttonAcceptTitle)
            writeString(buttonDeclineTitle)
        }
    }
    class Creator : Parcelable.Creator<UpSellCheckOut> {
        override fun createFromParcel(parcel: Parcel): UpSellCheckOut? {
            return UpSellCheckOut(
                    products = parcel.run {
                        // A 0 flag means the list was null when written; an empty list is written
                        // as 1 followed by a count of 0 and comes back empty, not null.
                        if (readInt() == 0) {
                            null
                        } else {
                            val length = readInt()
                            mutableListOf<UpSellCheckOutProduct>().apply {
                                for (i in 0 until length){
                                    add(UpSellCheckOutProduct.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    rules = parcel.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            UpSellCheckOutRules.CREATOR.createFromParcel(parcel)
                        }
                    },
                    id = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    repetition = parcel.readString(),
                    quantity = parcel.readString(),
                    code = parcel.readString(),
                    buttonAcceptTitle = parcel.readString(),
                    buttonDeclineTitle = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpSellCheckOut?> {
            return Array(size) { null }
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpSellCheckOut> = Creator()
    }
}
