/*
 * Holds four nullable payment flags that Gson reads from JSON, and passes them between Android
 * components as a Parcelable. The has methods reduce each flag to a plain Boolean. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order: cash, credit card, mobile
 * POS, then PayPal.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PaymentMethods(
    @SerializedName("cash")
    @Expose
    val cash: Boolean? = false,

    @SerializedName("credit_card")
    @Expose
    val creditCard: Boolean? = false,

    @SerializedName("mobile_pos")
    @Expose
    val mobilePos: Boolean? = false,

    @SerializedName("paypal")
    @Expose
    val paypal: Boolean? = false
) : Parcelable {

    /**
     * Returns true only when cash is exactly true, so null and false both give false; the three
     * methods below follow the same rule for their flags.
     */
    fun hasCash(): Boolean {
        return cash == true
    }

    fun hasCreditCard(): Boolean {
        return creditCard == true
    }

    fun hasMobilePos(): Boolean {
        return mobilePos == true
    }

    fun hasPaypal(): Boolean {
        return paypal == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0, and a present value as 1 followed by 1 or 0. For example,
        // true writes 1,1, false writes 1,0 and null writes 0.
        if (cash == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (cash) 1 else 0)
        }
        if (creditCard == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (creditCard) 1 else 0)
        }
        if (mobilePos == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (mobilePos) 1 else 0)
        }
        if (paypal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (paypal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethods> {
        override fun createFromParcel(parcel: Parcel): PaymentMethods {
            // Each readInt() == 0 yields null without reading a second int, which keeps the stream
            // aligned with writeToParcel; the arguments must stay in the written order.
            return PaymentMethods(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentMethods?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethods> = Creator()
    }
}
