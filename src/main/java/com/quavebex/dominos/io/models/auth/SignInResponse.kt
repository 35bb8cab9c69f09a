/*
 * Sign-in response that may carry terms the user must accept. needsUpdateTerms tells callers
 * whether update_terms was present, and parcelling records its presence behind a flag.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class SignInResponse (
    @Expose
    @SerializedName(value = "update_terms")
    val updateTerms: UpdateTerms? = null
) : AuthResponse() {
    fun needsUpdateTerms() = updateTerms != null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 flag lets createFromParcel know whether UpdateTerms fields follow.
        if (updateTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updateTerms.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignInResponse> {
        override fun createFromParcel(`in`: Parcel): SignInResponse {
            // A 0 flag gives null without reading further; otherwise UpdateTerms reads its own
            // fields.
            val updateTerms = if (`in`.readInt() == 0) null else UpdateTerms.CREATOR.createFromParcel(`in`)
            return SignInResponse(updateTerms)
        }

        override fun newArray(size: Int): Array<SignInResponse?> {
            return arrayOfNulls(size)
        }
    }
}
