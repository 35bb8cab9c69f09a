/*
 * Drives the checkout sheet end to end on Robolectric. Each test builds its priced basket through
 * openCheckout, then acts on views of the MainScreenBinding2 it returns. Placed orders, saved
 * invoices, consent flags and coupon use are read back from the shared test backend. Order counts
 * are taken at the start of a test, so checks rest on the change rather than on orders already
 * stored. Payment screens are caught as activities started for a result and built from their
 * intents; their result is then handed back to main through receiveResult, so the checkout sees
 * the payment's outcome.
 */
package com.quavebex.dominos

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.binding.BasketSummaryBaseBinding
import app.binding.CardItemBinding4
import app.binding.CartSheetBinding
import app.binding.CartSummaryBinding
import app.binding.CheckableItemBinding
import app.binding.ImageButtonTextBinding
import app.binding.MainScreenBinding
import app.binding.MainScreenBinding2
import app.binding.OrderSummaryBinding3
import app.binding.SwitchRowBinding
import com.quavebex.dominos.MenuJobs.Companion.click
import com.quavebex.dominos.MenuJobs.Companion.openMenu
import com.quavebex.dominos.MenuJobs.Companion.page
import com.quavebex.dominos.MenuJobs.Companion.row
import com.quavebex.dominos.MenuJobs.Companion.texts
import com.quavebex.dominos.controllers.payment.payPal.PayPalActivity
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.checkout.CheckoutDialogFragment
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellCheckoutDialog
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditFragment
import com.quavebex.dominos.ui.main.payment.EveryPay3dsWebViewActivity
import com.quavebex.dominos.ui.main.product.ProductDetailsDialogFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/** The basket to a placed order, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class CheckoutJobs : AppTest() {

    @Test
    fun aCashOrderForDeliveryIsPlacedAndShownInTheTracker() {
        // Counted before the checkout opens, so the assertion below checks for exactly one new
        // order.
        val before = backend.orderIds().size
        val checkout = openCheckout()
        // The order button is pressed with the sheet as openCheckout left it, with no payment row
        // or coupon touched.
        checkout.summary.button.performClick()
        await<TrackerFragment>()
        shot(main, "checkout-tracker")
        assertEquals(before + 1, backend.orderIds().size)
        // cash is paid on delivery: the order goes straight to the store
        assertEquals("S", backend.orderStatus(backend.orderIds().last()))
    }

    @Test
    fun anInvalidCouponIsRefusedWithTheServersMessageThenTakenOutForAValidOne() {
        val before = backend.orderIds().size
        val checkout = openCheckout()
        applyCode(checkout, "NOPE")
        // The server's refusal first shows as a row in the coupon suggestion list. Pressing the
        // order button with the coupon still applied brings up the same text as a dialog and
        // places nothing.
        idle { "This coupon is not valid." in texts(checkout.item.suggestionList) }
        checkout.summary.button.performClick()
        assertEquals("This coupon is not valid.", dialogText())
        assertEquals(before, backend.orderIds().size)
        // the invalid row's badge takes the coupon out; DRINKUP then takes 0.90 off the 11.50
        DataBindingUtil.getBinding<CardItemBinding4>(row(checkout.item.suggestionList, "This coupon is not valid."))!!.image2.performClick()
        // The list hides and the order button is enabled again once the coupon is out, so the
        // second code goes into a basket without it.
        idle { checkout.item.suggestionList.visibility == View.GONE && checkout.summary.button.isEnabled }
        pause(1000) // the apply button takes one tap a second
        applyCode(checkout, "DRINKUP")
        // 11.50 - 0.90 = 10.60 is the total that must be both shown and stored.
        orderAtTotal(checkout, "10.60")
    }

    @Test
    fun aCarryOutCouponOffersTheSwapAndTheOrderGoesForCarryOut() {
        val checkout = openCheckout()
        // garlic bread takes the basket to 15.40, above PICKUP3's 12.00
        DataBindingUtil.getBinding<ImageButtonTextBinding>(row(checkout.action.recyclerView, "Garlic bread"))!!.actionButton.performClick()
        // The total must reach 15.40 before the code goes in, so that PICKUP3's 12.00 minimum is
        // met.
        idle { "15.40" in checkout.summary.title.text }
        applyCode(checkout, "PICKUP3")
        // only for carry-out: the server offers the swap at the store, saving the coupon's 3.00
        idle { checkout.price.root.visibility == View.VISIBLE }
        // The swap row shows the saving the server sent for the coupon.
        assertEquals("3.00 €", checkout.price.detail.text.toString())
        // Taking the swap makes the order carry-out and applies the coupon: 15.40 - 3.00 = 12.40.
        checkout.price.toggle.performClick()
        orderAtTotal(checkout, "12.40")
    }

    @Test
    fun aMissingPhoneStopsTheOrderAtTheUsersDetails() {
        // The user's phone is cleared on the shared backend; the finally block puts it back so
        // later tests find the full profile.
        backend.setPhone("maria@example.com", null)
        try {
            val before = backend.orderIds().size
            openCheckout().summary.button.performClick()
            // The checkout sends the user to the details form instead of placing the order, so the
            // count stays the same.
            await<CheckoutEditUserInfoFragment>()
            assertEquals(before, backend.orderIds().size)
        } finally {
            backend.setPhone("maria@example.com", "6900000001")
        }
    }

    @Test
    fun payPalLeftUnpaidPlacesNothing() {
        val before = backend.orderIds().size
        val checkout = openCheckout()
        // the store takes cash, cards and PayPal
        DataBindingUtil.getBinding<CartSummaryBinding>(row(checkout.content.recyclerView, app.getString(R.string.paypal_pay_label)))!!.selectCheckBox.performClick()
        // Lets the selection settle before the order button reads it.
        idle()
        checkout.summary.button.performClick()
        val started = started(PayPalActivity::class.java)
        // The captured intent starts a real PayPal activity, which is left to finish on its own
        // without a payment.
        val payPal = Robolectric.buildActivity(PayPalActivity::class.java, started.intent).setup().get()
        idle { payPal.isFinishing }
        // Its result code and intent are handed back to main as the answer to that start, since
        // Robolectric does not pass results between activities by itself.
        shadowOf(main).receiveResult(started.intent, shadowOf(payPal).resultCode, shadowOf(payPal).resultIntent)
        idle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payPal).resultCode)
        assertEquals(before, backend.orderIds().size)
        // The order button is enabled again, so the user can try again.
        assertTrue(checkout.summary.button.isEnabled)
    }

    @Test
    fun aChosenPaymentStaysChosenWhenTheBasketIsPricedAgain() {
        val checkout = openCheckout()
        DataBindingUtil.getBinding<CartSummaryBinding>(row(checkout.content.recyclerView, app.getString(R.string.paypal_pay_label)))!!.selectCheckBox.performClick()
        idle()
        // Adding garlic bread makes the server price the basket again after PayPal was ticked.
        DataBindingUtil.getBinding<ImageButtonTextBinding>(row(checkout.action.recyclerView, "Garlic bread"))!!.actionButton.performClick()
        idle { "15.40" in checkout.summary.title.text && checkout.summary.button.isEnabled }
        checkout.summary.button.performClick()
        // The order still starts the PayPal activity, which shows that the choice survived the new
        // price.
        started(PayPalActivity::class.java)
    }

    @Test
    fun aSavedInvoiceEditedAtTheCheckoutIsSavedAsTyped() {
        val checkout = openCheckout()
        // the saved invoice's edit button: the company's name typed anew
        DataBindingUtil.getBinding<CheckableItemBinding>(addInvoiceByLookup(checkout))!!.actionButton.performClick()
        // Waits for exactly one form that has a view, so the last one taken below is the edit form
        // just opened.
        idle { shown().count { it is InvoiceAddEditFragment && it.view != null } == 1 }
        val edited = DataBindingUtil.getBinding<OrderSummaryBinding3>(shown().last { it is InvoiceAddEditFragment }.requireView())!!
        // streetLayout holds the company name, the same field the lookup fills in
        // addInvoiceByLookup.
        edited.progressLayout.streetLayout.editText!!.setText("Acropolis Trading Ltd")
        idle { edited.actionButton.isEnabled }
        edited.actionButton.performClick()
        // A lambda, so every call reads the user again; single fails if no invoice, or more than
        // one, has that tax number.
        val saved = { backend.user("maria@example.com")!!.getAsJsonArray("invoices").map { it.asJsonObject }.single { it.get("vat").asString == "094014201" } }
        idle { saved().get("company_name").asString == "Acropolis Trading Ltd" }
        assertEquals("Acropolis Trading Ltd", saved().get("company_name").asString)
    }

    @Test
    fun anInvoiceFilledByTheTaxNumberLookupGoesWithTheOrder() {
        val checkout = openCheckout()
        val invoice = addInvoiceByLookup(checkout)
        // Ticking the invoice's checkbox attaches it to the order.
        DataBindingUtil.getBinding<CheckableItemBinding>(invoice)!!.checkBox.performClick()
        checkout.summary.button.performClick()
        await<TrackerFragment>()
        val saved = backend.user("maria@example.com")!!.getAsJsonArray("invoices").map { it.asJsonObject }.single { it.get("vat").asString == "094014201" }
        // last_used being true shows that the invoice went with the order.
        assertTrue(saved.get("last_used").asBoolean)
    }

    @Test
    fun aTipAndADonationArePricedAndGoWithTheOrder() {
        val checkout = openCheckout()
        // The badge row's 1.00 chip adds a tip, and the donation row is tapped only after the
        // total shows 12.50.
        click(checkout.badge.root, "1.00")
        idle { "12.50" in checkout.summary.title.text }
        click(checkout.title.root, "0.50")
        // 11.50 for the pizza, 1.00 tip, 0.50 donation
        orderAtTotal(checkout, "13.00")
    }

    @Test
    fun contactLessDeliveryAndATickedConsentGoWithTheOrder() {
        val checkout = openCheckout()
        // The contactless switch asks for consent in a bottom dialog before it stays on.
        checkout.searchBar.toggleSwitch.performClick()
        val alert = bound<BasketSummaryBaseBinding>(await<GenericBottomDialog>())
        assertEquals("I agree", alert.rightButton.text.toString())
        assertTrue(alert.rightButton.isShown)
        alert.rightButton.performClick()
        // The switch is read only after the dialog has gone.
        idle { shown().none { it is GenericBottomDialog } }
        assertTrue(checkout.searchBar.toggleSwitch.isChecked)
        // The SMS consent row lives in the toolbar's item list.
        val sms = DataBindingUtil.getBinding<SwitchRowBinding>(row(checkout.toolbar.itemList, "Send me offers by SMS."))!!.toggleSwitch
        sms.performClick()
        assertTrue(sms.isChecked)
        checkout.summary.button.performClick()
        await<TrackerFragment>()
        // Both choices are checked against what the backend stored, not against the switches.
        assertTrue(backend.isContactless(backend.orderIds().last()))
        assertTrue(backend.user("maria@example.com")!!.getAsJsonObject("gdpr").get("marketing_sms").asBoolean)
    }

    @Test
    fun aTappedSuggestionGoesIntoTheBasketAndTheOrder() {
        val checkout = openCheckout()
        DataBindingUtil.getBinding<ImageButtonTextBinding>(row(checkout.action.recyclerView, "Garlic bread"))!!.actionButton.performClick()
        // 11.50 + 3.90
        orderAtTotal(checkout, "15.40")
    }

    @Test
    fun theCheckoutUpsellForAPizzaWithoutADrinkAddsTheDrinkWithItsCoupon() {
        val checkout = openCheckout()
        // Opening the checkout with a pizza and no drink brings up the upsell by itself; button6
        // takes the offer.
        val offer = bound<CartSheetBinding>(await<UpSellCheckoutDialog>())
        assertEquals("Something to drink?", offer.text5.text.toString())
        offer.button6.performClick()
        // 11.50 + a Cola at 1.80 - DRINKUP's 0.90
        orderAtTotal(checkout, "12.40")
        // used_coupons records DRINKUP under the user.
        assertTrue(backend.user("maria@example.com")!!.getAsJsonArray("used_coupons").any { it.asString == "DRINKUP" })
        // the server's count of this offer, kept from its answer, went out with the basket
        assertEquals("1", backend.orderUsedCounter(backend.orderIds().last()))
    }

    @Test
    fun anEveryPayCardOrderIsShownOncePaidThroughThe3dsPage() {
        val (_, started, page) = payBySavedCard()
        val id = backend.orderIds().last()
        // The page's data extra names the order, so the order exists before the page opens.
        assertTrue(started.intent.getStringExtra("everypay_data")!!.contains("order $id"))
        // The order waits as PENDING until the payment is confirmed.
        assertEquals("PENDING", backend.orderStatus(id))
        // the bank confirms the payment and the page reports it to its "Android" bridge
        backend.setPaid(id)
        (shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as EveryPay3dsWebViewActivity.JsBridge)
            .onData("""{"response":"success","token":"ev_card_4242"}""")
        // Once the bridge has answered, the page's result is handed back to main, which then shows
        // the tracker.
        shadowOf(main).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        await<TrackerFragment>()
        // The status the cash test sees at once is reached here only after the payment.
        assertEquals("S", backend.orderStatus(id))
    }

    @Test
    fun anEveryPayCardOrderLeftOnThe3dsPageStaysUnpaid() {
        val (checkout, started, page) = payBySavedCard()
        // the page's close button
        page.findViewById<View>(R.id.footerButton)!!.performClick()
        shadowOf(main).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Leaving the page enables the order button again without a payment.
        idle { checkout.summary.button.isEnabled }
        assertTrue(checkout.summary.button.isEnabled)
        assertEquals("PENDING", backend.orderStatus(backend.orderIds().last()))
        assertTrue(shown().none { it is TrackerFragment })
    }

    /** A saved card, the EveryPay row (the card preselected under it), the basket button: the order's 3-D Secure page, started. */
    private fun payBySavedCard(): Triple<MainScreenBinding2, ShadowActivity.IntentForResult, Activity> {
        // The backend keeps a saved card ending 4242 for the user, which the checkout lists under
        // the payment row.
        backend.saveCard("maria@example.com", "ev_card_4242", "4242")
        val checkout = openCheckout()
        DataBindingUtil.getBinding<CartSummaryBinding>(row(checkout.content.recyclerView, app.getString(R.string.delivery_every_pay_selected)))!!.selectCheckBox.performClick()
        // The masked number shows once the card is preselected under the chosen row.
        idle { "•••• •••• •••• 4242" in texts(checkout.content.recyclerView) }
        checkout.summary.button.performClick()
        val started = started(EveryPay3dsWebViewActivity::class.java)
        // The 3-D Secure activity is built from the captured intent and returned with the sheet
        // and the start record.
        return Triple(checkout, started, Robolectric.buildActivity(EveryPay3dsWebViewActivity::class.java, started.intent).setup().get())
    }

    /** The next activity started for a result of this class (the notification permission's screen may come first). */
    private fun started(activity: Class<*>): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        idle {
            // Each start for a result is taken in turn and dropped if it is for another activity,
            // such as the permission screen. An empty queue returns false, so idle tries again.
            while (started?.intent?.component?.className != activity.name)
                started = shadowOf(main).nextStartedActivityForResult ?: return@idle false
            true
        }
        // Fails if idle stopped before the wanted activity was started.
        assertEquals(activity.name, started!!.intent.component!!.className)
        return started!!
    }


    /** A new invoice whose form the tax number 094014201's lookup filled, saved: its row. */
    private fun addInvoiceByLookup(checkout: MainScreenBinding2): View {
        // The invoice section's save button opens an empty invoice form.
        checkout.detail.saveButton.performClick()
        val form = DataBindingUtil.getBinding<OrderSummaryBinding3>(await<InvoiceAddEditFragment>().requireView())!!
        // noteLayout takes the tax number, and submitButton runs the lookup that fills the form.
        form.progressLayout.noteLayout.editText!!.setText("094014201")
        form.progressLayout.submitButton.performClick()
        // The lookup's company name lands in streetLayout; the save button is waited on after
        // that.
        idle { form.progressLayout.streetLayout.editText!!.text.toString() == "Acropolis Trading S.A." }
        idle { form.actionButton.isEnabled }
        form.actionButton.performClick()
        // The saved invoice's row reads the tax number, a dash and the company name.
        return row(checkout.detail.recyclerView, "094014201 - Acropolis Trading S.A.")
    }

    /** Types a coupon code and applies it. */
    private fun applyCode(checkout: MainScreenBinding2, code: String) {
        checkout.item.searchInput.setText(code)
        // clearButton is the button that applies the typed code.
        checkout.item.clearButton.performClick()
    }

    /** Once the sheet shows this total and the order button is enabled, places the order: the tracker shows and the server priced it at this total. */
    private fun orderAtTotal(checkout: MainScreenBinding2, total: String) {
        // The wait needs both the total and an enabled button; the assert after it gives a clear
        // failure if the total never came.
        idle { total in checkout.summary.title.text && checkout.summary.button.isEnabled }
        assertTrue(total in checkout.summary.title.text)
        checkout.summary.button.performClick()
        await<TrackerFragment>()
        // The backend's stored total for the new order must match the shown one, so the server and
        // the sheet agree.
        assertEquals(total, backend.orderTotal(backend.orderIds().last()))
    }

    /** Signed in, a large Margherita (11.50, above the store's delivery minimum) in the basket, then the basket bar: the priced checkout. */
    private fun openCheckout(): MainScreenBinding2 {
        val menu = openMenu()
        // Adds from the Margherita row on the Pizzas page; the size is then picked in the details
        // dialog.
        click(row(page(menu, "Pizzas").recyclerView, "Margherita"), app.getString(R.string.add_to_cart_button))
        val details = await<ProductDetailsDialogFragment>().requireView()
        click(details, "Large")
        // The details dialog's toolbar button puts the pizza in the basket.
        DataBindingUtil.getBinding<MainScreenBinding>(details)!!.includedToolbar.button.performClick()
        // The basket bar shows 11.50 once the item is in.
        idle { menu.viewBasketBtn.title.text.contains("11.50") }
        menu.viewBasketBtn.root.performClick()
        val checkout = DataBindingUtil.getBinding<MainScreenBinding2>(await<CheckoutDialogFragment>().requireView())!!
        // Payment rows plus an enabled order button mean the checkout has been priced.
        idle { checkout.content.recyclerView.childCount > 0 && checkout.summary.button.isEnabled }
        shot(main, "checkout")
        return checkout
    }
}
