/*
 * Open base class shared by the loyalty response models. It has no fields of its own, so its
 * parcel form is a single int 1, which createFromParcel reads and discards before returning a new
 * empty instance.
 */
package com.quavebex.dominos.io.models.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class LoyaltyResponse : BaseResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyResponse {
            parcel.readInt()
            return LoyaltyResponse()
        }

        override fun newArray(size: Int): Array<LoyaltyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
