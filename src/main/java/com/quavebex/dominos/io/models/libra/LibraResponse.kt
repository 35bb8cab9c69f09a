/*
 * Wraps an optional GateWayRequest in a parcelable response. A leading int flag, 0 for null and 1
 * otherwise, tells createFromParcel whether the nested request's data follows in the same parcel.
 */
package com.quavebex.dominos.io.models.libra

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class LibraResponse(
    var request: GateWayRequest?
): BaseResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (request == null) {
            dest.writeInt(0)
            return
        }

        dest.writeInt(1)
        // The nested request writes its entries straight after the flag, and
        // GateWayRequest.createFromParcel reads them from that same position.
        request?.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<LibraResponse> {
        override fun createFromParcel(parcel: Parcel): LibraResponse {
            return LibraResponse(
                request = if (parcel.readInt() == 0) null else GateWayRequest.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<LibraResponse?> {
            return arrayOfNulls(size)
        }
    }
}
