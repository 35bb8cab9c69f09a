/*
 * Describes one pan option in the menu, read from JSON by Gson and passed between components as a
 * Parcelable.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Only the four fields marked Expose and SerializedName are mapped from the API. isAvailable defaults
 * to true and travels only through the parcel.
 */
data class Pan(
  @Expose
  @SerializedName("pan")
  val pan: String? = null,
  @Expose
  @SerializedName("pan_name")
  val panName: String? = null,
  @Expose
  @SerializedName("pan_description")
  val panDescription: String? = null,
  @Expose
  @SerializedName("image_url")
  val imageUrl: String? = null,

  var isAvailable: Boolean = true
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Pan> {

    /**
     * Reads in writeToParcel's order: four strings, then an int where any nonzero value means
     * available.
     */
    override fun createFromParcel(parcel: Parcel): Pan {
      return Pan(
        pan = parcel.readString(),
        panName = parcel.readString(),
        panDescription = parcel.readString(),
        imageUrl = parcel.readString(),
        isAvailable = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<Pan?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(pan)
    parcel.writeString(panName)
    parcel.writeString(panDescription)
    parcel.writeString(imageUrl)
    // Written as 1 or 0, which the reader turns back into a boolean.
    parcel.writeInt(if (isAvailable) 1 else 0)
  }
}
