/*
 * Holds one combo offer placed in the basket: its offer id, a string quantity, the list of chosen
 * products (which may hold null slots), and prices. Gson maps the annotated fields, and Parcelable
 * is written by hand. Callers build it from a Combo, then fill product slots with putProduct or
 * addProduct. updateTransientInfo formats the price and recomputes each product's topping changes
 * against the Menu. Two combos are equal when they share an offer id and the same products in any
 * order, which lets add(ComboObject) merge a repeat order into an existing entry by bumping its
 * quantity.
 */
package com.quavebex.dominos.io.models.basket

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.findProductCategory
import java.util.Locale

data class ComboObject(
        @Expose
        @SerializedName("offer_id")
        var offerId: String? = null,
        @Expose
        var quantity: String? = null,
        @Expose
        @SerializedName("items")
        var basketProducts: MutableList<BasketProduct?>? = ArrayList(),
        var combo: Combo? = null,
        @Expose
        var price: String? = null,
        @Expose
        var oldPrice: String? = null
) : Parcelable {

    /**
     * Sets offerId from the combo's id and starts with an empty product list, so putProduct and
     * addProduct have a list to write into.
     */
    constructor(combo: Combo) : this() {
        this.offerId = combo.id
        this.combo = combo
        basketProducts = ArrayList()
    }

    fun add() {
        // A null quantity counts as zero, so the first add() gives "1".
        val size = this.quantity?.toInt() ?: 0
        this.quantity = (size + 1).toString()
    }

    /**
     * Returns whether the combo is still present after the decrement; for example, "1" becomes "0"
     * and the call returns false so the caller can drop it.
     */
    fun remove(): Boolean {
        val size = this.quantity?.toInt() ?: 0
        this.quantity = (size - 1).toString()
        return (size - 1) > 0
    }

    val quantityValue: Int get() = this.quantity?.toInt() ?: 0

    fun addProduct(basketProduct: BasketProduct) {
        this.basketProducts?.add(basketProduct)
    }

    fun removeProduct(basketProduct: BasketProduct) {
        this.basketProducts?.let { bpList ->
            // Iterate over a snapshot so that removing from the list does not break the iteration
            bpList.toList().forEach { bp ->
                if (bp != null && bp.equals(basketProduct)) {
                    // Each entry equal to the argument is asked to remove one unit of itself; the
                    // entry leaves the list only when that call returns false.
                    if (!bp.remove()) {
                        bpList.remove(bp)
                    }
                }
            }
        }
    }

    fun containsProduct(product: BasketProduct?): Boolean {
        // A null product list is treated as containing nothing.
        this.basketProducts?.let { bpList ->
            return bpList.contains(product)
        }
        return false
    }

    fun putProduct(position: Int, basketProduct: BasketProduct) {
        // Negative positions are ignored, and the call does nothing to the list.
        if (position >= 0) {
            // Pad the list with empty slots so that the position can be set
            if (position >= (basketProducts?.size ?: 0)) {
                // count is how many slots are missing up to and including position; with size 2
                // and position 3, count is 2, so the list grows to size 4 and index 3 is then set.
                val count = position - ((basketProducts?.size ?: 0) - 1)
                for (i in 0 until count) {
                    basketProducts?.add(null)
                }
            }
            basketProducts?.set(position, basketProduct)
        }
    }

    /**
     * Returns an empty string when the product is null, its category is not found in the menu,
     * either topping list is null, or building the difference throws, in which case the error is
     * logged.
     */
    fun getChangesFromDefault(product: BasketProduct?, menu: Menu, counter: Int): String {
        product?.let {
            try {
                val category: MenuCategory = it.product?.findProductCategory(menu) ?: return ""
                if (it.product?.productToppings != null && category.toppings != null) {
                    return ToppingsDifference(it.product?.productToppings, it.simpleToppings, category.toppings
                            ?: arrayListOf()).getToppingInformation(counter)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

        return ""
    }

    /**
     * Builds display text with one block per product slot: the name in bold primary colour, a
     * newline, then that product's own extra information. Blocks are joined by newlines, and a
     * null slot shows an empty name.
     */
    fun extraInformation(context: Context, menu: Menu): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        basketProducts?.let { bpList ->
            bpList.forEachIndexed { i, bp ->
                if (i > 0) {
                    spannableStringBuilder.append("\n")
                }
                spannableStringBuilder.append(SpannableString(bp?.productName ?: "").apply {
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
                    setSpan(colorSpan, 0, (bp?.productName?.length
                            ?: 0), 0)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    setSpan(boldSpan, 0, (bp?.productName?.length
                            ?: 0), 0)
                }).append(if (spannableStringBuilder.isNotEmpty()) "\n" else "").append(SpannableString(bp?.extraInformation(context, menu, true))).append(if (spannableStringBuilder.isNotEmpty()) "\n" else "").trimEnd()
            }
        }
        return spannableStringBuilder
    }

    fun updateTransientInfo(locale: Locale, country: String?, menu: Menu) {
        // Replaces the stored price with its two-decimal form; for example, "12.5" becomes "12.50"
        // under an English locale.
        price?.let { price = getFormattedPrice(locale, it) }
        basketProducts?.let { bpList ->
            bpList.forEach { bp ->
                bp?.let {
                    // The counter of 1 is passed through to the topping difference text for every
                    // product.
                    it.extraInformation = getChangesFromDefault(it, menu, 1)
                }
            }
        }
    }

    /**
     * Parses the string as a Float and formats it with two decimals in the given locale.
     */
    fun getFormattedPrice(locale: Locale, country: String?): String = String.format(locale, "%.2f", country?.toFloat())

    val showOldPrice: Boolean
        get() {
            // For example, oldPrice "10.00" with price "8.00" shows; an equal or empty oldPrice
            // does not.
            return !oldPrice.isNullOrEmpty() && oldPrice != price
        }

    /**
     * Merges only into an equal combo and adds exactly one to this quantity, whatever the other's
     * quantity is.
     */
    fun add(comboObject: ComboObject): Boolean {
        if (this.equals(comboObject)) {
            this.quantity = ((this.quantity?.toInt() ?: 0) + 1).toString()
            return true
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ComboObject) {
            equals(other)
        } else
            (this === other)
    }

    /**
     * Compares offer id and products only; quantity, price and combo are not checked. The lists
     * must both be null, or both present with the same size and each containing all of the other's
     * items, so [A, B] equals [B, A].
     */
    fun equals(comboObject: ComboObject): Boolean {
        if (offerId == comboObject.offerId) {
            if (!(basketProducts == null && comboObject.basketProducts == null)) {
                if (!(basketProducts != null && comboObject.basketProducts != null)) {
                    return false
                }
                if (basketProducts!!.size != comboObject.basketProducts!!.size) {
                    return false
                }
                if (!basketProducts!!.containsAll(comboObject.basketProducts!!)) {
                    return false
                }
                if (!comboObject.basketProducts!!.containsAll(basketProducts!!)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun toString(): String {
        return "ComboObject(offerId=$offerId, quantity=$quantity, basketProducts=$basketProducts, combo=$combo, price=$price, oldPrice=$oldPrice)"
    }

    override fun hashCode(): Int {
        var result = offerId?.hashCode() ?: 0
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (basketProducts?.hashCode() ?: 0)
        result = 31 * result + (combo?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (oldPrice?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes fields in a fixed order that createFromParcel reads back: offerId, quantity, a
     * list-present flag, the size and a per-item present flag before each product, a combo-present
     * flag, price, oldPrice.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(quantity)
        if (basketProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(basketProducts?.size ?: 0)
            basketProducts?.forEach { basketProduct ->
                if (basketProduct == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    basketProduct.writeToParcel(parcel, flags)
                }
            }
        }
        if (combo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            combo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(price)
        parcel.writeString(oldPrice)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ComboObject> {
        override fun createFromParcel(parcel: Parcel): ComboObject {
            return ComboObject(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The 0/1 flags read here mirror writeToParcel, so null list slots survive
                        // the round trip.
                        val length = parcel.readInt()
                        val basketProductArrayList = ArrayList<BasketProduct?>(length)
                        for (i in 0 until length) {
                            basketProductArrayList.add(if (parcel.readInt() == 0) null else BasketProduct.CREATOR.createFromParcel(parcel))
                        }
                        basketProductArrayList
                    },
                    if (parcel.readInt() == 0) null else Combo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComboObject?> {
            return arrayOfNulls(size)
        }
    }
}
