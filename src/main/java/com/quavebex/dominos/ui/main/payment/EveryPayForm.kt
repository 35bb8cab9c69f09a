/*
 * Holds the payment result that the page posts as JSON, which Gson reads through the serialized
 * names, and carries it between activities as a Parcelable. The caller checks hasResponse and
 * isSuccess. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.quavebex.dominos.ui.main.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EveryPayForm(

    @Expose
    @SerializedName("response")
    private val response : String?,

    @Expose
    @SerializedName("token")
    private val token : String?,

    @Expose
    @SerializedName("uuid")
    private val uuid : String?,

    @Expose
    @SerializedName("msg")
    private val msg : Message?

) : Parcelable{
    fun getToken(): String? = token


    fun isSuccess():Boolean{
        // This is an exact, case-sensitive match, so any other value, including null, counts as
        // failure.
        return response != null && response == "success"
    }

    fun hasResponse(): Boolean{
        return response != null
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(response)
        parcel.writeString(token)
        parcel.writeString(uuid)
        // An int flag before msg tells createFromParcel whether a Message follows: 0 means null,
        // and 1 means its three strings come next.
        if (msg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            msg.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EveryPayForm> {
        override fun createFromParcel(parcel: Parcel) =
            EveryPayForm(
                response = parcel.readString(),
                token = parcel.readString(),
                uuid = parcel.readString(),
                msg = if(parcel.readInt() == 0) null else Message.createFromParcel(parcel)
            )


        override fun newArray(size: Int): Array<out EveryPayForm?> {
            return  arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
