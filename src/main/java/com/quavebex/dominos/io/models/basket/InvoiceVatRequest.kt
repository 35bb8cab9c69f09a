/*
 * Carries a single VAT number, mapped to the JSON key vat, and lets it pass between Android
 * components as a Parcelable.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class InvoiceVatRequest(
        @field:SerializedName("vat") @Expose
        val vat: String? = null
) : BaseResponse() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only this one string, and createFromParcel reads exactly one string
        // back, so the two must stay in step.
        dest.writeString(vat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceVatRequest> = object : Parcelable.Creator<InvoiceVatRequest> {
            override fun newArray(size: Int): Array<InvoiceVatRequest?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): InvoiceVatRequest {
                return InvoiceVatRequest(
                        vat = parcel.readString()
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceVatRequest) return false

        if (vat != other.vat) return false

        return true
    }

    /**
     * Agrees with equals, which compares vat alone; two requests with a null vat are equal and
     * both hash to 0.
     */
    override fun hashCode(): Int = vat?.hashCode() ?: 0


    override fun toString(): String {
        return "InvoiceVatRequest(vat=$vat)"
    }

}
