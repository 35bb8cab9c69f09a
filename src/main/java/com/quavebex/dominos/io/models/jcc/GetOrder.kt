/*
 * Holds one nullable order identifier read from the JSON key order_id and makes it Parcelable.
 * JccResponse writes it inline after its own presence flag.
 */
package com.quavebex.dominos.io.models.jcc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetOrder(
    @Expose
    @SerializedName("order_id")
    var orderId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetOrder> {
        override fun createFromParcel(parcel: Parcel): GetOrder {
            // Reads back the single string written by writeToParcel, so a null orderId comes back
            // as null.
            return GetOrder(parcel.readString())
        }

        override fun newArray(size: Int): Array<GetOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOrder> = Creator()
    }

}
