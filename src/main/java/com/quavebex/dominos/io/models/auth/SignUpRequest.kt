/*
 * Describes the sign-up form, which is sent as JSON and passed between Android components as a
 * parcel. Gson annotations map each property to its JSON key. Because a parcel has no field names,
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. The consent
 * map is encoded as a presence flag, then a count, then key/flag pairs.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier", "MemberVisibilityCanBePrivate")
class SignUpRequest(
        @SerializedName("first_name")
        @Expose
        var firstName: String? = null,

        @SerializedName("last_name")
        @Expose
        var lastName: String? = null,

        @SerializedName("email")
        @Expose
        var email: String? = null,

        @SerializedName("birthday")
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
        @SerializedName("gdpr")
        var gdpr: MutableMap<String, Boolean>? = null,

        @Expose
        @SerializedName("referral_code")
        var referralCode: String? = null,

        @SerializedName("country_code")
        @Expose
        var countryCode: String = ""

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
        // A leading 0 or 1 tells the reader whether a map follows, so null and empty stay
        // distinct: null writes only 0, while an empty map writes 1 and then a size of 0.
        if (gdpr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gdpr!!.size)
            gdpr!!.let { map ->
                map.forEach { (key, value) ->
                    parcel.writeString(key)
                    // Each Boolean is written as an int, 1 for true and 0 for false.
                    parcel.writeInt(when (value) {
                        true -> 1
                        false -> 0
                    })
                }
            }
        }
        parcel.writeString(referralCode)
        // countryCode is written last to match the final read, where !! relies on the property
        // being non-null.
        parcel.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<SignUpRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SignUpRequest {
            return SignUpRequest(
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    email = parcel.readString(),
                    birthDate = parcel.readString(),
                    password = parcel.readString(),
                    confirmPassword = parcel.readString(),
                    contactPhone = parcel.readString(),
                    gdpr = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // readString returns String?, so the map is built with nullable keys and
                        // cast at the end; the UNCHECKED_CAST suppression covers that cast.
                        val gdprMap = mutableMapOf<String?, Boolean>()
                        val size = parcel.readInt()
                        (0 until size).forEach { _ ->
                            val key = parcel.readString()
                            // Example: {"a"=true, "b"=false} is written as 1, 2, "a", 1, "b", 0
                            // and is read back as the same two entries.
                            val value: Boolean = (parcel.readInt() != 0)
                            gdprMap[key] = value
                        }
                        gdprMap as MutableMap<String, Boolean>

                    },
                    referralCode = parcel.readString(),
                    countryCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignUpRequest?> {
            return arrayOfNulls(size)
        }

    }
}
