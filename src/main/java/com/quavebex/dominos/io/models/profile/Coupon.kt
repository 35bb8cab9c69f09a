/*
 * Carries a coupon between the basket, the server and the screens: Gson fills it from JSON, the
 * view models find coupons by equality, and Parcelable writes it by hand. Equality and hashing
 * look only at code, so a coupon in a list or set matches any other with the same code, whatever
 * its description or judgement.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * A customer's coupon. In a calculated basket (valid_coupons) it may carry the error or warning
 * the store gave for it, shaped like a response's (a visible text); the code alone is what a
 * basket sends.
 */
data class Coupon(
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("expiration_day") val expirationDay: String? = null,
    @Expose @SerializedName("error") val error: BaseResponse.Message? = null,
    @Expose @SerializedName("warning") val warning: BaseResponse.Message? = null
) : Parcelable {

    /** As for a response, only a visible text makes an error. */
    val containsError: Boolean get() = error?.visible != null
    val couponError: String? get() = error?.visible
    val containsErrorOrWarning: Boolean get() = containsError || warning?.visible != null

    /** The error's text when there is one, else the warning's. */
    val errorOrWarning: String? get() = if (containsError) error?.visible else warning?.visible

    /** A coupon is its code: the code typed into the basket and the coupon the server judged are one. */
    override fun equals(other: Any?): Boolean = other is Coupon && other.code == code

    /**
     * A null code hashes to 0 through Kotlin's nullable hashCode, and coupons without a code are
     * all equal to each other.
     */
    override fun hashCode(): Int = code.hashCode()

    override fun describeContents(): Int = 0

    /**
     * Only the visible texts of error and warning are written; after a round trip each Message
     * holds just that text, and one without a visible text comes back null, so containsError and
     * errorOrWarning give the same answers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(expirationDay)
        parcel.writeString(error?.visible)
        parcel.writeString(warning?.visible)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel) = Coupon(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()?.let { BaseResponse.Message(it) },
                parcel.readString()?.let { BaseResponse.Message(it) }
            )

            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }
    }
}
