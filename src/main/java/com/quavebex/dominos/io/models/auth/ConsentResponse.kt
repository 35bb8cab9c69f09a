/*
 * Auth response carrying a titled list of consent options. Gson maps it from JSON, and it is
 * parcelled with explicit presence flags so that a null list and null entries both survive the
 * round trip.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ConsentResponse (
    @Expose
    @SerializedName(value = "title")
    val title: String? = null,
    @Expose
    @SerializedName(value = "options")
    var options: List<Consent?>? = mutableListOf()
): AuthResponse(), Parcelable {
    // Only an empty list counts as having no options; a missing list does not.
    fun hasOptions(): Boolean? = options?.isEmpty() != true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val options = options
        // A 0 flag marks a null list, and writing stops there, so nothing follows it in the
        // parcel.
        if (options == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(options.size)
        for (consent in options) {
            // Each entry is prefixed by 1 and followed by its own Consent fields, or is written as
            // a lone 0 when null; e.g. [a, null] writes 1, 2, 1, a's fields, 0.
            if (consent == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            consent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsentResponse> {
        override fun createFromParcel(parcel: Parcel): ConsentResponse {
            val title = parcel.readString()
            var options: ArrayList<Consent?>? = null
            // Mirrors writeToParcel: the list flag, then the size, then a flag before each entry's
            // Consent fields.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                options = ArrayList(size)
                for (i in 0 until size) {
                    options.add(if (parcel.readInt() == 0) null else Consent.CREATOR.createFromParcel(parcel))
                }
            }
            return ConsentResponse(title, options)
        }

        override fun newArray(size: Int): Array<ConsentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
