/*
 * Makes a sign-up auth response parcelable without carrying data. Writing stores one marker int
 * and reading builds a new instance, so values set on the original don't survive.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable

class SignUpResponse : AuthResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SignUpResponse> {
        override fun createFromParcel(source: Parcel): SignUpResponse {
            source.readInt()
            return SignUpResponse()
        }

        override fun newArray(size: Int): Array<SignUpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
