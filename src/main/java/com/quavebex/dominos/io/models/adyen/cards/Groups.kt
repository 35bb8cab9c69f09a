/*
 * Parcels as an empty object: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so both sides stay in step and a parcelled Groups always comes back as a fresh empty
 * instance.
 */
package com.quavebex.dominos.io.models.adyen.cards

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of the Adyen payment methods offered (an entry of AdyenPaymentMethodsResponse). The app reads none of its fields, so none are
 * mapped; it only travels in the parcelled response.
 */
class Groups() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Groups> {
        override fun createFromParcel(parcel: Parcel): Groups = Groups(parcel)

        override fun newArray(size: Int): Array<Groups?> = arrayOfNulls(size)
    }
}
