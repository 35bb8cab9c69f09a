/*
 * Holds a combo group's text fields as Gson deserializes them, all read-only, and sends them
 * through a Parcel as six strings. writeToParcel and Creator.createFromParcel must keep the same
 * field order, because the parcel carries no field names.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ComboGroup(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("promo") val promo: String?,
    @Expose @SerializedName("terms") val terms: String?,
    @Expose @SerializedName("image_url") val imageUrl: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so fields missing from the JSON stay null after the
        // round trip.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(promo)
        dest.writeString(terms)
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<ComboGroup> {
        override fun createFromParcel(parcel: Parcel): ComboGroup {
            // Reads the six strings back in written order. Reordering either side would shift
            // values into the wrong fields.
            return ComboGroup(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComboGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The framework looks up this static CREATOR field when it rebuilds a group from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComboGroup> = Creator()
    }
}
