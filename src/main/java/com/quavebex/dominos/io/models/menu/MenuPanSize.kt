/*
 * Holds a menu's pan list, size list and pan-size combination list, plus an availability flag,
 * mapped from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must agree on one fixed order: pans, sizes, combined, then available. Each
 * list is written as a presence int, then its length, then, for each element, a presence int
 * followed by that element's own parcel data. This lets null lists and null entries survive the
 * round trip.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MenuPanSize(
  @Expose
  @SerializedName("pans")
  val pans: List<Pan?>? = ArrayList(),
  @Expose
  @SerializedName("sizes")
  val sizes: List<Size?>? = ArrayList(),
  @Expose
  @SerializedName("combined")
  val combined: List<Combined?>? = ArrayList(),

  @Expose
  @SerializedName("available")
  val available: Boolean? = null,
) : Parcelable {

  /**
   * Named CREATOR so that Android finds it as the class's Parcelable creator field.
   */
  companion object CREATOR : Parcelable.Creator<MenuPanSize> {

    override fun createFromParcel(parcel: Parcel): MenuPanSize {
      var pans: ArrayList<Pan?>? = null
      // A zero flag means the list was null and no length follows, so nothing more is read for
      // that list.
      if (parcel.readInt() != 0) {
        pans = ArrayList()
        // The length is read once, when the range is built. A two-entry list whose second entry is
        // null is read from 1, 2, 1, the pan's data, then 0.
        for (i in 0 until parcel.readInt()) {
          pans.add(
            if (parcel.readInt() != 0) {
              Pan.CREATOR.createFromParcel(parcel)
            } else {
              null
            }
          )
        }
      }

      var sizes: ArrayList<Size?>? = null
      if (parcel.readInt() != 0) {
        sizes = ArrayList()
        for (i in 0 until parcel.readInt()) {
          sizes.add(
            if (parcel.readInt() != 0) {
              // Size's own reader must consume exactly what Size.writeToParcel wrote, or every
              // later field shifts.
              Size.CREATOR.createFromParcel(parcel)
            } else {
              null
            }
          )
        }
      }

      var combined: ArrayList<Combined?>? = null
      if (parcel.readInt() != 0) {
        combined = ArrayList()
        for (i in 0 until parcel.readInt()) {
          combined.add(
            if (parcel.readInt() != 0) {
              Combined.CREATOR.createFromParcel(parcel)
            } else {
              null
            }
          )
        }
      }

      // The last argument reads a presence int and then reads the value only when that int is
      // nonzero: 0 gives null, 1 then 1 gives true, and 1 then 0 gives false.
      return MenuPanSize(
        pans,
        sizes,
        combined,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
      )
    }

    override fun newArray(size: Int): Array<MenuPanSize?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (this.pans != null) 1 else 0)
    if (this.pans != null) {
      parcel.writeInt(this.pans.size)
      for (item in this.pans) {
        parcel.writeInt(if (item != null) 1 else 0)
        // Writes the element's fields straight after its flag, matching the element reads in
        // createFromParcel.
        item?.writeToParcel(parcel, flags)
      }
    }

    parcel.writeInt(if (this.sizes != null) 1 else 0)
    if (this.sizes != null) {
      parcel.writeInt(this.sizes.size)
      for (item in this.sizes) {
        parcel.writeInt(if (item != null) 1 else 0)
        item?.writeToParcel(parcel, flags)
      }
    }

    parcel.writeInt(if (this.combined != null) 1 else 0)
    if (this.combined != null) {
      parcel.writeInt(this.combined.size)
      for (item in this.combined) {
        parcel.writeInt(if (item != null) 1 else 0)
        item?.writeToParcel(parcel, flags)
      }
    }

    // Written as two ints so that null stays distinct from false.
    if (this.available == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (this.available) 1 else 0)
    }
  }
}
