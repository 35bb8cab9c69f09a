/*
 * A response with no fields of its own that can still travel through parcels. writeToParcel writes
 * a single int, 1, and the creator consumes that int before returning a fresh instance, so the two
 * stay aligned.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class BasketResponse()  : BaseResponse(), Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketResponse> {
        override fun createFromParcel(parcel: Parcel): BasketResponse {
            parcel.readInt()
            return BasketResponse()
        }

        override fun newArray(size: Int): Array<BasketResponse?> {
            return arrayOfNulls(size)
        }
    }
}
