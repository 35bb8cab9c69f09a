/*
 * Name-and-toppings pair for one item inside an ordered product, mapped from JSON by Gson. It is
 * parcelled as two strings in a fixed order. The constructor arguments in createFromParcel are
 * evaluated left to right, so name is read first, matching writeToParcel.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

open class HistoryProds(
    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("toppings")
    val toppings: String?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(toppings)
        }
    }

    companion object CREATOR : Parcelable.Creator<HistoryProds> {
        override fun createFromParcel(parcel: Parcel): HistoryProds =
            HistoryProds(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<HistoryProds?> {
            return arrayOfNulls(size)
        }
    }
}
