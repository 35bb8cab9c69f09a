/*
 * Holds a request Bundle as a safe parcelable, with writing delegated to RequestParcelCreator,
 * whose instance is also the CREATOR that rebuilds it from a Parcel.
 */
package app.bundles

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class RequestParcel(
  val requestBundle: Bundle
) : AbstractSafeParcelable() {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    RequestParcelCreator.writeToParcel(
      this, dest, flags
    )
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RequestParcel> =
      RequestParcelCreator()
  }
}
