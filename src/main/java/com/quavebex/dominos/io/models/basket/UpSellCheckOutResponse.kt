/*
 * Wraps an upsell offer and a used counter returned as a basket response. Both are parcelled as a
 * presence flag, the nested offer, then the counter string, and the Creator reads them back in
 * that same order.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSellCheckOutResponse(
        @Expose
        @SerializedName("upsell")
        var upSellCheckOut: UpSellCheckOut? = null,
        @Expose
        @SerializedName("used_counter")
        var usedCounter: String? = null
) : BasketResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            upSellCheckOut?.apply {
                writeInt(1)
                // Because apply makes the offer the receiver, this is the offer's own
                // writeToParcel; dest and flags are passed through so it writes into the same
                // parcel.
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
            writeString(usedCounter)
        }
    }

    class Creator : Parcelable.Creator<UpSellCheckOutResponse> {
        override fun createFromParcel(parcel: Parcel): UpSellCheckOutResponse? {
            return UpSellCheckOutResponse(
                    upSellCheckOut = parcel.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            UpSellCheckOut.CREATOR.createFromParcel(parcel)
                        }

                    },
                    usedCounter = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UpSellCheckOutResponse?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpSellCheckOutResponse> = Creator()
    }
}
