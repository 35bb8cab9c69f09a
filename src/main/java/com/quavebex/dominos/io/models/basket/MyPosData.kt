/*
 * Describes one card payment. The order id, amount, product and quantity are mapped from JSON,
 * while the card-storing choice, token and card email are vars with defaults and carry no Gson
 * annotations. The class is Parcelable, and equals and hashCode use all seven fields, so changing
 * one of the var fields changes both results.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MyPosData(
        @field: SerializedName(value = "OrderID") @Expose
        val orderId: String?,

        @field: SerializedName(value = "Amount") @Expose
        val amount: String?,

        @field: SerializedName(value = "product") @Expose
        val product: String?,

        @field: SerializedName(value = "quantity") @Expose
        val quantity: String?,

        var storeCardAfterPayment: Boolean = false,
        var token: String? = null,
        var cardEmail: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPosData) return false

        if (orderId != other.orderId) return false
        if (amount != other.amount) return false
        if (product != other.product) return false
        if (quantity != other.quantity) return false
        // Equality includes the mutable vars, so an instance stored in a set or used as a map key
        // is no longer found after token, cardEmail or storeCardAfterPayment changes.
        if (storeCardAfterPayment != other.storeCardAfterPayment) return false
        if (token != other.token) return false
        if (cardEmail != other.cardEmail) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain over the same seven fields that equals uses. A null field adds 0
        // at its step, but storeCardAfterPayment always adds its Boolean hash; with every field
        // null and the flag false, the result is 1237 * 31^2 = 1188757.
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + storeCardAfterPayment.hashCode()
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (cardEmail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyPosData(orderId=$orderId, amount=$amount, product=$product, quantity=$quantity, storeCardAfterPayment=$storeCardAfterPayment, token=$token, cardEmail=$cardEmail)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(amount)
        dest.writeString(product)
        dest.writeString(quantity)
        // Written as an int, 1 for true and 0 for false, because it is read back with readInt() !=
        // 0 at this same position.
        dest.writeInt(if (storeCardAfterPayment) 1 else 0)
        dest.writeString(token)
        dest.writeString(cardEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPosData> = object : Parcelable.Creator<MyPosData> {
            override fun newArray(size: Int) = arrayOfNulls<MyPosData>(size)

            // Reads in exactly the order that writeToParcel wrote: four strings, the int flag,
            // then token and cardEmail. Reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel) =
                    MyPosData(
                            orderId = parcel.readString(),
                            amount = parcel.readString(),
                            product = parcel.readString(),
                            quantity = parcel.readString(),
                            storeCardAfterPayment = parcel.readInt() != 0,
                            token = parcel.readString(),
                            cardEmail = parcel.readString()
                    )

        }
    }
}
