/*
 * Wraps the banner list that Gson reads from "banners" and carries it as a Parcelable. The list
 * and each entry are preceded by a 0/1 flag, so a null list and null entries both survive the
 * round trip. A non-null list also writes its size, which tells the reader how many entries to
 * read. Each present banner delegates to Banner.writeToParcel for writing and Banner.CREATOR for
 * reading.
 */
package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.auth.BannerResponse

data class BannersResponse(
    @Expose @SerializedName("banners") val banners: List<Banner?>? = arrayListOf()
) : BannerResponse(), Parcelable {

    class Creator : Parcelable.Creator<BannersResponse> {
        override fun createFromParcel(parcel: Parcel): BannersResponse {
            return BannersResponse(
                if (parcel.readInt() == 0) null else {
                    val size: Int = parcel.readInt()
                    val array = ArrayList<Banner?>(size)
                    (0 until size).forEach { _ ->
                        array.add(if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel))
                    }
                    array
                }
            )
        }

        override fun newArray(size: Int): Array<BannersResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannersResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0 and no size.
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banners.size)
            banners.forEach { bannerItem ->
                if (bannerItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    bannerItem.writeToParcel(dest, flags)
                }
            }
        }
    }
}
