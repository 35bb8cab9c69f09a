/*
 * Carries the show_tracker flag of a tracker response alongside the error state inherited from
 * BaseResponse, and reads order state from both. An active order needs the flag set and no
 * containsError. No order needs the flag clear and containsError set. An order with an error needs
 * the flag clear and showError set.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

data class ActiveOrder(

    @Expose
    @SerializedName ("show_tracker")
    val showTracker: Boolean = false,

    ) : BaseResponse(), Parcelable {

        fun hasActiveOrder(): Boolean {
            return this.showTracker && !containsError
        }

        fun hasNoOrder(): Boolean {
            return !this.showTracker && containsError
        }

        fun hasOrderWithError(): Boolean {
            return !this.showTracker && showError
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the flag goes into the parcel, as 1 or 0, and createFromParcel turns any
            // nonzero int back into true.
            dest.writeInt(if (showTracker) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ActiveOrder> {
            override fun createFromParcel(parcel: Parcel): ActiveOrder {
                return ActiveOrder(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ActiveOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
