/*
 * Wraps a single hash string, mapped to the JSON field "hash", and lets it travel as a Parcelable.
 * The parcel holds only that one string, which may be null.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class ValidateAuthRequest(
    @Expose
    @SerializedName("hash")
    var hash: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateAuthRequest> {
        override fun createFromParcel(parcel: Parcel): ValidateAuthRequest {
            // The read mirrors the single writeString call.
            return ValidateAuthRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<ValidateAuthRequest?> {
            return arrayOfNulls(size)
        }
    }
}
