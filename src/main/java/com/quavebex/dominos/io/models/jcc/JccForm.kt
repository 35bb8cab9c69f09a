/*
 * Pairs an optional JccData with a URL string, read from the JSON keys data and url, and makes the
 * pair Parcelable. The nested data is written inline behind a 0/1 presence flag. createFromParcel
 * checks that flag before handing off to JccData.CREATOR.
 */
package com.quavebex.dominos.io.models.jcc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

data class JccForm(
    @Expose
    @SerializedName("data")
    var jccData: JccData? = null,

    @Expose
    @SerializedName("url")
    var jccUrl: String? = ""
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the nested object's own fields
        val data = jccData
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // The URL comes after the nested fields, so a reader must consume the flag and any JccData
        // strings before reading it.
        parcel.writeString(jccUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JccForm> {
        override fun createFromParcel(parcel: Parcel): JccForm {
            // A flag of 0 gives null with no further reads. Any other value reads the fourteen
            // JccData strings first, and the URL is read last.
            return JccForm(
                if (parcel.readInt() == 0) null else JccData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JccForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JccForm> = Creator()
    }

}
