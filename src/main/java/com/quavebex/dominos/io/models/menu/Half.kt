/*
 * Describes a half with a title, a description, an image URL and a list of product strings. Gson
 * fills these from JSON, and the class is Parcelable. The four fields are written and read in
 * declaration order, so writeToParcel and the Creator must change together.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Half(
    @field:Expose @field:SerializedName("title")
    val title: String? = null,

    @field:Expose @field:SerializedName("description")
    val description: String? = null,

    @field:Expose @field:SerializedName("image_url")
    val image_url: String? = null,

    @field:Expose @field:SerializedName("products")
    val products: List<String>? = ArrayList()
) : Parcelable {

    /**
     * True when there is a title or a description; image_url and products are ignored, so a Half
     * that has only an image reports false.
     */
    val hasInfo: Boolean
        get() = title != null || description != null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image_url)
        // writeStringList marks a null list differently from an empty one, and
        // createStringArrayList returns null for that mark, so a null products value stays null
        // after the round trip.
        dest.writeStringList(products)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Half> {
        override fun createFromParcel(parcel: Parcel): Half {
            return Half(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Half?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Half> = Creator()
    }
}
