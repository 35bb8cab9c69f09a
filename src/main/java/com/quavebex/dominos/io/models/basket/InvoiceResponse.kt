/*
 * Wraps the list of invoices returned by the server together with the operation it answers, and
 * makes the pair Parcelable. writeToParcel encodes the list as a presence flag, its size, and then
 * a per-item flag before each invoice's own parcel data. It encodes the status as a flag plus its
 * enum name, and createFromParcel reads the same sequence back.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class InvoiceResponse(
        // list results
        @field: SerializedName(value = "invoices") @Expose
        val invoices: List<Invoice>? = null,

        var invoiceStatus: InvoiceStatusType? = null
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceResponse) return false

        // List equality falls to Invoice.equals, so two responses whose lists hold the same
        // invoice ids in the same order compare equal even if other invoice details differ.
        if (invoices != other.invoices) return false
        if (invoiceStatus != other.invoiceStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a null list and a null status give 0; a null list with a status whose hash is h
        // gives 31 * 0 + h = h.
        var result = invoices?.hashCode() ?: 0
        result = 31 * result + (invoiceStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InvoiceResponse(invoices=$invoices, invoiceStatus=$invoiceStatus)"
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        invoices?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                if (it != null) {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        } ?: dest.writeInt(0)

        invoiceStatus?.run {
            dest.writeInt(1)
            // The constant is stored by its name, which valueOf turns back into the same constant
            // when the parcel is read.
            dest.writeString(name)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceResponse> = object : Parcelable.Creator<InvoiceResponse> {
            override fun newArray(size: Int): Array<InvoiceResponse?> = arrayOfNulls(size)

            // Entries written as null are restored as null items
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): InvoiceResponse {
                return InvoiceResponse(
                        invoices = parcel.readInt().takeIf { it != 0 }?.run {
                            val size = parcel.readInt()
                            ArrayList<Invoice?>(size).apply {
                                repeat(size) {
                                    add(parcel.readInt().takeIf { it != 0 }?.run {
                                        Invoice.CREATOR.createFromParcel(parcel)
                                    })
                                }
                            }
                        } as List<Invoice>?,
                        invoiceStatus = parcel.readInt().takeIf { it != 0 }?.run {
                            // The flag showed that a name was written, so the string is expected
                            // to be non-null; a null string would throw here, and so would a name
                            // that matches no constant.
                            InvoiceStatusType.valueOf(parcel.readString()!!)
                        }
                )
            }
        }
    }
}
