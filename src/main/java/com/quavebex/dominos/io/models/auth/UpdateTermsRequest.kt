/*
 * Carries a token and two optional yes/no choices, update and delete, for Gson and for Parcelable
 * transport. Each nullable Boolean goes into the parcel as a presence int, followed by its value
 * only when it is present. This lets null survive the round trip, and createFromParcel must read
 * in exactly this order.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpdateTermsRequest(
    @Expose
    @SerializedName("token")
    val token: String? = null,
    @Expose
    @SerializedName("update")
    val update: Boolean? = null,
    @Expose
    @SerializedName("delete")
    val delete: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // For example, update = false writes 1 then 0, while update = null writes only 0.
        parcel.writeInt(if (update == null) 0 else 1)
        if (update != null) {
            parcel.writeInt(if (update) 1 else 0)
        }
        parcel.writeInt(if (delete == null) 0 else 1)
        if (delete != null) {
            parcel.writeInt(if (delete) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateTermsRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateTermsRequest {
            return UpdateTermsRequest(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<UpdateTermsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
