/*
 * Compares a product's default toppings with those in the basket and produces readable added and
 * removed lines. The init block fills toppingAdded and toppingRemoved once, looking up each
 * entry's name and availability in the toppings catalog; getToppingInformation then formats them,
 * added lines first.
 */
package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.Topping

class ToppingsDifference(
    val defaultProductToppings: List<ProductTopping?>?,
    val basketToppings: List<ProductTopping?>?, private val toppings: List<Topping?>
) {

    var toppingAdded: MutableList<ToppingsDifferenceItem>
    var toppingRemoved: MutableList<ToppingsDifferenceItem>

    /**
     * Returns the name of the first catalog entry with a matching id, or an empty string when none
     * matches.
     */
    private fun getToppingNameById(id: String?): String? {
        for (t in toppings)
            if (t?.id == id)
                return t?.name
        return ""
    }

    /**
     * An id missing from the catalog counts as available; only a matching entry whose available is
     * not true marks it unavailable.
     */
    private fun isAvailable(id: String?): Boolean {
        for (t in toppings)
            if (t?.id == id)
                return t?.available == true
        return true
    }

    inner class ToppingsDifferenceItem(
        private val name: String?,
        private val quantity: Double?,
        private val isAvailable: Boolean,
        private val added: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            return this === other || (other is ToppingsDifferenceItem && equals(other))
        }

        /**
         * Compares all four fields; equals(Any?) smart-casts and resolves to this overload.
         */
        fun equals(obj: ToppingsDifferenceItem): Boolean {
            return name == obj.name && quantity == obj.quantity && added == obj.added && isAvailable == obj.isAvailable
        }

        val formatted: String
            get() {
                var bullet = if (added) " + " else " - "
                // An unavailable topping always gets the minus bullet, even if it was added.
                bullet = if (isAvailable) bullet else " - "
                // Zero quantity drops the count: added, available, quantity 2.0 and name A give "
                // + x2.0 A", trimmed to "+ x2.0 A"; quantity 0.0 gives "+ A".
                var result = if (quantity == 0.toDouble()) bullet else "$bullet" + "x" + quantity + " "
                result += name ?: ""
                return result.trim { it <= ' ' }
            }
    }

    init {
        toppingAdded = ArrayList()
        toppingRemoved = ArrayList()
        toppingAdded = ArrayList()
        toppingRemoved = ArrayList()
        if (defaultProductToppings != null) {
            for (productTopping in defaultProductToppings) {
                // A default entry absent from the basket, or every default when the basket is
                // null, is recorded as removed; membership relies on ProductTopping's equals.
                if (basketToppings == null || !basketToppings.contains(productTopping)) {
                    toppingRemoved.add(
                        ToppingsDifferenceItem(
                            getToppingNameById(productTopping?.id),
                            productTopping?.quantity?.toDouble() ?: 0.0, isAvailable(productTopping?.id),
                            false
                        )
                    )
                }
            }
        }
        if (basketToppings != null) {
            for (productTopping in basketToppings) {
                if (defaultProductToppings == null || !defaultProductToppings.contains(
                        productTopping
                    )
                ) {
                    toppingAdded.add(
                        ToppingsDifferenceItem(
                            getToppingNameById(productTopping?.id),
                            productTopping?.quantity?.toDouble() ?: 0.0,
                            isAvailable(productTopping?.id),
                            true
                        )
                    )
                }
            }
        }
    }

     fun getToppingInformation(padding: Int): String {
        var result = ""
        var preString = ""
        for (i in 0 until padding) {
            preString += "\t"
        }
        // One line per change. (A trimIndent raw string here kept its indent on the first line
        // once result held a newline.)
        for (s in toppingAdded) {
            result = "$result$preString${s.formatted}\n"
        }
        for (s in toppingRemoved) {
            result = "$result$preString${s.formatted}\n"
        }
        // With padding 1, one added item "+ x2.0 A" and one removed item "- B", the result is "\t+
        // x2.0 A\n\t- B"; the last newline is dropped, and no changes give an empty string.
        return if (result.isEmpty()) "" else result.substring(0, result.length - 1)
    }
}
