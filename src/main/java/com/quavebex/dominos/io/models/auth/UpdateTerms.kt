/*
 * Holds a terms-update payload that Gson fills from four JSON fields, plus a delete-action flag
 * that has no JSON mapping, and passes it between Android components as a Parcelable. The parcel
 * holds four strings followed by one int.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpdateTerms(
    @Expose
    @SerializedName("token")
    val token: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("delete_text")
    val deleteText: String? = null,
    var hasDeleteAction: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(deleteText)
        // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel reads any
        // non-zero value as true.
        parcel.writeInt(if (hasDeleteAction) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateTerms> {
        /**
         * Reads the values in the same order writeToParcel wrote them, so reordering either side
         * shifts every field.
         */
        override fun createFromParcel(parcel: Parcel): UpdateTerms {
            return UpdateTerms(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpdateTerms?> {
            return arrayOfNulls(size)
        }
    }
}
