/*
 * Holds text and image fields of a notice read from JSON by Gson, with each property bound to the
 * key named in its annotation (the cancel label comes from "CancelBtn"), and formats a message
 * into bulleted lines; it is Parcelable so instances can travel in an Android Parcel, with
 * writeToParcel and the nested Creator agreeing on the field order.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Covid(
    @field:Expose
    @field:SerializedName("title")
    val title: String?,

    @field:Expose
    @field:SerializedName("description")
    val description: String?,

    @field:Expose
    @field:SerializedName("alertMessage")
    val alertMessage: String?,

    @field:Expose
    @field:SerializedName("img")
    val img: String?,

    @field:Expose
    @field:SerializedName("alertTitle")
    val alertTitle: String?,

    @field:Expose
    @field:SerializedName("successBtn")
    val successBtn: String?,

    @field:Expose
    @field:SerializedName("CancelBtn")
    val cancelBtn: String?
) : Parcelable {
    /**
     * Splits on "@" and puts each piece on its own line, trimmed: "Stay home@Wear a mask@Wash
     * hands" gives "\nStay home\n - Wear a mask\n - Wash hands"; any exception yields "".
     */
    fun covidMessage(message: String): String {
        try {
            val builder = StringBuilder()
            val split = message.split("@".toRegex())
                .toTypedArray()

            builder.append("\n" + split.get(0).trim())
            for (i in 1 until split.size) {
                builder.append(
                    "\n - " + (" " + split.get(i) + " ").trim())
            }

            return builder.toString()
        } catch (ex: Exception) {
            return ""
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the seven strings in constructor order; createFromParcel reads them back by position,
     * so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(alertMessage)
        writeString(img)
        writeString(alertTitle)
        writeString(successBtn)
        writeString(cancelBtn)
    }

    class Creator : Parcelable.Creator<Covid> {
        override fun createFromParcel(source: Parcel): Covid = Covid(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<Covid?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Covid> = Creator()
    }
}
