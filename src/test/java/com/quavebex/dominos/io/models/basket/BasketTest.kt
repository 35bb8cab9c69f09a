/*
 * Tests the Basket model on a small hand-written menu: how added products merge into lines, how
 * the size is counted, and how a price calculation answer is written back onto the lines. The Gson
 * instance parses only fields marked with @Expose.
 */
package com.quavebex.dominos.io.models.basket

import android.content.Context
import basket.OrderState
import com.google.gson.GsonBuilder
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.findProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasketTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    // A margherita comes with cheese and ham.
    private val menu = gson.fromJson(
        """{"categories":[{"id":"1","name":"Pizzas",
          "toppings":[{"id":"c","name":"Cheese","available":true},{"id":"h","name":"Ham","available":true},
                      {"id":"p","name":"Peppers","available":true}],
          "products":[{"id":"10","name":"Margherita","specs":[{"id":"s1","price":"8.50"}],
                       "toppings":[{"id":"c","quantity":"1.0"},{"id":"h","quantity":"1.0"}]}]}]}""",
        Menu::class.java
    )

    /**
     * Builds a basket product from product 10's first spec with the given toppings. Every call
     * makes a new object, so merging in the basket rests on equal content and not on identity.
     */
    private fun pizza(vararg toppings: ProductTopping): BasketProduct {
        val product = menu.findProduct("10")!!
        return BasketProduct(product, product.specs!![0], toppings.toMutableList<ProductTopping?>(), menu)
    }

    private val margherita get() = pizza(ProductTopping("c", "1.0"), ProductTopping("h", "1.0"))

    @Test
    fun equalProductsShareOneLineAndTheSizeCountsQuantities() {
        val basket = Basket(OrderState())
        basket.addProduct(context, margherita)
        basket.addProduct(context, margherita)
        basket.addProduct(context, pizza(ProductTopping("c", "2.0")))
        // The combo goes straight into comboObjects and bypasses addProduct.
        basket.comboObjects!!.add(ComboObject(quantity = "2"))

        assertEquals(2, basket.basketProducts!!.size)
        // The two default margheritas merged into the first line with quantity 2. Double cheese
        // differs from the defaults, so that pizza keeps a line of its own.
        assertEquals("2", basket.basketProducts!![0]!!.quantity)
        // The size adds line quantities and combo quantities: 2 margheritas + 1 double-cheese
        // pizza + 2 combos = 5.
        assertEquals(5, basket.getBasketSize())
    }

    @Test
    fun aCalculationPricesEachLineInOrderAndListsItsToppingChanges() {
        val basket = Basket(OrderState())
        basket.addProduct(context, pizza(ProductTopping("c", "1.0"), ProductTopping("p", "1.0")))
        basket.addProduct(context, margherita)
        val response = gson.fromJson(
            """{"specs":[{"price":"9.70","old_price":"10.50"},{"price":"8.50"}],"dependent_items":[]}""",
            CalculatedResponse::class.java
        )

        // Specs in the response are matched to lines by position. The first line gets 9.70 with an
        // old price of 10.50, and the second gets 8.50 with no old price.
        basket.updateTransientInfo(menu, response)

        val (changed, plain) = basket.basketProducts!!
        assertEquals(listOf("9.70", "10.50", "8.50", null), listOf(changed!!.newPrice, changed.oldPrice, plain!!.newPrice, plain.oldPrice))
        // peppers added, ham taken off; the plain margherita has no changes
        assertEquals("+ x1.0 Peppers\n- x1.0 Ham", changed.extraInformation)
        // A line with no topping changes gets an empty string, not null.
        assertEquals("", plain.extraInformation)
    }
}
