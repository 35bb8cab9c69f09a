/*
 * Request body naming the saved card to delete under the JSON key card_id, parcelled as one
 * nullable string.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SbisDeleteCardRequest(
        @Expose @SerializedName("card_id")
        var cardId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SbisDeleteCardRequest> {
        override fun createFromParcel(parcel: Parcel): SbisDeleteCardRequest {
            return SbisDeleteCardRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<SbisDeleteCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
