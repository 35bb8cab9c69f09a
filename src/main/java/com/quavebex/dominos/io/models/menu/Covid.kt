package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

data class Covid(
    @field:a_2
    @field:c_2("title")
    val title: String?,

    @field:a_2
    @field:c_2("description")
    val description: String?,

    @field:a_2
    @field:c_2("alertMessage")
    val alertMessage: String?,

    @field:a_2
    @field:c_2("img")
    val img: String?,

    @field:a_2
    @field:c_2("alertTitle")
    val alertTitle: String?,

    @field:a_2
    @field:c_2("successBtn")
    val successBtn: String?,

    @field:a_2
    @field:c_2("CancelBtn")
    val cancelBtn: String?
) : Parcelable {
    fun covidMessage(message: String): String {
        try {
            val builder = StringBuilder()
            val split = message.split("@".toRegex())
                .toTypedArray()

            // The first segment before any "@" becomes a line of its own; every later segment
            // becomes a " - " bullet line, e.g. "Rules@Mask@Distance" gives "\nRules\n - Mask\n -
            // Distance".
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
     * Fields are written in constructor order; createFromParcel reads them back positionally, so
     * both must change together.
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
