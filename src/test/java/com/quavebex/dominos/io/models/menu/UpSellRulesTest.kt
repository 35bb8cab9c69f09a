/*
 * Parses a two-category menu and one upsell rule with an Expose-only Gson, and wraps products 10
 * and 20 as basket lines. It then asks hasUpSell whether product 10 in category 1 earns an offer.
 * The helper offered fixes the category and product, passes null as the fifth argument, and maps
 * its inline flag to skipNotHave.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.GsonBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a product gets an upsell offer, from the rule's have / not_have categories. */
class UpSellRulesTest {
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    private val menu = gson.fromJson(
        """{"categories":[
          {"id":"1","name":"Pizzas","products":[{"id":"10","specs":[{"id":"s1"}]}]},
          {"id":"2","name":"Drinks","products":[{"id":"20","specs":[{"id":"s2"}]}]}]}""",
        Menu::class.java
    )
    // offered for large thin pizzas, unless the basket already holds a drink
    private val cats = gson.fromJson(
        """{"have":[{"id":"1","si":["L"],"pa":["thin"]}],"not_have":[{"id":"2"}]}""", Cats::class.java
    )
    /**
     * The !! makes a product id that is missing from the parsed menu fail every test while the
     * class is being built.
     */
    private val pizza = BasketProduct(menu.findProduct("10")!!)
    private val drink = BasketProduct(menu.findProduct("20")!!)

    private fun offered(panSize: String, basket: List<BasketProduct>, inline: Boolean = false) =
        hasUpSell("1", "10", panSize, cats, null, menu, skipNotHave = inline, listProducts = basket)

    @Test
    fun upsellNeedsTheRuledSizeAndPanAndNoExcludedCategoryInTheBasket() {
        assertTrue(offered("L_thin", listOf(pizza)))
        // Only the pan size differs from the passing call above, so this call isolates the size
        // part of the have rule.
        assertFalse(offered("M_thin", listOf(pizza)))
        // The drink belongs to category 2, which not_have lists, so its presence in the basket
        // withdraws the offer.
        assertFalse(offered("L_thin", listOf(pizza, drink)))
        // inline offers skip the basket check
        assertTrue(offered("L_thin", listOf(pizza, drink), inline = true))
    }
}
