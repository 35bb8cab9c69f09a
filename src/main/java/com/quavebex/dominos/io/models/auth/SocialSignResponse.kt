/*
 * Carries a social sign-in result: its type, token, optional byte payload and optional terms
 * update. needsUpdateTerms reports whether a terms update is present by checking updateTerms for
 * null, and only updateTerms carries Gson annotations. Parceling writes the two strings and the
 * byte array, then a presence flag followed by UpdateTerms' own parcel data when it exists.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class SocialSignResponse(
        var type: String,
        var token: String,
        var authArray: ByteArray?,
        @Expose
        @SerializedName("update_terms")
        val updateTerms: UpdateTerms? = null
) : AuthResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    fun needsUpdateTerms(): Boolean {
        return updateTerms != null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeString(token)
            // writeByteArray handles null by writing a length of -1, and createByteArray then
            // returns null.
            writeByteArray(authArray)
            if (updateTerms == null) {
                writeInt(0)
            } else {
                writeInt(1)
                updateTerms.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SocialSignResponse> {
        override fun createFromParcel(parcel: Parcel): SocialSignResponse {
            return SocialSignResponse(
                    type = parcel.readString()!!,
                    token = parcel.readString()!!,
                    authArray = parcel.createByteArray(),
                    updateTerms = if (parcel.readInt() == 0) {
                        null
                    } else UpdateTerms.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SocialSignResponse?> {
            return arrayOfNulls(size)
        }
    }

}
