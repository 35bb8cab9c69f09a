/*
 * Tests calculateSelectedPrice on one margherita whose spec costs 8.50 with a topping price of
 * 1.20, and whose cheese topping carries its own price of 1.50. The menu helper varies only the
 * allow_change rule. price builds the selected BasketProduct from the same toppings that it also
 * passes alongside.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The price the product screen shows: the spec's price plus the toppings beyond the defaults. */
class ProductPriceTest {
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    // A margherita (cheese and ham by default) whose spec charges 1.20 a topping; cheese has its own price.
    private fun menu(allowChange: Boolean): Menu = gson.fromJson(
        """{"rules":{"allow_change":$allowChange},"categories":[{"id":"1","name":"Pizzas",
          "toppings":[{"id":"c","type":"2","price":"1.50"},{"id":"h","type":"4"},{"id":"p","type":"5"}],
          "products":[{"id":"10","name":"Margherita","specs":[{"id":"s1","price":"8.50","topping_price":"1.20"}],
            "toppings":[{"id":"c","quantity":"1.0"},{"id":"h","quantity":"1.0"}]}]}]}""",
        Menu::class.java
    )

    private fun price(menu: Menu, toppings: List<ProductTopping>, allowDuplication: Boolean = false): Double? {
        val product = menu.findProduct("10")!!
        val spec = product.specs!![0]
        val selected = BasketProduct(product, spec, toppings.toMutableList<ProductTopping?>(), menu)
        return product.calculateSelectedPrice(selected, toppings, menu, allowDuplication)
    }

    @Test
    fun extraToppingsAreChargedAtTheirOwnOrTheSpecPrice() {
        // double cheese (1.50 for the extra portion) and peppers (no own price: the spec's 1.20)
        val toppings = listOf(ProductTopping("c", "2.0"), ProductTopping("h", "1.0"), ProductTopping("p", "1.0"))
        // 8.50 for the spec, plus 1.50 for the second cheese portion, plus 1.20 for peppers, which
        // have no price of their own, gives 11.20. Ham at its default quantity costs nothing.
        assertEquals(11.20, price(menu(allowChange = false), toppings)!!, 0.001)
        // the defaults alone cost the spec's price
        assertEquals(8.50, price(menu(allowChange = false), listOf(ProductTopping("c", "1.0"), ProductTopping("h", "1.0")))!!, 0.001)
    }

    @Test
    fun whenChangesAreAllowedASwappedToppingIsFreeUnlessDuplicationIsAllowed() {
        // ham swapped for peppers
        val swapped = listOf(ProductTopping("c", "1.0"), ProductTopping("p", "1.0"))
        // With allow_change, dropping ham frees a slot that peppers fill at no charge, so the
        // price stays 8.50. Allowing duplication charges them anyway: 8.50 + 1.20 = 9.70.
        assertEquals(8.50, price(menu(allowChange = true), swapped)!!, 0.001)
        assertEquals(9.70, price(menu(allowChange = true), swapped, allowDuplication = true)!!, 0.001)
        // without the menu rule the same swap is charged
        assertEquals(9.70, price(menu(allowChange = false), swapped)!!, 0.001)
    }
}
