/*
 * Address-update response that adds nothing to ProfileResponse and is parcelled as one placeholder
 * int. writeToParcel writes only that int, without calling super. Creator reads it and returns a
 * new instance from the no-arg constructor, so any state on the original is not carried over.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileUpdateAddressResponse: ProfileResponse, Parcelable {

    constructor(): super()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value, read back and discarded by Creator
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ProfileUpdateAddressResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileUpdateAddressResponse {
            // The unused read keeps the parcel position consistent with the one int written.
            parcel.readInt()
            return ProfileUpdateAddressResponse()
        }

        override fun newArray(size: Int): Array<ProfileUpdateAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUpdateAddressResponse> = Creator()
    }
}
