/*
 * Holds a transaction id and an order id as a validate-type response and parcels them as two
 * nullable strings.
 */
package com.quavebex.dominos.io.models.mypos

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.profile.ValidateResponse

data class ValidateMyPos(
        var transactionId: String? = null,
        var orderId: String? = null
) : ValidateResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateMyPos> = Creator()
    }

    class Creator : Parcelable.Creator<ValidateMyPos> {
        override fun createFromParcel(parcel: Parcel): ValidateMyPos {
            // The arguments are positional, so the first read fills transactionId and the second
            // fills orderId, matching the write order in writeToParcel.
            return ValidateMyPos(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ValidateMyPos?> {
            return arrayOfNulls(size)
        }
    }
}
