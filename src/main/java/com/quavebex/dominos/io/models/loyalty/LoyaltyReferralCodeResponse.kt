/*
 * Carries one nullable referral code string from the "referral_code" JSON key. It is parcelled as
 * a single string and rebuilt from that one string by CREATOR.
 */
package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class LoyaltyReferralCodeResponse(
    @Expose
    @SerializedName("referral_code")
    val referralCode: String? = null
) : LoyaltyResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referralCode)
    }

    /**
     * The companion is named CREATOR because Android rebuilds Parcelable objects through a field
     * with that name.
     */
    companion object CREATOR :Parcelable.Creator<LoyaltyReferralCodeResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyReferralCodeResponse {
            return LoyaltyReferralCodeResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyReferralCodeResponse?> {
            return arrayOfNulls(size)
        }

    }
}
