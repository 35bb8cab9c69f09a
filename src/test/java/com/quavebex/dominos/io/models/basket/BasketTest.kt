package com.quavebex.dominos.io.models.basket

import android.content.Context
import org.robolectric.RuntimeEnvironment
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

@RunWith(RobolectricTestRunner::class)
class BasketTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val menu = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
        """{"categories":[{"id":"1","name":"Pizzas","products":[
          {"id":"10","name":"Margherita","specs":[{"id":"s1","price":"8.50"}],"toppings":[{"id":"c","quantity":"1.0"}]}]}]}""",
        Menu::class.java
    )

    private fun pizza(vararg toppings: ProductTopping): BasketProduct {
        val product = menu.findProduct("10")!!
        return BasketProduct(product, product.specs!![0], toppings.toMutableList<ProductTopping?>(), menu)
    }

    @Test
    fun equalProductsShareOneLineAndTheSizeCountsQuantities() {
        val basket = Basket(OrderState())
        basket.addProduct(context, pizza(ProductTopping("c", "1.0")))
        basket.addProduct(context, pizza(ProductTopping("c", "1.0")))
        basket.addProduct(context, pizza(ProductTopping("c", "2.0")))
        basket.comboObjects!!.add(ComboObject(quantity = "2"))

        assertEquals(2, basket.basketProducts!!.size)
        assertEquals("2", basket.basketProducts!![0]!!.quantity)
        assertEquals(5, basket.getBasketSize())
    }
}
