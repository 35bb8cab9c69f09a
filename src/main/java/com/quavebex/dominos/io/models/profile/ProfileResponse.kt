/*
 * Base type for the profile responses, extending BaseResponse and adding no fields. It parcels as
 * a single placeholder int, and its Creator reads that int and returns a new default-constructed
 * object. Each shown subclass overrides writeToParcel without calling super and declares its own
 * CREATOR.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class ProfileResponse : BaseResponse, Parcelable {
    constructor(): super()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value, read back and discarded by Creator
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            // The value is discarded. Reading it matches the one int written and leaves the parcel
            // positioned after it.
            parcel.readInt()
            return ProfileResponse()
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = Creator()
    }
}
