/*
 * Parcels as an empty object: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so both sides stay in step and a parcelled PaymentMethods always comes back as a fresh
 * empty instance.
 */
package com.quavebex.dominos.io.models.adyen.cards

import android.os.Parcel
import android.os.Parcelable

/**
 * An Adyen payment method offered (an entry of AdyenPaymentMethodsResponse). The app reads none of its fields, so none are
 * mapped; it only travels in the parcelled response.
 */
class PaymentMethods() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentMethods> {
        override fun createFromParcel(parcel: Parcel): PaymentMethods = PaymentMethods(parcel)

        override fun newArray(size: Int): Array<PaymentMethods?> = arrayOfNulls(size)
    }
}
