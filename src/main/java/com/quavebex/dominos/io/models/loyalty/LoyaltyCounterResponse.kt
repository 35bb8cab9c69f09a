/*
 * Models a loyalty counter summary with four nullable string fields from JSON: active points,
 * convert points, coupons and friends. The values stay as strings and are never parsed as numbers.
 * writeToParcel and createFromParcel handle them by position in the same order.
 */
package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCounterResponse(
    @Expose
    @SerializedName("active_points")
    val activePoints: String? = null,

    @Expose
    @SerializedName("convert_points")
    val convertPoints: String? = null,

    @Expose
    @SerializedName("coupons")
    val coupons: String? = null,

    @Expose
    @SerializedName("friends")
    val friends: String? = null
) : LoyaltyResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activePoints)
        dest.writeString(convertPoints)
        dest.writeString(coupons)
        dest.writeString(friends)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCounterResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCounterResponse {
            // The read order must match the write order. If the two drifted apart, values would
            // land in the wrong field, for example coupons being read into convertPoints.
            return LoyaltyCounterResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyCounterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
