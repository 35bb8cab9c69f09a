/*
 * Holds one set of ordering and payment rules parsed from JSON by Gson and passed between Android
 * components as a Parcelable. availablePaymentMethods turns the PaymentMethods flags into a list
 * of PaymentMethod entries, using getNameOfCreditCard for the card entry. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same
 * presence-flag layout. Any field added to the constructor needs a matching write and read at the
 * same position.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations

/**
 * Every field is nullable and null survives a parcel round trip; the last two are var with
 * defaults, so they can be reassigned after construction.
 */
data class Rule(
        @Expose @SerializedName("allow_change") val allowChange: Boolean?,
        @Expose @SerializedName("half_more_expensive") val halfMoreExpensive: Boolean?,
        @Expose @SerializedName("calculations_price_hidden") val calculationsPriceHidden: Boolean?,
        @Expose @SerializedName("my_pizza") val myPizza: Int?,
        @Expose @SerializedName("covid19") val covid: Covid?,
        @Expose @SerializedName("availablePayments") val availablePayments: AvailablePayments?,
        @Expose @SerializedName("alertPopUp") val alertPopUp: AlertPopUp?,
        @Expose @SerializedName("payment_methods") var paymentMethods: PaymentMethods? = null,
        @Expose @SerializedName("mobile_pos") var mpos: Boolean? = false
) : Parcelable {

    /**
     * Builds the list in a fixed order of cash, card, mobile POS, PayPal, adding each one whose
     * flag is set, and returns an empty list when paymentMethods is null.
     */
    fun availablePaymentMethods(): List<PaymentMethod> {
        val methods = mutableListOf<PaymentMethod>()
        paymentMethods?.let {
            if (it.hasCash()) {
                methods.add(PaymentMethod(PaymentVariations.CASH))
            }
            if (it.hasCreditCard()) {
                // The card variation comes from remote config rather than from this rule, so the
                // same rule can yield EVERYPAY, JCC, LIBRA or CREDIT_CARD.
                methods.add(PaymentMethod(getNameOfCreditCard()))
            }
            if (it.hasMobilePos()) {
                methods.add(PaymentMethod(PaymentVariations.POS))
            }
            if (it.hasPaypal()) {
                methods.add(PaymentMethod(PaymentVariations.PAYPAL))
            }
        }
        return methods
    }

    /**
     * True whenever a covid object was present, whatever its contents.
     */
    fun hasContactLess(): Boolean {
        return covid != null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as an int presence flag, 0 for null and 1 otherwise, followed by the
     * value only when present; for example allowChange = true writes 1, 1 and null writes a single
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (allowChange == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowChange) 1 else 0)
        }
        if (halfMoreExpensive == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (halfMoreExpensive) 1 else 0)
        }
        if (calculationsPriceHidden == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (calculationsPriceHidden) 1 else 0)
        }
        if (myPizza == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(myPizza)
        }
        if (covid == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Nested objects write their own fields straight into this parcel after the flag, so
            // their readers must consume exactly what they wrote.
            covid.writeToParcel(parcel, flags)
        }
        if (availablePayments == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            availablePayments.writeToParcel(parcel, flags)
        }
        if (alertPopUp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            alertPopUp.writeToParcel(parcel, flags)
        }
        if (paymentMethods == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            paymentMethods!!.writeToParcel(parcel, flags)
        }
        if (mpos == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (mpos!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Rule> {
        /**
         * Reads in constructor order, and each argument reads its flag before its value because
         * Kotlin evaluates arguments left to right.
         */
        override fun createFromParcel(parcel: Parcel): Rule {
            return Rule(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Covid.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AvailablePayments.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AlertPopUp.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PaymentMethods.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Rule?> {
            return arrayOfNulls(size)
        }
    }


}
