package com.quavebex.dominos

import androidx.databinding.DataBindingUtil
import app.binding.MainScreenBinding
import app.binding.MainScreenBinding2
import com.quavebex.dominos.MenuJobs.Companion.click
import com.quavebex.dominos.MenuJobs.Companion.openMenu
import com.quavebex.dominos.MenuJobs.Companion.page
import com.quavebex.dominos.MenuJobs.Companion.row
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.checkout.CheckoutDialogFragment
import com.quavebex.dominos.ui.main.product.ProductDetailsDialogFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 11: the basket to a placed order, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class CheckoutJobs : AppTest() {

    @Test
    fun aCashOrderForDeliveryIsPlacedAndShownInTheTracker() {
        val before = backend.orderIds().size
        val checkout = openCheckout()
        checkout.summary.button.performClick()
        await<TrackerFragment>()
        shot(main, "checkout-tracker")
        assertEquals(before + 1, backend.orderIds().size)
        // cash is paid on delivery: the order goes straight to the store
        assertEquals("S", backend.orderStatus(backend.orderIds().last()))
    }

    /** Signed in, a large Margherita (11.50, above the store's delivery minimum) in the basket, then the basket bar: the priced checkout. */
    private fun openCheckout(): MainScreenBinding2 {
        val menu = openMenu()
        click(row(page(menu, "Pizzas").recyclerView, "Margherita"), app.getString(R.string.add_to_cart_button))
        val details = await<ProductDetailsDialogFragment>().requireView()
        click(details, "Large")
        DataBindingUtil.getBinding<MainScreenBinding>(details)!!.includedToolbar.button.performClick()
        idle { menu.viewBasketBtn.title.text.contains("11.50") }
        menu.viewBasketBtn.root.performClick()
        val checkout = DataBindingUtil.getBinding<MainScreenBinding2>(await<CheckoutDialogFragment>().requireView())!!
        idle { checkout.content.recyclerView.childCount > 0 && checkout.summary.button.isEnabled }
        shot(main, "checkout")
        return checkout
    }
}
