/*
 * Response type for looking up a store by coordinates, adding no fields to ProfileResponse. Its
 * parcel form is one placeholder int, written without calling super. Creator reads that int and
 * returns a new instance from the no-arg constructor, so no state is carried across.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileStoreByCoordsResponse : ProfileResponse, Parcelable {
    constructor(): super()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value, read back and discarded by Creator
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ProfileStoreByCoordsResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileStoreByCoordsResponse {
            // Consuming the placeholder int keeps reads aligned with the one write.
            parcel.readInt()
            return ProfileStoreByCoordsResponse()
        }

        override fun newArray(size: Int): Array<ProfileStoreByCoordsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStoreByCoordsResponse> = Creator()
    }
}
