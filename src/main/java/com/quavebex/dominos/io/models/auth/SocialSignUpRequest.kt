/*
 * Carries social sign-up data (tokens, a byte payload, consent flags and a referral code) both as
 * Gson-annotated JSON and as a parcel. getGdpr builds the key-to-flag map that the gdpr property
 * holds from a list of consent items, but it returns that map rather than setting the property.
 * The parcel layout follows SignUpRequest's: strings, then the byte array, then a flagged and
 * counted consent map, then the referral code.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier", "MemberVisibilityCanBePrivate")
class SocialSignUpRequest(

        @Expose
        @SerializedName("access_token")
        var accessToken: String? = null,

        @Expose
        @SerializedName("authentication_token")
        var tokenForFacebook: String? = null,

        @Expose
        @SerializedName("auth_array")
        var authArray: ByteArray? = null,

        @Expose
        @SerializedName("gdpr")
        var gdpr: Map<String, Boolean>? = null,

        @Expose
        @SerializedName("referral_code")
        var referralCode: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("DuplicatedCode")
    fun getGdpr(consents: List<Consent?>?): Map<String, Boolean> {
        val result: HashMap<String, Boolean> = HashMap()
        consents?.let {
            it.forEach {
                result[it?.checkbox.toString()] = it?.ticked ?: false
            }
        }
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(tokenForFacebook)
        parcel.writeByteArray(authArray)
        // 0 marks a null map. Otherwise the writer puts 1, the entry count, and then each key
        // followed by 1 or 0 for its flag.
        if (gdpr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gdpr!!.size)
            gdpr!!.let { map ->
                map.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeInt(when (value) {
                        true -> 1
                        false -> 0
                    })
                }
            }
        }
        parcel.writeString(referralCode)
    }

    companion object CREATOR : Parcelable.Creator<SocialSignUpRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SocialSignUpRequest {
            return SocialSignUpRequest(
                    accessToken = parcel.readString(),
                    tokenForFacebook = parcel.readString(),
                    authArray = parcel.createByteArray(),
                    gdpr = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val gdprMap = mutableMapOf<String?, Boolean>()
                        val size = parcel.readInt()
                        (0 until size).forEach { _ ->
                            val key = parcel.readString()
                            // Any non-zero int reads back as true, mirroring the 1/0 written
                            // above.
                            val value: Boolean = (parcel.readInt() != 0)
                            gdprMap[key] = value
                        }
                        gdprMap as Map<String, Boolean>

                    },
                    referralCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SocialSignUpRequest?> {
            return arrayOfNulls(size)
        }
    }

}
