/*
 * Wraps the optional GetOrder found under the JSON key GET and makes it Parcelable. The record is
 * a presence flag followed, only when the order exists, by its one string. createFromParcel reads
 * the same sequence back.
 */
package com.quavebex.dominos.io.models.jcc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

data class JccResponse(
    @Expose
    @SerializedName("GET")
    var get: GetOrder?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the nested object's own fields
        val order = get
        if (order == null) {
            parcel.writeInt(0)
            // Nothing else follows the flag, so an absent order ends the record after a single
            // int.
            return
        }
        parcel.writeInt(1)
        order.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JccResponse> {
        override fun createFromParcel(parcel: Parcel): JccResponse {
            // For example, flag 1 followed by an order string rebuilds a GetOrder with that
            // orderId, while flag 0 gives null.
            return JccResponse(
                if (parcel.readInt() == 0) null else GetOrder.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JccResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JccResponse> = Creator()
    }

}
