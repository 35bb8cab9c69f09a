/*
 * Wraps one PaymentVariations value with predicate helpers and an observable selection flag for
 * binding. Only the enum name goes into a Parcel, so the selection LiveData is not carried across
 * and a recreated instance starts with a fresh, empty one.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

data class PaymentMethod(var paymentMethod: PaymentVariations = PaymentVariations.CASH) : Parcelable {

    /**
     * Starts with no value; if set to null, isSelected falls back to a new LiveData holding false,
     * created anew on each call.
     */
    var _isSelected: MutableLiveData<Boolean>? = MutableLiveData()

    fun isSelected(): LiveData<Boolean> {
        return _isSelected ?: MutableLiveData(false).distinctUntilChanged()
    }

    fun isLibra() = paymentMethod == PaymentVariations.LIBRA

    fun isPos() = paymentMethod == PaymentVariations.POS

    fun isCash() = paymentMethod == PaymentVariations.CASH

    fun isPayPal() = paymentMethod == PaymentVariations.PAYPAL

    fun isCreditCard() = paymentMethod == PaymentVariations.CREDIT_CARD

    fun isAdyen() = paymentMethod == PaymentVariations.ADYEN

    fun isEveryPay() = paymentMethod == PaymentVariations.EVERYPAY

    fun isJCCPay() = paymentMethod == PaymentVariations.JCC

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethod.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            // valueOf throws for a name that is not a PaymentVariations constant, and !! throws if
            // the string read is null.
            return PaymentMethod(PaymentVariations.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
