/*
 * Holds the profile fields sent as a Gson request body and also flattens them into an Android
 * Parcel. writeToParcel writes the seven text fields in declaration order, then the gdpr map as a
 * presence flag, an entry count and key/flag pairs, then birthday. Creator.createFromParcel reads
 * back in exactly that order, so the two methods must change together. CREATOR is the static field
 * the Parcelable framework uses to rebuild instances.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Request body for a profile update, also passed between components as a Parcelable. The
 * serialized names come from the SerializedName annotations, not the property names.
 */
data class ProfileDetailUpdateRequest (
    @Expose
    @SerializedName("first_name")
    var firstName: String = "",

    @Expose
    @SerializedName("last_name")
    var lastName: String = "",

    @Expose
    @SerializedName("contact_phone")
    var contactPhone: String = "",

    @Expose
    @SerializedName("current_password")
    var currentPassword: String = "",

    @Expose
    @SerializedName("password")
    var password: String = "",

    @Expose
    @SerializedName("confirm_password")
    var confirmPassword: String = "",

    @Expose
    @SerializedName("country_code")
    var countryCode: String = "",

    @Expose
    @SerializedName("gdpr")
    var gdpr: MutableMap<String, Boolean>? = LinkedHashMap(),

    @Expose
    @SerializedName("birthday")
    var birthday: String? = ""): Parcelable {

    /**
     * The sequence of writes is the parcel format itself. For example, gdpr = {"news"=true} adds
     * 1, 1, "news", 1 after countryCode.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(firstName)
            writeString(lastName)
            writeString(contactPhone)
            writeString(currentPassword)
            writeString(password)
            writeString(confirmPassword)
            writeString(countryCode)
            // A null map writes a single 0. A non-null map writes 1 even when it is empty, then a
            // size of 0, so an empty map reads back as an empty map and not as null.
            gdpr?.let {
                writeInt(1)
                writeInt(it.size)
                for ((key, value) in it) {
                    writeString(key)
                    writeInt(if (value) 1 else 0)
                }
            } ?: writeInt(0)
            // birthday may be null, and writeString stores that null so readString returns it
            // again.
            writeString(birthday)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileDetailUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailUpdateRequest {
            // The seven non-null assertions hold because the matching properties are non-nullable
            // Strings and are written first; a null read here throws NullPointerException.
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val contactPhone = parcel.readString()!!
            val currentPassword = parcel.readString()!!
            val password = parcel.readString()!!
            val confirmPassword = parcel.readString()!!
            val countryCode = parcel.readString()!!
            // A leading 0 marks a null map, otherwise the entry count follows
            @Suppress("UNCHECKED_CAST")
            val gdpr: MutableMap<String, Boolean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written. Keys are read as
                // nullable Strings and cast to the declared map type without a check.
                LinkedHashMap<String?, Boolean>(size).apply {
                    repeat(size) {
                        // Any nonzero int reads as true, which matches the 1 or 0 written per
                        // entry.
                        put(parcel.readString(), parcel.readInt() != 0)
                    }
                } as MutableMap<String, Boolean>
            }
            val birthday = parcel.readString()
            return ProfileDetailUpdateRequest(
                firstName,
                lastName,
                contactPhone,
                currentPassword,
                password,
                confirmPassword,
                countryCode,
                gdpr,
                birthday
            )
        }

        override fun newArray(size: Int): Array<ProfileDetailUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDetailUpdateRequest> = Creator()
    }
}
