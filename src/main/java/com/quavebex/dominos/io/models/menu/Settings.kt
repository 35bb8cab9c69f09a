/*
 * Carries the server's payment method string and compares it with a given method name.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Settings(
        @Expose @SerializedName("pay_method") val payMethod: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when payMethod is null, otherwise whether it equals the argument exactly, case
     * included; isUnicre performs the same comparison.
     */
    fun isAdyen(paymentMethod: String): Boolean? {
        return this.payMethod?.equals(paymentMethod)
    }

    fun isUnicre(paymentMethod: String): Boolean? {
        return this.payMethod?.equals(paymentMethod)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing payMethod reads back as null.
        parcel.writeString(payMethod)
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(parcel.readString())
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
