/*
 * Holds one menu topping as Gson parses it from JSON through the exposed id, name, type, price and
 * available fields, and flattens it into a Parcel to pass between Android components. The sorting,
 * quantity and quantityString fields are mutable and carry no Gson annotations. writeToParcel and
 * CREATOR must write and read the fields in the same order.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Topping(
  @Expose
  @SerializedName("id")
  val id: String? = null,

  @Expose
  @SerializedName("name")
  val name: String? = null,

  @Expose
  @SerializedName("type")
  val type: String? = null,

  @Expose
  @SerializedName("price")
  val price: String? = null,

  @Expose
  @SerializedName("available")
  val available: Boolean? = null,

  var sorting: Int = 0,

  var quantity: Int = 0,

  var quantityString: String = "0.0"
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(name)
      writeString(type)
      writeString(price)
      // A nullable Boolean is written as a presence flag followed by its value, so null writes 0,
      // false writes 1 then 0, and true writes 1 then 1.
      if (available == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (available) 1 else 0)
      }
      writeInt(sorting)
      writeInt(quantity)
      writeString(quantityString)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Topping> = object : Parcelable.Creator<Topping> {
      override fun createFromParcel(source: Parcel): Topping = with(source) {
        Topping(
          id = readString(),
          name = readString(),
          type = readString(),
          price = readString(),
          available = let {
            // The second readInt runs only when the presence flag is nonzero, mirroring
            // writeToParcel, and any nonzero value reads back as true.
            readInt().takeIf { it != 0 }
              ?.let { if (readInt() == 0) false else true }
          },
          sorting = readInt(),
          quantity = readInt(),
          quantityString = readString()!!
        )
      }

      override fun newArray(size: Int): Array<Topping?> = arrayOfNulls(size)
    }
  }
}
