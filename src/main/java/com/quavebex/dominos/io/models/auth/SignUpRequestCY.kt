/*
 * Holds a sign-up form variant whose birth date uses the "birth_date" JSON key and which has no
 * consent map or country code. Gson maps each property to the key in its annotation. It moves
 * between Android components as a parcel of eight strings, written and read in one fixed order,
 * and null strings come back as null.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier", "MemberVisibilityCanBePrivate")
class SignUpRequestCY(

        @SerializedName("first_name")
        @Expose
        var firstName: String? = null,

        @SerializedName("last_name")
        @Expose
        var lastName: String? = null,

        @SerializedName("email")
        @Expose
        var email: String? = null,

        @SerializedName("birth_date")
        @Expose
        var birthDate: String? = null,

        @SerializedName("password")
        @Expose
        var password: String? = null,

        @SerializedName("confirm_password")
        @Expose
        var confirmPassword: String? = null,

        @Expose
        @SerializedName("contact_phone")
        var contactPhone: String? = null,

        @Expose
        @SerializedName("referral_code")
        var referralCode: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(birthDate)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        parcel.writeString(contactPhone)
        // referralCode is the last field. Any new property must be added at the same position in
        // both writeToParcel and createFromParcel, or every later read shifts onto the wrong
        // field.
        parcel.writeString(referralCode)
    }

    companion object CREATOR : Parcelable.Creator<SignUpRequestCY> {
        /**
         * The named arguments follow the write order exactly, so reordering either list silently
         * swaps values between fields.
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
