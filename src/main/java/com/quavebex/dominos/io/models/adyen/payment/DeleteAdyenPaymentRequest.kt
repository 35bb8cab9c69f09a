/*
 * Carries the two references, under their JSON names, that identify a shopper's stored payment
 * detail. Gson serializes them, and Android can pass the request between components as a Parcel.
 * Writing and reading must keep the same field order.
 */
package com.quavebex.dominos.io.models.adyen.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DeleteAdyenPaymentRequest(
  @Expose
  @SerializedName(value = "recurringDetailReference")
  val recurringDetailReference: String?,
  @Expose
  @SerializedName(value = "shopperReference")
  val shopperReference: String?,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(recurringDetailReference)
    parcel.writeString(shopperReference)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DeleteAdyenPaymentRequest> {
    override fun createFromParcel(parcel: Parcel): DeleteAdyenPaymentRequest {
      // Reads in the order writeToParcel wrote: recurringDetailReference first, then
      // shopperReference.
      return DeleteAdyenPaymentRequest(
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<DeleteAdyenPaymentRequest?> {
      return arrayOfNulls(size)
    }
  }
}
