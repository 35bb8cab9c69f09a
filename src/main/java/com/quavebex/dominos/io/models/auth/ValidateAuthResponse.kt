/*
 * Makes an AuthResponse that holds a callback with no arguments, which defaults to a no-op. When
 * parcelled, the callback is written as one Serializable object and cast back to a function type
 * on reading.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ValidateAuthResponse(var validateFunction: () -> Unit = {}) : AuthResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(validateFunction as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateAuthResponse> {
        /**
         * The cast to () -> Unit is unchecked because a generic function type cannot be verified
         * at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ValidateAuthResponse {
            return ValidateAuthResponse(parcel.readSerializable() as () -> Unit)
        }

        override fun newArray(size: Int): Array<ValidateAuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
