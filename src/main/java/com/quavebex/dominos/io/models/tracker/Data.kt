/*
 * Holds one ordered product's title, name and optional Toppings, parsed by Gson and passed between
 * Android components as a Parcelable. The parcel layout is title, then name, then an int of 0 or 1
 * marking whether toppings are present, then the toppings' own fields. createFromParcel reads in
 * exactly that order.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("toppings")
    val toppings: Toppings? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(name)
        if (toppings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toppings.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A nonzero presence int means Toppings fields follow in the parcel. Reading
                    // them after a 0 was written would consume the bytes of whatever comes next.
                    if (it != 0) Toppings.CREATOR.createFromParcel(parcel) else null
                },
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
