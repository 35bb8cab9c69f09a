/*
 * Request body carrying the resource path for SBIS validation, serialised under "resourcePath" and
 * parcelled as one nullable string.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SbisValidateRequest(
        @Expose @SerializedName("resourcePath")
        var resourcePath: String? = null
) : Parcelable {

    /**
     * SBISValidateResponse calls this directly to nest the request inside its own parcel. The
     * layout must stay a single string that matches createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourcePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SbisValidateRequest> {
        override fun createFromParcel(parcel: Parcel): SbisValidateRequest {
            return SbisValidateRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<SbisValidateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
