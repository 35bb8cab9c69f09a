/*
 * Makes an AuthResponse with no data of its own Parcelable by writing one int and reading it back.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable

class VerificationResponse : AuthResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // Placeholder, the class has no fields to write
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerificationResponse> {
        override fun createFromParcel(parcel: Parcel): VerificationResponse {
            // Skipping this read would leave that int in the parcel for whatever is read next.
            parcel.readInt() // Placeholder written by writeToParcel
            return VerificationResponse()
        }

        override fun newArray(size: Int): Array<VerificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
