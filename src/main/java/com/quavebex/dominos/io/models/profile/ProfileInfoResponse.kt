/*
 * Profile info response that declares no fields of its own beyond ProfileResponse. In a Parcel it
 * is only one placeholder int, which writeToParcel writes without calling super. Creator consumes
 * that int and returns a freshly constructed object, so nothing from the sent instance is
 * restored.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileInfoResponse : ProfileResponse, Parcelable {
    constructor(): super()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value, read back and discarded by Creator
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ProfileInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileInfoResponse {
            // This read is needed even though the value is unused, so the parcel stays aligned for
            // whatever follows.
            parcel.readInt()
            return ProfileInfoResponse()
        }

        override fun newArray(size: Int): Array<ProfileInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfoResponse> = Creator()
    }
}
