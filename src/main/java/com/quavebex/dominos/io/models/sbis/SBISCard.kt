/*
 * Describes a saved card by id, last digits, holder, expiry and brand, read from the matching JSON
 * keys. It is parcelled as five strings whose order must match the argument order in
 * createFromParcel.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISCard(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("last_digits") val lastDigits: String?,
    @Expose @SerializedName("holder") val holder: String?,
    @Expose @SerializedName("expiry") val expiry: String?,
    @Expose @SerializedName("brand") val brand: String? = "") : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Brand is written last, and that is where the reader expects it; changing this order would
     * shift every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lastDigits)
        dest.writeString(holder)
        dest.writeString(expiry)
        dest.writeString(brand)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SBISCard> = object : Parcelable.Creator<SBISCard> {
            // Each readString call takes the next string in turn, so the arguments are filled
            // strictly by position.
            override fun createFromParcel(source: Parcel): SBISCard = SBISCard(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SBISCard?> = arrayOfNulls(size)
        }
    }
}
