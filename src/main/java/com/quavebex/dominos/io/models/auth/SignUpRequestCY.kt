package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName
import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier", "MemberVisibilityCanBePrivate")
class SignUpRequestCY(

        @ApiName("first_name")
        @ApiField
        var firstName: String? = null,

        @ApiName("last_name")
        @ApiField
        var lastName: String? = null,

        @ApiName("email")
        @ApiField
        var email: String? = null,

        @ApiName("birth_date")
        @ApiField
        var birthDate: String? = null,

        @ApiName("password")
        @ApiField
        var password: String? = null,

        @ApiName("confirm_password")
        @ApiField
        var confirmPassword: String? = null,

        @ApiField
        @ApiName("contact_phone")
        var contactPhone: String? = null,

        @ApiField
        @ApiName("referral_code")
        var referralCode: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eight strings are written in declaration order, and createFromParcel reads them in the same
     * order. There is no gdpr or countryCode here, unlike SignUpRequest.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // The API name here is birth_date, while SignUpRequest sends this field as birthday.
        parcel.writeString(birthDate)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        parcel.writeString(contactPhone)
        parcel.writeString(referralCode)
    }

    companion object CREATOR : Parcelable.Creator<SignUpRequestCY> {
        /**
         * Every field is nullable, so a null written for any field is restored as null with no
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): SignUpRequestCY {
            return SignUpRequestCY(
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    email = parcel.readString(),
                    birthDate = parcel.readString(),
                    password = parcel.readString(),
                    confirmPassword = parcel.readString(),
                    contactPhone = parcel.readString(),
                    referralCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SignUpRequestCY?> {
            return arrayOfNulls(size)
        }
    }
}
