/*
 * Models one consent checkbox from the server as a Gson-mapped data class that can also be
 * parcelled. Callers hold lists of these. getConfirmationMessage searches such a list for a
 * required option that is still unticked, and replaceOptions puts a consent back at its matched
 * position. showError has no SerializedName and lives only in memory and in the parcel.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Consent(
  @Expose
  @SerializedName(value = "checkbox")
  val checkbox: String,
  @Expose
  @SerializedName(value = "required")
  var required: Boolean = false,
  @Expose
  @SerializedName(value = "ticked")
  var ticked: Boolean = false,
  @Expose
  @SerializedName(value = "description")
  val description: String? = null,
  @Expose
  @SerializedName(value = "error")
  val error: String? = null,
  @Expose
  @SerializedName(value = "depend")
  val depend: String? = null,
  @Expose
  @SerializedName(value = "confirmation")
  val confirmation: String? = null,
  var showError: Boolean = false
) : Parcelable {
  /**
   * Returns null when no option qualifies, otherwise the confirmation of the first required,
   * unticked option that has one; e.g. [required and ticked, required and unticked with
   * confirmation "X"] gives "X".
   */
  fun getConfirmationMessage(options: List<Consent?>?): String? {
    return hasRequiredField(options)?.let { it.confirmation.orEmpty() }
  }

  private fun hasRequiredField(options: List<Consent?>?): Consent? {
    return options?.filter {
      it?.required ?: false
    }?.filter {
      it != null && !it.ticked
    }?.filter {
      it?.confirmation != null
    }?.firstOrNull()
  }

  fun isPrivacyData(): Boolean {
    return this.checkbox == "prv_data"
  }

  fun isPrivacyMore(): Boolean {
    return this.checkbox == "info_loyalty"
  }

  /**
   * Booleans are written as the ints 1 or 0, and this order must match the constructor arguments
   * in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(checkbox)
    parcel.writeInt(if (required) 1 else 0)
    parcel.writeInt(if (ticked) 1 else 0)
    parcel.writeString(description)
    parcel.writeString(error)
    parcel.writeString(depend)
    parcel.writeString(confirmation)
    parcel.writeInt(if (showError) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  fun replaceOptions(options: MutableList<Consent>?, consent: Consent): MutableList<Consent>? {
    // indexOf uses data class equality, so a match needs every field to be equal, and a null list
    // gives a null index.
    val index = options?.indexOf(consent)
    if (index == -1) {
      return options
    }

    index?.let {
      options?.removeAt(it)
      options?.add(index, consent)
    } ?: kotlin.run {
      return mutableListOf()
    }

    return options
  }

  companion object CREATOR : Parcelable.Creator<Consent> {
    override fun createFromParcel(parcel: Parcel): Consent {
      // The !! makes a null checkbox in the parcel throw instead of building a Consent.
      return Consent(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
      )
    }

    override fun newArray(size: Int): Array<Consent?> {
      return arrayOfNulls(size)
    }
  }
}
