/*
 * Holds the status, code and message text nested in the payment result, and parcels them as three
 * strings in a fixed order.
 */
package com.quavebex.dominos.ui.main.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Message(

    @Expose
    @SerializedName("status")
    private val status: String,

    @Expose
    @SerializedName("code")
    private val code: String,

    @Expose
    @SerializedName("message")
    private val message: String

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(code)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Message>{
        /**
         * Reads in the same order that writeToParcel writes, and the !! operators throw a
         * NullPointerException if any string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = Message(
            status = parcel.readString()!!,
            code = parcel.readString()!!,
            message = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out Message?> {
          return  arrayOfNulls(size)
        }
    }
}
