/*
 * Holds one billing identity for invoices (VAT number, company, tax office, profession and
 * address) as read from JSON through Gson, and carries it between Android components as a
 * Parcelable. Identity is the invoice id alone: equals and hashCode ignore every other field, so a
 * lookup in a list or set finds an invoice by id even when its details differ. The parcel layout
 * written by writeToParcel must match createFromParcel field for field and in the same order, with
 * lastUsed stored as a presence flag followed by its value.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Invoice(
        @field:SerializedName(value = "invoice_id", alternate = ["id"]) @Expose
        var invoiceId: String? = null,

        @field: SerializedName(value = "vat") @Expose
        val vat: String? = null,

        @field: SerializedName(value = "company_name") @Expose
        val companyName: String? = null,

        @field: SerializedName(value = "tax_dept") @Expose
        val taxDept: String? = null,

        @field: SerializedName(value = "profession") @Expose
        val profession: String? = null,

        @field: SerializedName(value = "company_address") @Expose
        val companyAddress: String? = null,

        @field: SerializedName(value = "street") @Expose
        val street: String? = null,

        @field: SerializedName(value = "number") @Expose
        val number: String? = null,

        @field: SerializedName(value = "city") @Expose
        val city: String? = null,

        @field: SerializedName(value = "zip") @Expose
        val zip: String? = null,

        @field: SerializedName(value = "last_used") @Expose
        val lastUsed: Boolean? = null,

        var isSelected: Boolean = false
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any Invoice goes to the private overload, so two invoices with the same id are equal,
        // and so are two invoices whose ids are both null.
        if (other is Invoice) {
            return equals(other)
        }
        // Reached only when other is not an Invoice; the inherited check is identity, which
        // already failed above, so this yields false.
        return super.equals(other)
    }

    private fun equals(obj: Invoice?): Boolean {
        return invoiceId == obj?.invoiceId
    }

    /** From invoiceId alone, as equals compares, so equal invoices hash alike. */
    override fun hashCode(): Int {
        return invoiceId?.hashCode() ?: 0
    }

    /**
     * True only when lastUsed is exactly true; a null lastUsed counts as false, the same as an
     * explicit false.
     */
    fun isLastUse(): Boolean {
        return lastUsed == true
    }

    override fun toString(): String {
        return "Invoice(invoiceId=$invoiceId, vat=$vat, companyName=$companyName, taxDept=$taxDept, profession=$profession, companyAddress=$companyAddress, street=$street, number=$number, city=$city, zip=$zip, lastUsed=$lastUsed, isSelected=$isSelected)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(invoiceId)
            writeString(vat)
            writeString(companyName)
            writeString(taxDept)
            writeString(profession)
            writeString(companyAddress)
            writeString(street)
            writeString(number)
            writeString(city)
            writeString(zip)
            // For a non-null lastUsed the inner writeInt(1) runs first, and the let then yields 1
            // or 0 for the outer call, giving the ints 1 then the value; a null lastUsed writes a
            // single 0.
            writeInt(lastUsed?.let {
                writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = object : Parcelable.Creator<Invoice> {
            override fun newArray(size: Int) = arrayOfNulls<Invoice>(size)

            override fun createFromParcel(parcel: Parcel) =
                    Invoice(
                            invoiceId = parcel.readString(),
                            vat = parcel.readString(),
                            companyName = parcel.readString(),
                            taxDept = parcel.readString(),
                            profession = parcel.readString(),
                            companyAddress = parcel.readString(),
                            street = parcel.readString(),
                            number = parcel.readString(),
                            city = parcel.readString(),
                            zip = parcel.readString(),
                            lastUsed = if (parcel.readInt() != 0) {
                                // The second int is read only after a non-zero flag, matching the
                                // write side: true arrives as 1 then 1, false as 1 then 0, and
                                // null as a lone 0.
                                parcel.readInt() != 0
                            } else {
                                null
                            },
                            isSelected = parcel.readInt() != 0
                    )
        }
    }
}
