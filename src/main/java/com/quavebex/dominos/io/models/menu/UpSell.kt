package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName
import android.os.Parcel
import android.os.Parcelable

data class UpSell(
  @ApiField
  @ApiName("data")
  val data: UpSellData? = null,

  @ApiField
  @ApiName("options")
  val options: UpSellOptions? = null
) : Parcelable {
  /**
   * Falls back to "0" when options, caps or the field is missing, so callers always get a string.
   */
  fun getInlineCounter(): String {
    return options
      ?.upSellOptionCaps
      ?.inlineAddTopping
      ?: "0"
  }

  fun getSwapCounter(): String {
    return options
      ?.upSellOptionCaps
      ?.swapProduct
      ?: "0"
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nested object is preceded by a presence flag so null survives the round trip;
   * createFromParcel reads data before options in the same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (data == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      data.writeToParcel(dest, flags)
    }
    if (options == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      options.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpSell> = object : Parcelable.Creator<UpSell> {
      override fun createFromParcel(source: Parcel): UpSell = with(source) {
        UpSell(
          data = if (readInt() == 0) null else UpSellData.CREATOR.createFromParcel(this),
          options = if (readInt() == 0) null else UpSellOptions.CREATOR.createFromParcel(this)
        )
      }

      override fun newArray(size: Int): Array<UpSell?> = arrayOfNulls(size)
    }
  }
}
