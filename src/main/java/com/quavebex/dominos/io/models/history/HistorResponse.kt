/*
 * Empty parcelable response type that HistoryResponse extends. Its writeToParcel emits one int,
 * and CREATOR reads that int before returning a new instance with no fields, so only the type
 * survives a round trip.
 */
package com.quavebex.dominos.io.models.history

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class HistorResponse(

) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker; read back and discarded by CREATOR
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HistorResponse> {
        override fun createFromParcel(parcel: Parcel): HistorResponse {
            parcel.readInt()
            return HistorResponse()
        }

        override fun newArray(size: Int): Array<HistorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
