/*
 * Profile-update response type that adds nothing to ProfileResponse and parcels as one placeholder
 * int. writeToParcel writes it without calling super, and Creator reads it back and builds a new
 * instance with the no-arg constructor. As a result, no state set on the original object crosses
 * the parcel.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileDetailUpdateResponse: ProfileResponse, Parcelable {
    constructor() : super()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value, read back and discarded by Creator
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ProfileDetailUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailUpdateResponse {
            // Reading the int keeps the parcel position in step with the single value written.
            parcel.readInt()
            return ProfileDetailUpdateResponse()
        }

        override fun newArray(size: Int): Array<ProfileDetailUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDetailUpdateResponse> = Creator()
    }
}
