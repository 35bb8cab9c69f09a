/*
 * Parcels as an empty object: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so both sides stay in step and a parcelled StoredPaymentMethod always comes back as a
 * fresh empty instance with no fields.
 */
package com.quavebex.dominos.io.models.adyen.cards

import android.os.Parcel
import android.os.Parcelable

/**
 * A card the customer stored with Adyen (an entry of AdyenPaymentMethodsResponse). The app reads none of its fields, so none are
 * mapped; it only travels in the parcelled response.
 */
class StoredPaymentMethod() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoredPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): StoredPaymentMethod = StoredPaymentMethod(parcel)

        override fun newArray(size: Int): Array<StoredPaymentMethod?> = arrayOfNulls(size)
    }
}
