/*
 * Wraps an optional billing address. It parcels a presence flag followed by the address's own
 * fields, written inline, so reading back has to check the same flag first.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISBillingAddressResponse(
    @Expose @SerializedName("billing")
    val billing: SBISBilling?
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested fields go inline with no marker of their own, so this flag is the only way
        // the reader can tell that the address is absent.
        if (billing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billing.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SBISBillingAddressResponse> {
        override fun createFromParcel(parcel: Parcel): SBISBillingAddressResponse {
            return SBISBillingAddressResponse(
                if (parcel.readInt() == 0) null else SBISBilling.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SBISBillingAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
