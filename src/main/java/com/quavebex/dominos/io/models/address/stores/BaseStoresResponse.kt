/*
 * Empty response type for stores that writes a single int and needs nothing else to rebuild
 * itself.
 */
package com.quavebex.dominos.io.models.address.stores

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class BaseStoresResponse() : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseStoresResponse> {
        override fun createFromParcel(parcel: Parcel): BaseStoresResponse {
            // Consumes the int written by writeToParcel so the parcel position stays in step; its
            // value is not used.
            parcel.readInt()
            return BaseStoresResponse()
        }

        override fun newArray(size: Int): Array<BaseStoresResponse?> {
            return arrayOfNulls(size)
        }
    }

}
