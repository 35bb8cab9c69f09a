package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A customer's coupon. In a calculated basket (valid_coupons) it may carry the error or warning
 * the store gave for it; the code alone is what a basket sends.
 */
data class Coupon(
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("expiration_day") val expirationDay: String? = null,
    @Expose @SerializedName("error") val error: String? = null,
    @Expose @SerializedName("warning") val warning: String? = null
) : Parcelable {

    val containsError: Boolean get() = !error.isNullOrEmpty()
    val couponError: String? get() = error
    val containsErrorOrWarning: Boolean get() = containsError || !warning.isNullOrEmpty()

    /** The error when there is one, else the warning. */
    val errorOrWarning: String? get() = if (containsError) error else warning

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(expirationDay)
        parcel.writeString(error)
        parcel.writeString(warning)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel) = Coupon(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }
    }
}
