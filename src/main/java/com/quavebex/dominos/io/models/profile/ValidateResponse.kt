/*
 * Carries no data of its own but still parcels: it writes a single int and the creator reads and
 * discards that int before returning a fresh instance.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ValidateResponse : ProfileResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader consumes exactly this one int, so the two sides must change together if
        // fields are added.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ValidateResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateResponse {
            parcel.readInt() // this object does not have any members
            return ValidateResponse()
        }

        override fun newArray(size: Int): Array<ValidateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
