/*
 * Holds one banner as read by Gson from the JSON keys named in the annotations, and carries it
 * between Android components as a Parcelable. The six strings are written by writeToParcel and
 * read back by Creator in one fixed order, so the two must change together. getActionURI turns the
 * link string into a URI, and getBannerLink hands the banner to BannerLink to decode that URI.
 */
package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import java.net.URISyntaxException

data class Banner(
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("subject") val subject: String?,
    @Expose @SerializedName("m_stamp") val modificationStamp: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("link") var action: String?
) : Parcelable {

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Reads must follow the write order: url, title, subject, modificationStamp,
            // description, action.
            return Banner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Strips tabs from the stored link before parsing it
    fun getActionURI(): URI? {
        return try {
            // The assignment changes the stored field, so later parcel writes and calls see the
            // tab-free string.
            action = action?.replace("\t", "")
            // A null link gives null without reaching the URI constructor.
            action?.let { URI(it) }
        } catch (e: URISyntaxException) {
            // A malformed link also gives null, so callers cannot tell it apart from a missing
            // link.
            e.printStackTrace()
            null
        }
    }

    fun getBannerLink(): BannerLink {
        val banner = BannerLink()
        // createBannerLink fills the fresh instance passed to it and returns that same object.
        return banner.createBannerLink(banner, this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(subject)
        dest.writeString(modificationStamp)
        dest.writeString(description)
        dest.writeString(action)
    }
}
