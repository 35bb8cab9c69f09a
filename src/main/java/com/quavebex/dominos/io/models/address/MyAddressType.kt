package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName
import android.os.Parcel
import android.os.Parcelable

data class MyAddressType(
    @ApiField @ApiName("type") val type: String?,
    @ApiField @ApiName("name") val name: String?,
    @ApiField @ApiName("selected") val selected: String?
): Parcelable{
    /**
     * Fields are read back in the same order writeToParcel writes them: type, name, selected.
     * Reordering either side shifts every string into the wrong property.
     */
    companion object CREATOR : Parcelable.Creator<MyAddressType> {
        override fun createFromParcel(parcel: Parcel): MyAddressType {
            return MyAddressType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MyAddressType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nulls need no marker here, because writeString already records a null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

}
