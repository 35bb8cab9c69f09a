/*
 * Carries a side-menu page's title and content, either possibly null, as a response model that
 * Android can pass between components in a Parcel. The writer emits title then content, and the
 * creator reads them back in that same order.
 */
package com.quavebex.dominos.io.models.web

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class WebLawsResponse(@Expose @SerializedName("title") val title: String? = null,
                           @Expose @SerializedName("content") val content: String? = null) : BaseResponse(),
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebLawsResponse> {
        override fun createFromParcel(parcel: Parcel): WebLawsResponse {
            // The read order must match writeToParcel exactly, or title and content would come
            // back swapped.
            return WebLawsResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WebLawsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
