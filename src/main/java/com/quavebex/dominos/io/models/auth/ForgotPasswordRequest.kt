/*
 * Request body holding the email for a forgotten password. Gson serializes it under "email", and
 * it is parcelled as a single nullable string.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class ForgotPasswordRequest(
    @Expose
    @SerializedName(value = "email")
    var email: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordRequest {
            // readString returns the email that writeToParcel wrote, or null if it was written as
            // null.
            return ForgotPasswordRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<ForgotPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
