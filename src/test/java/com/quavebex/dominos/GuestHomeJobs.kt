/*
 * Drives the guest's home screen from a fresh start against the backend replacement, reading its
 * views through the home fragment's data binding. Each test begins with startApp, which leaves the
 * main activity in main. Helpers then wait with await and idle, because banners, images, dialogs
 * and recreated activities arrive only after the main looper and background calls have run. The
 * language test checks both the shown strings and the Language header the replacement records for
 * api/banners, across two recreations of the main activity.
 */
package com.quavebex.dominos

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.banners.BannerState
import app.binding.OrderTrackingBinding
import basket.OrderState
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The guest's home screen: the replacement's banners in the carousel, a banner's link
 * followed after sign-in, the language switch (shown text and the Language header), and its buttons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class GuestHomeJobs : AppTest() {

    /**
     * Awaits the HomeFragment on every call, so after a recreation it returns the new fragment's
     * binding, not the one from the destroyed activity.
     */
    private fun home(): OrderTrackingBinding = DataBindingUtil.getBinding(await<HomeFragment>().requireView())!!

    /** The carousel's page views once the banners are shown. */
    private fun bannerPages(): RecyclerView {
        // The pager's first child is taken as the RecyclerView holding the pages; the cast throws
        // if the pager lays out anything else first.
        val pages = home().pager.getChildAt(0) as RecyclerView
        // Both conditions are needed: the adapter can already hold banners before any page view
        // exists, and callers read getChildAt(0), which is null until a page is laid out.
        idle { (pages.adapter?.itemCount ?: 0) > 0 && pages.childCount > 0 }
        return pages
    }

    @Test
    fun aGuestSeesTheReplacementsBanners() {
        startApp("home")
        val pages = bannerPages()
        // The seed's third banner has ended: the replacement leaves it out.
        assertEquals(2, pages.adapter!!.itemCount)
        // The first laid-out page is the first banner; its image loads asynchronously, hence the
        // wait below.
        val image = DataBindingUtil.getBinding<app.binding.ImageItemBinding>(pages.getChildAt(0))!!.imageView
        idle { image.drawable != null }
        assertNotNull("the banner's image is loaded from the replacement", image.drawable)
        shot(main, "home-banners")
    }

    @Test
    fun backAtTheHomeAsksBeforeLeavingAndOkLeaves() {
        startApp("exit")
        home()
        // On the home screen back does not finish at once; dialogText waits until the message
        // dialog is shown.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.exit), dialogText())
        dialog().positiveButton.performClick()
        // Lets the dialog's click handler run on the main looper before isFinishing is checked.
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aBannerTapFollowsItsLinkAfterSignIn() {
        startApp("banner")
        bannerPages().getChildAt(0).performClick()
        await<SignInFragment>()
        // The tap before sign-in leaves the banner's link in the Koin BannerState, so it is read
        // here while the sign-in form is still open.
        val link = GlobalContext.get().get<BannerState>().getBanner()!!
        assertEquals(BannerLink.ActionType.SHOW_IN_MENU, link.actionType)
        assertEquals(OrderState.OrderMethod.CARRYOUT, link.deliveryType)
        assertEquals("501", link.itemId)
        signIn()
        // The landing resumes the picked banner's order: it asks how to order.
        await<DeliveryMethodDialog>()
    }

    @Test
    fun switchingTheLanguageChangesTheTextAndTheHeader() {
        startApp("language")
        // lastHeader stays null until the first banners request reaches the replacement, so the
        // wait comes before the first assertion.
        idle { backend.lastHeader("api/banners", "Language") != null }
        assertEquals("en", backend.lastHeader("api/banners", "Language"))
        assertEquals("See the menu", home().primaryButton.text.toString())

        // recreatedBy registers its lifecycle callbacks before the click, so the MainActivity the
        // language switch creates is caught and becomes main.
        val greek = recreatedBy { home().backButton.performClick() }
        assertEquals("Δείτε το μενού", home().primaryButton.text.toString())
        idle { backend.lastHeader("api/banners", "Language") == "el" }
        assertEquals("el", backend.lastHeader("api/banners", "Language"))
        shot(greek, "home-greek")

        recreatedBy { home().closeButton.performClick() }
        assertEquals("See the menu", home().primaryButton.text.toString())
        idle { backend.lastHeader("api/banners", "Language") == "en" }
        assertEquals("en", backend.lastHeader("api/banners", "Language"))
    }

    @Test
    fun eachButtonOpensItsScreen() {
        startApp("buttons")
        home().primaryButton.performClick()
        await<StoresFragment>().dismiss()
        home().secondaryButton.performClick()
        await<SignInFragment>().dismiss()
        // Dismissing is not immediate; without this wait the next await could return the dismissed
        // sign-in form instead of the one the tertiary button opens.
        idle { shown().none { it is SignInFragment } }
        home().tertiaryButton.performClick()
        await<SignInFragment>()
    }
}
