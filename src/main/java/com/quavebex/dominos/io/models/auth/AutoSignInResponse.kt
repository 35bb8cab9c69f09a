/*
 * Auto sign-in variant of AuthResponse with the same parcel layout, one marker int and no fields,
 * and its own CREATOR so unparcelling yields this subclass.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable

class AutoSignInResponse : AuthResponse() {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<AutoSignInResponse> {
    override fun createFromParcel(parcel: Parcel): AutoSignInResponse {
      parcel.readInt()
      return AutoSignInResponse()
    }

    override fun newArray(size: Int): Array<AutoSignInResponse?> {
      return arrayOfNulls(size)
    }
  }
}
