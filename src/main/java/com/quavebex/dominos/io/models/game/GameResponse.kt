/*
 * Wraps an optional DataGameResponse from Gson and parcels it inline. writeToParcel writes a
 * presence int and then calls the nested object's writeToParcel, and CREATOR reads them back in
 * that same order through DataGameResponse.CREATOR.
 */
package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class GameResponse(
    @Expose
    @SerializedName("data")
    val data: DataGameResponse? = null
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag first, then the nested object's fields
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The nested fields follow the marker with no type information, so createFromParcel must
        // pass the parcel straight to DataGameResponse.CREATOR.
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GameResponse> {
        override fun createFromParcel(parcel: Parcel): GameResponse {
            return GameResponse(
                if (parcel.readInt() == 0) null else DataGameResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GameResponse?> {
            return arrayOfNulls(size)
        }
    }
}
