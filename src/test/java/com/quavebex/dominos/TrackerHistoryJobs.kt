/*
 * Drives the app in Robolectric from start-up and sign-in to the order tracker, its chat link and
 * the order history, against a test backend that holds the orders. placeOrder posts a basket
 * straight through the app's ApiInterface, so an order exists before any screen opens, and the
 * tests move that order along with backend.advanceOrder. Screens are reached by clicking views and
 * awaiting the next fragment, whose binding the b helpers fetch. Each idle is given the condition
 * the next assertion needs, since the views fill from asynchronous answers.
 */
package com.quavebex.dominos

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.CheckItemBinding
import app.binding.DialogHeaderBinding
import app.binding.HomeScreenBaseBinding
import app.binding.ListScreenBinding
import app.binding.ListScreenBinding3
import app.binding.OnboardingBinding
import app.binding.PriceRowBinding as ItemListTrackerBinding
import app.binding.ProductDetailBinding2
import app.binding.TabPagerBinding
import basket.BasketController
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.getBasketSize
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.history.ProfileHistoryFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** After the order, from the app's start: the tracker, chat, the order history and reorder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class TrackerHistoryJobs : AppTest() {

    /**
     * Fetches the data binding already attached to the fragment's root view. B is taken from the
     * call site, so a wrong binding class fails once the result is used as B, and a view without a
     * binding throws at the !!.
     */
    private fun <B : ViewDataBinding> Fragment.b(): B = DataBindingUtil.getBinding(requireView())!!

    private fun <B : ViewDataBinding> View.b(): B = DataBindingUtil.getBinding(this)!!


    /** A paid (cash) carry-out order of two Margheritas at Syntagma, placed through the app's own API client. */
    private fun placeOrder(): String {
        // Quantity is a string here; this single line of two is what the history test later counts
        // as a basket size of 2.
        val basket = Basket(storeId = "101", deliveryMethod = "carryout", time = "NOW", paymentMethod = "cash",
            basketProducts = mutableListOf(BasketProduct(ids = mutableListOf("1012"), quantity = "2")))
        // runBlocking holds the test thread until the checkout Deferred completes, so the order
        // exists on the backend before any screen asks for it; a response without an orderId
        // throws.
        return runBlocking { KoinJavaComponent.get<ApiInterface>(ApiInterface::class.java).checkoutAsync(basket).await() }.orderId!!
    }

    /** The drawer's tracker item. */
    private fun openTracker(): ProductDetailBinding2 {
        openDrawer(main)
        binding(main).includedToolbar.logoutItem.performClick()
        return await<TrackerFragment>().b()
    }

    @Test
    fun aPlacedOrdersStatusMovesOnInTheTracker() {
        startApp(); signIn()
        val order = placeOrder()
        val tracker = openTracker()
        idle { tracker.titleText.text == "Received" }
        assertEquals("Received", tracker.titleText.text)
        // the pizzas went without their default toppings: the row lists them as removed
        idle { tracker.itemsRecyclerView.childCount > 0 }
        // The RecyclerView lays out its rows asynchronously, hence the wait for a first child.
        // That row's thirdText holds the topping line, where a removed topping shows with " -".
        val toppings = tracker.itemsRecyclerView.getChildAt(0).b<ItemListTrackerBinding>().thirdText.text.toString()
        assertTrue(toppings, toppings.contains(" -"))
        // A carry-out is due the store's 15 minutes after it is placed: read in the phone's zone, that is the time left.
        assertTrue(tracker.detailText.text.toString(), tracker.detailText.text.toString() in setOf("14'", "15'"))
        // The minutes left may tick from 15 to 14 before the view is read, so both are accepted
        // above. advanceOrder returns the order's new status code, P here. idleFor then moves the
        // paused main looper 30 s ahead, so the tracker's next poll runs without a real wait.
        assertEquals("P", backend.advanceOrder(order))
        // The tracker asks again every 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        idle { tracker.titleText.text == "Preparation" }
        assertEquals("Your order is being prepared.", tracker.descriptionText.text)
        // Chat with the order's profile: the chat screen opens.
        tracker.subtitleText.performClick()
        // Robolectric records started activities rather than launching them. nextStartedActivity
        // returns the first recorded intent, whose class shows that the subtitle click opened
        // messaging.
        assertEquals("zendesk.classic.messaging.MessagingActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoActiveOrderTheTrackerSaysSo() {
        // The orders of the other tests here are done.
        backend.orderIds().forEach { while (backend.orderStatus(it) != "F") backend.advanceOrder(it) }
        startApp(); signIn()
        val tracker = openTracker()
        // the status answer fills the description (the title says the same before it comes)
        idle { tracker.descriptionText.text.isNotEmpty() }
        assertEquals(app.getString(R.string.no_orders_active), tracker.titleText.text)
    }

    @Test
    fun theHistoryListsPastOrdersAndReorderFillsTheBasket() {
        startApp(); signIn()
        placeOrder()
        openDrawer(main)
        binding(main).includedToolbar.profileItem.performClick()
        // Tab index 3 of the profile pager is the one that shows ProfileHistoryFragment.
        await<ProfileFragment>().b<TabPagerBinding>().tabs.getTabAt(3)!!.select()
        val history = await<ProfileHistoryFragment>().b<ListScreenBinding3>()
        // single() fails unless the history holds exactly one row, the order placed above;
        // clicking that row starts a reorder.
        val row = rows(history.itemList).single()
        row.performClick()
        await<DeliveryMethodDialog>().requireView().b<DialogHeaderBinding>().primaryButton.performClick()
        rows(await<MyAddressesFragment>().b<ListScreenBinding>().itemList)[0].b<CheckItemBinding>().actionButton.performClick()
        await<TimePickerStepOneFragment>().b<OnboardingBinding>().secondaryButton.performClick()
        val bar = await<MenuFragment>().b<HomeScreenBaseBinding>().viewBasketBtn.title
        val basket = KoinJavaComponent.get<BasketController>(BasketController::class.java).basket
        idle { basket.getBasketSize() > 0 }
        // The size counts quantities, so the reordered line of two gives 2.
        assertEquals(2, basket.getBasketSize())
        // the reordered basket is priced for the chosen store: two large Margheritas
        idle { "23.00" in bar.text }
        // The text is compared against the formatted resource, so the whole label must match and
        // not only the amount; 23.00 is two pizzas at 11.50.
        assertEquals(app.getString(R.string.menu_basket_total, "23.00"), bar.text.toString())
    }
}
