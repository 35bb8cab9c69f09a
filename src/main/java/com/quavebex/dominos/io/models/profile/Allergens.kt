/*
 * Holds a title and a link that Gson fills from the exposed "link" and "title" keys, and that
 * travels between Android components as a hand-written Parcelable. Either field may be null;
 * writeString and readString carry a null through, so a missing link stays missing after
 * parcelling.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Allergens(
    @Expose @SerializedName("link")
    val link: String?,
    @Expose @SerializedName("title")
    val title: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Allergens> {
        override fun createFromParcel(parcel: Parcel): Allergens {
            // Reads link then title, matching the order writeToParcel writes them; swapping either
            // side would exchange the two fields.
            return Allergens(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Allergens?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
    }
}
