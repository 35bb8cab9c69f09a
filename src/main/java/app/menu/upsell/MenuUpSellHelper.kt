/*
 * Supports the menu upsell flow: it steps a topping to the next quantity its group allows, chooses
 * the spec a product should use, and looks up inline and swap upsell products. It also keeps
 * inline, swap and repetition counters in AppPreferences as strings. resetUpSellCounters writes
 * starting values, and the decrement methods read a counter, write it back one lower and return a
 * count. A null preferences object reads as 0 and skips every write.
 */
package app.menu.upsell

import android.content.Context
import app.prefs.AppPreferences
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.InlineAddProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.findSpec
import com.quavebex.dominos.io.models.menu.getCategoryByProductId

/**
 * Menu upsell helper: topping quantities, swap and inline products
 * and their stored counters
 */
class MenuUpSellHelper(private val context: Context) {

    /**
     * Pads only the whole numbers 1, 2 and 3 to two decimals, so "2" becomes "2.00"; any other
     * string, including "4", is returned unchanged before comparison with group quantities.
     */
    private fun normalizeQuantity(quantityString: String): String {
        var qStr = quantityString

        if (quantityString == "1") qStr = "1.00"
        if (quantityString == "2") qStr = "2.00"
        if (quantityString == "3") qStr = "3.00"

        return qStr
    }

    private fun saveInlineCounter(count: String, sharedPrefs: AppPreferences?) {
        sharedPrefs?.setInlineCounter(count)
    }

    private fun saveSwapCounter(count: String, sharedPrefs: AppPreferences?) {
        sharedPrefs?.setSwapCounter(count)
    }

    private fun saveRepetitionCount(repetitive: String, sharedPrefs: AppPreferences?) {
        sharedPrefs?.setRepetitiveCounter(repetitive)
    }

    /**
     * Changes and returns the same Topping. It returns null when no group has the topping's type
     * or when no quantity matches.
     */
    fun advanceToppingQuantity(menu: Menu, selectedTopping: Topping): Topping? {
        val group = menu.toppingGroups?.find { it?.type == selectedTopping.type }
        val quantity = normalizeQuantity(selectedTopping.quantityString)

        // forEachIndexed is inline, so each return inside it leaves the whole function, and only
        // the first matching quantity is used.
        group?.quantities?.forEachIndexed { index, groupQuantity ->
            val nextIndex = index + 1
            if (quantity == groupQuantity?.quantity.toString() && index < group.quantities.size) {
                // On the group's last quantity there is no next entry, so the lookup throws and
                // null is returned.
                try {
                    selectedTopping.quantityString = group.quantities[nextIndex]?.quantity.toString()
                    return selectedTopping
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return null
                }
            }
        }

        return null
    }

    fun resolveSpec(
        menu: Menu,
        specId: String?,
        product: Product?,
        spec: Spec?,
        specData: Spec?
    ): Spec {
        val upSell = menu.upSell
        val upSellData = upSell?.data
        val upSellSpecId = upSellData?.findProductOfSwapAndGetSpecId(specId, product?.id)
        // A spec id found in the upsell swap data takes precedence over the given spec's own id.
        val selectedSpecId = upSellSpecId ?: spec?.id

        val category = menu.getCategoryByProductId(product?.id)

        // The result is never null: a missing product or specData, or a failed findSpec, yields a
        // new default Spec().
        return if (product != null && specData != null) {
            specData.findSpec(
                category, product, selectedSpecId, menu
            ) ?: Spec() // Default in case it can't be found
        } else {
            Spec()
        }
    }

    fun getInlineAddProduct(menu: Menu, product: Product): InlineAddProduct? {
        return menu.upSell?.data?.getInlineProduct(menu, product)
    }

    fun getSwapProduct(menu: Menu, product: Product, membership: List<BasketProduct>?): SwapProduct? {
        return menu.upSell?.data?.getSwapProduct(menu, product, membership)
    }

    /**
     * Returns the value read before the decrement, e.g. a stored 3 returns 3 and stores "2"; a
     * missing counter counts as 0 and becomes "-1".
     */
    fun decrementInlineCounter(sharedPrefs: AppPreferences?): Int {
        val inlineCounter = sharedPrefs?.inlineCounter?.toInt() ?: 0
        saveInlineCounter((inlineCounter - 1).toString(), sharedPrefs)
        return inlineCounter
    }

    fun decrementSwapCounter(swapProduct: SwapProduct?, sharedPrefs: AppPreferences?): Int {
        // A null swap product returns 0 and writes nothing.
        swapProduct ?: return 0

        // A repetitive swap works like the inline counter: it returns the old value and stores one
        // less.
        return if (swapProduct.isRepetitive()) {
            val swapCounter = sharedPrefs?.swapCounter?.toInt() ?: 0
            saveSwapCounter((swapCounter - 1).toString(), sharedPrefs)
            swapCounter

        } else {
            val swapCounter = sharedPrefs?.swapCounter?.toInt() ?: 0

            // A non-repetitive swap is counted once, and only while the counter is non-zero;
            // hasShowUp is set on the object, so later calls with it return 0.
            if (swapCounter != 0 && swapProduct.hasShowUp != true) {
                swapProduct.hasShowUp = true
                // For example, a swap counter of 2 writes swap counter "1" and repetition count
                // "2", then returns the repetition counter as read back from prefs.
                val repetitiveCounter = sharedPrefs?.swapCounter?.toInt() ?: 0
                val newCounter = (sharedPrefs?.swapCounter?.toInt() ?: 0) - 1
                saveSwapCounter((newCounter).toString(), sharedPrefs)
                saveRepetitionCount(repetitiveCounter.toString(), sharedPrefs)
                sharedPrefs?.repetitiveCounter?.toInt() ?: 0
            } else {
                0
            }
        }
    }

    /**
     * Seeds the counters that the decrement methods use: swap and inline counts come from the
     * menu's upsell, and the repetition count restarts at "1".
     */
    fun resetUpSellCounters(menu: Menu, sharedPrefs: AppPreferences) {
        sharedPrefs.setSwapCounter(menu.upSell?.getSwapCounter())
        sharedPrefs.setInlineCounter(menu.upSell?.getInlineCounter())
        sharedPrefs.setRepetitiveCounter("1")
    }
}
