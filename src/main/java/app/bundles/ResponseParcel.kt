/*
 * Holds a response Bundle as a safe parcelable, with writing delegated to ResponseParcelCreator,
 * whose instance is also the CREATOR that rebuilds it from a Parcel.
 */
package app.bundles

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class ResponseParcel(
  val responseBundle: Bundle
) : AbstractSafeParcelable() {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    ResponseParcelCreator.writeToParcel(
      this, dest, flags
    )
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ResponseParcel> =
      ResponseParcelCreator()
  }
}
