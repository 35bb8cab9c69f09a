/*
 * Makes a password-renewal auth response parcelable without carrying any data. The parcel holds
 * one marker int, and reading it back yields a newly constructed instance.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable

class SignRenewPasswordResponse : AuthResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SignRenewPasswordResponse> {
        override fun createFromParcel(source: Parcel): SignRenewPasswordResponse {
            // Reads the marker so the parcel position matches what was written.
            source.readInt()
            return SignRenewPasswordResponse()
        }

        override fun newArray(size: Int): Array<SignRenewPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
