/*
 * Holds a donation prompt from JSON (title, description, image URL) with a list of DonationOption
 * choices, and flattens it into an Android Parcel, delegating each option to DonationOption's own
 * write and CREATOR so nested data follows that class's layout.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Donation(
    @field:Expose
    @field:SerializedName("title")
    val title: String? = null,

    @field:Expose
    @field:SerializedName("description")
    val description: String? = null,

    @field:Expose
    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:Expose
    @field:SerializedName("options")
    val options: List<DonationOption?>? = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(imageUrl)
        // Layout is a presence flag, then the size, then per item a flag and, for non-null items,
        // the option's fields; a list [a, null] writes 1, 2, 1, a's fields, 0.
        if (options == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(options.size)
            options.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

        }
    }

    class Creator : Parcelable.Creator<Donation> {
        override fun createFromParcel(source: Parcel): Donation {
            val title = source.readString()
            val description = source.readString()
            val imageUrl = source.readString()
            // Left null when the presence flag is 0, so a null list comes back as null rather than
            // the empty default.
            var options: ArrayList<DonationOption?>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                options = ArrayList(size)
                for (i in 0 until size) {
                    options.add(if (source.readInt() == 0) null else DonationOption.CREATOR.createFromParcel(source))
                }
            }
            return Donation(title, description, imageUrl, options)
        }

        override fun newArray(size: Int): Array<Donation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Donation> = Creator()
    }
}
