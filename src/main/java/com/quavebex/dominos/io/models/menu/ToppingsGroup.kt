/*
 * Groups the toppings of one type code under a name, together with a list of GroupQuantity
 * entries, parsed by Gson and passed between Android components as a Parcelable. The nullable list
 * and its nullable entries are each written with presence flags, and CREATOR must read them back
 * in exactly the order writeToParcel emits them.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ToppingsGroup(
  @Expose
  @SerializedName("type")
  val type: String? = null,

  @Expose
  @SerializedName("name")
  val name: String? = null,

  @Expose
  @SerializedName("quantities")
  val quantities: MutableList<GroupQuantity?>? = mutableListOf()
) : Parcelable {
  /**
   * Type "1" is the same code that ToppingType uses for SAUCE.
   */
  fun isSauce() = type == "1"

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(name)
    // The layout is a list flag, then the size, then for each entry a flag followed by that
    // entry's own fields, so a list [null, q] writes 1, 2, 0, 1 and then q's data.
    if (quantities == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(quantities.size)
      quantities.forEach {
        if (it == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          it.writeToParcel(dest, flags)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ToppingsGroup> = object : Parcelable.Creator<ToppingsGroup> {
      override fun createFromParcel(source: Parcel): ToppingsGroup = with(source) {
        ToppingsGroup(
          type = readString(),
          name = readString(),
          quantities = let {
            // The outer readInt consumes the list flag before the size is read, and MutableList
            // calls its initializer once per index in order, so each element flag is read just
            // before its element.
            if (readInt() != 0) MutableList(readInt()) {
              if (readInt() == 0) null else GroupQuantity.CREATOR.createFromParcel(this)
            } else {
              null
            }
          }
        )
      }

      override fun newArray(size: Int): Array<ToppingsGroup?> = arrayOfNulls(size)
    }
  }
}
