/*
 * Follows a signed-in customer from the app's start through the landing's two order paths and a
 * reorder, checking the order state and basket the app keeps in Koin. Before each test the
 * replacement's clock is fixed at noon in the stores' zone, so the offered time slots are
 * predictable. The remaining setup comes from AppTest's startApp and signIn. answerPrompt plays
 * the permission activity that Dexter starts, and deliverToHomeLater walks the saved-address list
 * and both time-picker steps. Each must be called at the point in a flow where the app opens that
 * screen.
 */
package com.quavebex.dominos

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractFabContainerBinding
import app.binding.AbstractGuidelineTextBinding
import app.binding.CardItemBinding
import app.binding.CheckItemBinding
import app.binding.CheckoutFragmentBinding
import app.binding.DialogHeaderBinding
import app.binding.ListScreenBinding
import app.binding.MainContentBinding2
import app.binding.OnboardingBinding
import app.binding.TimePickerBinding
import basket.BasketController
import basket.OrderState
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.getBasketSize
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/** The signed-in landing, from the app's start: delivery or carry-out, address, store, time, reorder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class LandingJobs : AppTest() {

    /** Noon in the stores' zone, so every store is open and takes later slots. */
    @Before
    fun noon() {
        // Only the hour and minute are set; the date, seconds and nanoseconds are today's values
        // from now, so the fixed instant is today at 12:00 plus a few seconds.
        val zone = ZoneId.of("Europe/Athens")
        backend.setClock(Clock.fixed(ZonedDateTime.now(zone).withHour(12).withMinute(0).toInstant(), zone))
    }

    /**
     * Reads from the global Koin context, so it returns the instance the running app uses; AppTest
     * stops Koin after each test.
     */
    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /**
     * Throws on a fragment whose root view has no binding, so a wrong binding type or an unbound
     * layout fails loudly.
     */
    private fun <B : ViewDataBinding> Fragment.b(): B = DataBindingUtil.getBinding(requireView())!!

    private fun <B : ViewDataBinding> View.b(): B = DataBindingUtil.getBinding(this)!!


    /** Answers the permission prompt the app opens next (Dexter's activity) as the user does. */
    @Suppress("UNCHECKED_CAST")
    private fun answerPrompt(allow: Boolean) {
        // Dexter starts its activity asynchronously. Peeking leaves the intent queued, so the
        // nextStartedActivity call below consumes it.
        idle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // Setting up the activity named in the intent runs its permission request, which
        // Robolectric records for the next line.
        val prompt = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val asked = shadowOf(prompt).lastRequestedPermission
        // The grant is made before the result is delivered, so any permission check after the
        // callback sees it; a denial grants nothing.
        if (allow) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // One answer per requested permission, all granted or all denied.
        val answers = IntArray(asked.requestedPermissions.size) { if (allow) PERMISSION_GRANTED else PERMISSION_DENIED }
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers)
    }

    private fun landing(): MainContentBinding2 = await<LandingFragment>().b()

    /** Maria's saved address (Ermou 12, Syntagma's area), then the later time picked in step two; returns that time. */
    private fun deliverToHomeLater(): String {
        // rows waits for the list to lay out; row 0 is the first saved address.
        rows(await<MyAddressesFragment>().b<ListScreenBinding>().itemList)[0].b<CheckItemBinding>().actionButton.performClick()
        idle { shown().any { it is TimePickerStepOneFragment } }
        await<TimePickerStepOneFragment>().b<OnboardingBinding>().primaryButton.performClick()
        val picker = await<TimePickerStepTwoFragment>().b<TimePickerBinding>()
        picker.timePicker.performClick()
        // The slot list sits in a popup window outside the fragment's view tree, so it is found
        // through the latest popup.
        val times = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.itemList3)!!
        // Row 1 is the second offered slot; with the clock fixed at noon, the first test asserts
        // that it reads 12:30.
        val later = rows(times)[1].b<AbstractGuidelineTextBinding>().titleText
        later.performClick()
        picker.confirmButton.performClick()
        // The text is read from the same row view after the clicks, so it is the time that was
        // picked.
        return later.text.toString()
    }

    @Test
    fun deliveryToASavedAddressAtAChosenTimeReachesThatStoresMenu() {
        startApp(); signIn()
        // panelOne starts the delivery path; the store id 101 asserted below comes from the saved
        // address, not from a store pick.
        landing().panelOne.rootLayout.performClick()
        val time = deliverToHomeLater()
        assertEquals("12:30", time)
        await<MenuFragment>()
        val order = koin<OrderState>()
        assertEquals(listOf("101", "delivery", "12:30"), listOf(order.getStoreId(), order.getDeliveryType(), order.getTime()))
    }

    @Test
    fun carryOutFromAChosenStoreReachesItsMenu() {
        startApp(); signIn()
        // The notifications prompt opens first after sign-in. It must be consumed before the
        // carry-out tap, or the next started activity taken would be the wrong prompt.
        answerPrompt(false) // notifications
        landing().panelTwo.rootLayout.performClick()
        answerPrompt(true) // location
        // The phone is turned with the sheet open: the sheet comes back for carry-out.
        recreatedBy { main.recreate() }
        val stores = await<StoresFragment>()
        // This text shows that the recreated activity restored the sheet in carry-out mode.
        assertEquals(app.getString(R.string.desc_carryout), stores.b<CheckoutFragmentBinding>().totalText.text.toString())
        rows(stores.b<CheckoutFragmentBinding>().basketList)
            .first { it.b<CardItemBinding>().statusText.text.startsWith("Kifisia") }.performClick()
        await<CarryOutMapFragment>().b<AbstractFabContainerBinding>().actionButton.performClick()
        await<MenuFragment>()
        val order = koin<OrderState>()
        assertEquals(listOf("102", "carryout"), listOf(order.getStoreId(), order.getDeliveryType()))
    }

    @Test
    fun aRecentOrderIsReorderedIntoTheBasket() {
        startApp(); signIn()
        // Places an order through the app's own ApiInterface so the replacement records it as a
        // recent order; runBlocking holds the test until the call completes.
        val basket = Basket(storeId = "101", deliveryMethod = "carryout", time = "NOW", paymentMethod = "cash",
            basketProducts = mutableListOf(BasketProduct(ids = mutableListOf("1012"), quantity = "2")))
        runBlocking { koin<ApiInterface>().checkoutAsync(basket).await() }
        // The activity is finished and the app started again, so the landing loads its recent
        // orders with the new order included.
        main.finish()
        startApp("reorder")
        rows(landing().itemList)[0].performClick()
        // The primary button of the delivery-method dialog leads into the delivery path that
        // deliverToHomeLater walks.
        await<DeliveryMethodDialog>().requireView().b<DialogHeaderBinding>().primaryButton.performClick()
        deliverToHomeLater()
        await<MenuFragment>()
        val basketNow = koin<BasketController>().basket
        // The expected 2 matches the quantity of the single product in the order placed above; the
        // basket fills asynchronously after the menu opens.
        idle { basketNow.getBasketSize() > 0 }
        assertEquals(2, basketNow.getBasketSize())
    }
}
