/*
 * Carries one country entry as four nullable strings and lets it be passed between Android
 * components as a Parcelable, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order.
 */
package com.quavebex.dominos.io.models.countryCode

import android.os.Parcel
import android.os.Parcelable

data class CountryCode(
    var country: String? = "",
    var code: String? = "",
    var name: String? = "",
    var emoji: String? = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(emoji)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        /**
         * Reads the four strings back in the order writeToParcel wrote them, and a string written
         * as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }
}
