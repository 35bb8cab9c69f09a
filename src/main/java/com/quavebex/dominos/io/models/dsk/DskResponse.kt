/*
 * Holds an order id and a transaction id and parcels them as two strings, which are written and
 * read back in the same order.
 */
package com.quavebex.dominos.io.models.dsk

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class DskResponse(
    var orderId: String,
    var transactionsId: String
): BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(transactionsId)
    }

    companion object CREATOR : Parcelable.Creator<DskResponse> {
        /**
         * Both fields are non-null, so each string read must be non-null, and the !! throws if one
         * is not.
         */
        override fun createFromParcel(seed: Parcel): DskResponse {
            return DskResponse(
                seed.readString()!!,
                seed.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DskResponse?> {
            return arrayOfNulls(size)
        }
    }
}
