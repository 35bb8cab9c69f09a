/*
 * Holds the card token sent when deleting a saved card, with Gson reading and writing it under the
 * "token" key, and makes it Parcelable through a hand-written CREATOR.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DeleteEveryPayCardRequest(
    @Expose
    @SerializedName("token")
    val token: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeleteEveryPayCardRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteEveryPayCardRequest {
            // Reads back the single string that writeToParcel writes, so a null token comes back
            // as null.
            return DeleteEveryPayCardRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteEveryPayCardRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with createFromParcel, which expects exactly one string.
        parcel.writeString(token)
    }
}
