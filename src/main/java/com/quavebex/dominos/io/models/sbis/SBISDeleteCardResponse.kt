/*
 * Holds a single id taken from the JSON key "id" and carries it through a Parcel as one string.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISDeleteCardResponse(@Expose @SerializedName("id") val id: String?) : BaseResponse(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Exactly one string is written here, and createFromParcel reads exactly one back.
            writeString(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SBISDeleteCardResponse> = object : Parcelable.Creator<SBISDeleteCardResponse> {
            override fun createFromParcel(source: Parcel): SBISDeleteCardResponse {
                return SBISDeleteCardResponse(source.readString())
            }

            override fun newArray(size: Int): Array<SBISDeleteCardResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
