/*
 * Field-less response that is parcelled as a single marker int, which is read back and discarded
 * on creation.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable

import com.quavebex.dominos.io.models._base.BaseResponse

open class BannerResponse : BaseResponse, Parcelable {
  constructor()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<BannerResponse> {
    /**
     * Since nothing but the marker is stored, every instance unparcels to a fresh default
     * BannerResponse.
     */
    override fun createFromParcel(parcel: Parcel): BannerResponse {
      parcel.readInt()
      return BannerResponse()
    }

    override fun newArray(size: Int): Array<BannerResponse?> {
      return arrayOfNulls(size)
    }
  }
}
