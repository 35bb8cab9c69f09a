/*
 * Drives the menu, basket, tracker and history repositories against the backend from BackendTest.
 * One OrderState is shared by MenuRepository and BasketRepository, so the menu fetched for a store
 * is the very object the order then holds. The basket helper builds a carry-out, cash basket for
 * store 101 with time NOW, made from pairs of spec id and quantity. The first test prices a
 * two-line basket. The second signs in, checks out, and expects the tracker and the history to
 * report the same order.
 */
package com.quavebex.dominos.io.repositories

import basket.BasketController
import basket.OrderState
import com.quavebex.dominos.io.BackendTest
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.tracker.OrderResponse
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.io.repositories.history.HistoryRepository
import com.quavebex.dominos.io.repositories.history.HistoryRepository2
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignInAction
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.menu.MenuSearchRequest
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerStatusRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import profile.ProfileManager

class MenuAndOrderRepositoryTest : BackendTest() {
    private val order = OrderState()
    private val baskets = BasketRepository(api, BasketController(order, ProfileManager()), order)

    private fun basket(vararg lines: Pair<String, String>) = Basket(
        storeId = "101", deliveryMethod = "carryout", time = "NOW", paymentMethod = "cash",
        basketProducts = lines.map { (spec, quantity) -> BasketProduct(ids = mutableListOf(spec), quantity = quantity) }.toMutableList()
    )

    @Test
    fun theStoreMenuIsKeptAndABasketIsPricedFromItsLines() {
        val menu = MenuRepository(api, order).call(MenuSearchRequest("101", "carryout", "NOW")).response as Menu
        assertSame(menu, order.menu)

        val priced = baskets.call(CalculateArgs(basket("1012" to "2", "2011" to "1"))).response as CalculatedResponse
        // The total is compared as the string the response carries, so its formatting, such as two
        // decimals, is part of the check.
        assertEquals("26.90", priced.basketTotal)
    }

    @Test
    fun aPlacedOrderIsTrackedAndListedInTheHistory() {
        // Signs in so that checkout, tracking and history run for a customer. The result is not
        // checked, so a refused sign-in would show up only as a failure in the later assertions.
        AuthRepository(api).call(SignInAction(SignInRequest("maria@example.com", "Pizza2024!")))

        val placed = baskets.call(CheckoutArgs(basket("1021" to "1"))).response as CreatedOrder
        assertEquals("10.00", placed.total)

        val tracked = TrackerRepository(api).call(TrackerStatusRepository()).response as OrderResponse
        assertEquals(placed.orderId, tracked.order.orderNum)
        val history = HistoryRepository2(api).call(HistoryRepository()).response as HistoryResponse
        // orderId is a string while history ids are ints, so the placed id is converted before
        // comparing. The list must hold exactly this one order.
        assertEquals(listOf(placed.orderId!!.toInt()), history.orderHistories!!.map { it.id })
    }
}
