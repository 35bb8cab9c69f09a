/*
 * Carries the server's reply when an order is created: order id, store, subtotal, tax, a payment
 * form, and optional payment-provider data (jccForm, dskData, myPosData). Gson fills it through
 * the annotated names, and the form is also taken from a "redirect" key. It is a BasketResponse
 * and is Parcelable by hand, with writeToParcel and CREATOR sharing one field order.
 * getTotalWithTax adds tax to the subtotal for display.
 */
package com.quavebex.dominos.io.models.basket

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.jcc.JccForm

data class CreatedOrder(
        @Expose
        @SerializedName("order_id")
        val orderId: String?,
        @Expose
        @SerializedName("store_name")
        val storeName: String?,
        @Expose
        @SerializedName("sub_total")
        var total: String?,
        @Expose
        @SerializedName("tax")
        val tax: String?,
        @Expose
        @SerializedName(value = "form", alternate = ["redirect"])
        val form: String?,
        @Expose
        @SerializedName("jcc_form")
        var jccForm: JccForm? = null,
        @Expose
        @SerializedName("dsk_data")
        var dskData: DskData? = null,
        @Expose
        @SerializedName("mypos_data")
        var myPosData: MyPosData? = null
) : BasketResponse(), Parcelable {

    /**
     * Adds the two values as Doubles only when both strings are non-empty; for example, "10.5" and
     * "2" give "12.5". Otherwise the subtotal string is returned unchanged, which may be null.
     */
    fun getTotalWithTax(): String? {
        if (!total.isNullOrEmpty() && !tax.isNullOrEmpty()) {
            return (total.let {
                it?.toDouble()?.plus(tax?.toDouble()
                        ?: 0.0)
            }).toString()
        }
        return total
    }

    /**
     * Compares all eight fields, and hashCode below combines the same eight fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatedOrder) return false

        if (orderId != other.orderId) return false
        if (storeName != other.storeName) return false
        if (total != other.total) return false
        if (tax != other.tax) return false
        if (form != other.form) return false
        if (jccForm != other.jccForm) return false
        if (dskData != other.dskData) return false
        if (myPosData != other.myPosData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (tax?.hashCode() ?: 0)
        result = 31 * result + (form?.hashCode() ?: 0)
        result = 31 * result + (jccForm?.hashCode() ?: 0)
        result = 31 * result + (dskData?.hashCode() ?: 0)
        result = 31 * result + (myPosData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreatedOrder(orderId=$orderId, storeName=$storeName, total=$total, tax=$tax, form=$form, jccForm=$jccForm, dskData=$dskData, myPosData=$myPosData)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(storeName)
        parcel.writeString(total)
        parcel.writeString(tax)
        parcel.writeString(form)
        // jccForm is written with writeParcelable, which records its class so readParcelable can
        // rebuild it with this class's loader. The other two payment objects use a 0/1 presence
        // flag followed by their own contents.
        parcel.writeParcelable(jccForm, flags)
        if (dskData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dskData?.writeToParcel(parcel, flags)
        }
        if (myPosData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myPosData?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CreatedOrder> {
        /**
         * Reads in exactly the order writeToParcel wrote: five strings, jccForm, then the flagged
         * DskData and MyPosData. DskData is rebuilt through the parcelize creator lookup.
         */
        override fun createFromParcel(parcel: Parcel): CreatedOrder {
            return CreatedOrder(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(CreatedOrder::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcelableCreator<DskData>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MyPosData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreatedOrder?> {
            return arrayOfNulls(size)
        }
    }
}
