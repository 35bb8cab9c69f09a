/*
 * Holds one address type entry with three optional string fields. Gson reads it from JSON through
 * the annotations, and it moves between Android components as a Parcelable.
 */
package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MyAddressType(
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("selected") val selected: String?
): Parcelable{
    companion object CREATOR : Parcelable.Creator<MyAddressType> {
        override fun createFromParcel(parcel: Parcel): MyAddressType {
            // Reads the three strings in the same order writeToParcel writes them: type, name,
            // selected. A null string that was written comes back as null.
            return MyAddressType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MyAddressType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

}
