/*
 * Base response for auth calls that is parcelable but has no fields of its own, so its parcel
 * holds only a marker int.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable

import com.quavebex.dominos.io.models._base.BaseResponse

open class AuthResponse : BaseResponse, Parcelable {
  constructor()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<AuthResponse> {
    override fun createFromParcel(parcel: Parcel): AuthResponse {
      // Consumes the marker int that writeToParcel wrote, so the parcel position stays in step.
      parcel.readInt()
      return AuthResponse()
    }

    override fun newArray(size: Int): Array<AuthResponse?> {
      return arrayOfNulls(size)
    }
  }
}
