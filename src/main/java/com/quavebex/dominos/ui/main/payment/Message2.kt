package com.quavebex.dominos.ui.main.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName

data class Message(

    @ApiField
    @ApiName("status")
    private val status: String,

    @ApiField
    @ApiName("code")
    private val code: String,

    @ApiField
    @ApiName("message")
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
