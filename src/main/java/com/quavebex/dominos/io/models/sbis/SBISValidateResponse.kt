/*
 * Wraps the order id from an SBIS validate reply and parcels it together with a validate request
 * that code can attach. No class name is written for the nested request, so both sides must agree
 * on the layout: the order id, an int flag, then the request's fields.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISValidateResponse(
        @Expose @SerializedName("order")
        val orderId: String?,
        var sbisValidateRequest: SbisValidateRequest? = null
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        // Presence flag, followed by the nested request when present
        val request = sbisValidateRequest
        if (request == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        request.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SBISValidateResponse> {
        override fun createFromParcel(parcel: Parcel): SBISValidateResponse {
            // A flag of 0 gives a null request. Any other value reads the request inline from the
            // same parcel, right after the flag.
            return SBISValidateResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SbisValidateRequest.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SBISValidateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
