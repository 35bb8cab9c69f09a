package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * One sub-item of a HistoryProduct; name and toppings are shown in brackets by getOrderSpannable.
 */
open class HistoryProds(
    @a_2
    @c_2("name")
    val name: String?,

    @a_2
    @c_2("toppings")
    val toppings: String?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Both strings may be null; createFromParcel reads them back in the same order, name
            // first.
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
