package com.quavebex.dominos

import android.content.Intent
import android.os.Looper
import app.binding.AddressFormBinding3
import app.binding.ButtonGridBinding
import app.binding.DetailScreenBinding
import app.binding.FragmentProfileLoyaltyHistoryBinding
import app.binding.ProductDetailBinding
import app.binding.ProductHeaderBinding
import app.binding.SettingsScreenBinding
import app.binding.TabPagerBinding
import app.binding.WebPageBinding
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.dialog.DominosDialog
import com.quavebex.dominos.ui.main.dialog.UpdateTermsDialog
import com.quavebex.dominos.ui.main.game.GameFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.loyalty.ProfileLoyaltyFragment
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryFragment
import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterFragment
import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringFragment
import com.quavebex.dominos.ui.main.web.bottomSheet.WebViewBottomSheetFragment
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Loyalty and the game from the app's start: enrolling from the programme's page, the points and meter the
 * replacement computes from the customer's orders, the referral code, the programme's questions page, and a game
 * play with a valid and a used code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class LoyaltyGameJobs : AppTest() {

    @Test
    fun aGuestSignsInFromTheProgrammePageAndEnrols() {
        startApp("enrol")
        openDrawer(main)
        binding(main).includedToolbar.profileItem.performClick()
        bound<SettingsScreenBinding>(await<LoyaltyFragment>()).primaryButton.performClick()
        submitSignIn(bound(await<SignInFragment>()), "nikos@example.com", "Pizza2024!")
        // Nikos accepted older terms: not deleting the account, he accepts the new ones.
        val terms = await<UpdateTermsDialog>()
        bound<ButtonGridBinding>(terms).button2.performClick()
        idle { shown().any { it is UpdateTermsDialog && it !== terms && it.view != null } }
        bound<ButtonGridBinding>(shown().last { it is UpdateTermsDialog && it !== terms }).button3.performClick()
        // Not enrolled yet: the profile's loyalty tab shows the enrol page with the programme's consent.
        await<ProfileLoyaltyFragment>()
        val enrol = { shown().filterIsInstance<LoyaltyFragment>().firstOrNull { it.arguments?.getBoolean("enrol_tab") == true && it.view != null } }
        // (the layout's own word shows until the consent's text comes)
        idle { enrol()?.let { bound<SettingsScreenBinding>(it).enabledSwitch.text.toString() } == "Join the loyalty programme." }
        // The consents and the profile's details load side by side; saving sends the details back.
        val details = LoyaltyFragment::class.java.getDeclaredField("profileDetailUpdateRequest").apply { isAccessible = true }
        idle { (details.get(enrol()) as ProfileDetailUpdateRequest).firstName == "Nikos" }
        val page = bound<SettingsScreenBinding>(enrol()!!)
        assertEquals("Join the loyalty programme.", page.enabledSwitch.text.toString())
        page.enabledSwitch.performClick()
        page.saveButton.performClick()
        idle { backend.user("nikos@example.com").getAsJsonObject("gdpr").has("info_loyalty") }
        assertTrue(backend.user("nikos@example.com").getAsJsonObject("gdpr").get("info_loyalty").asBoolean)
    }

    @Test
    fun pointsAndMeterComeFromTheCustomersOrders() {
        backend.storeOrder("maria@example.com", 73.40)
        val loyalty = openLoyaltyTab("points")
        val meter = bound<ProductDetailBinding>(await<ProfileLoyaltyMeterFragment>())
        // 73 points: one reward coupon of 50 and 23 points towards the next.
        idle { meter.noteText.text.toString() == "x1" && meter.outlinedText.text.toString() == "50" }
        assertEquals("x1", meter.noteText.text.toString())
        assertEquals("50", meter.outlinedText.text.toString())
        // the indicator counts up to the points, a step every 80 ms of the main looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idle { textsOf(meter.infoInclude.root).contains("23") }
        assertTrue(textsOf(meter.infoInclude.root).toString(), textsOf(meter.infoInclude.root).contains("23"))
        shot(main, "loyalty-meter")
        assertTrue(loyalty.isVisible)
    }

    @Test
    fun anExpiredSessionRenewsItselfAndThePointsAndHistoryStillShow() {
        // (under one point, so the points the other cases count stay as they are)
        val order = backend.storeOrder("maria@example.com", 0.90)
        val tabs = bound<ProductHeaderBinding>(openLoyaltyTab("expired"))
        await<ProfileLoyaltyMeterFragment>()
        // Each page asks again once the app has renewed the session by itself.
        idle { backend.quietFor(500) }
        backend.expireSessions()
        tabs.actionButton.performClick()
        val history = bound<FragmentProfileLoyaltyHistoryBinding>(await<ProfileLoyaltyHistoryFragment>())
        idle { textsOf(history.recyclerView).contains("Order $order") }
        assertTrue(textsOf(history.recyclerView).toString(), textsOf(history.recyclerView).contains("Order $order"))

        idle { backend.quietFor(500) }
        backend.expireSessions()
        tabs.primaryButton.performClick()
        idle { shown().filterIsInstance<ProfileLoyaltyMeterFragment>().count { it.view != null } == 2 }
        val meter = bound<ProductDetailBinding>(shown().filterIsInstance<ProfileLoyaltyMeterFragment>().last())
        idle { meter.outlinedText.text.toString() == "50" }
        assertEquals("50", meter.outlinedText.text.toString())
    }

    @Test
    fun theReferralCodeIsShownAndShared() {
        val loyalty = openLoyaltyTab("referral")
        bound<ProductHeaderBinding>(loyalty).secondaryButton.performClick()
        val referral = bound<DetailScreenBinding>(await<ProfileLoyaltyReferringFragment>())
        idle { referral.titleText.text.toString() == "FRMARIA" }
        assertEquals("FRMARIA", referral.titleText.text.toString())
        referral.checkoutButton.performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("FRMARIA"))
    }

    @Test
    fun theProgrammesQuestionsOpenAsAWebPage() {
        val loyalty = openLoyaltyTab("faq")
        val faq = ProfileLoyaltyFragment::class.java.getDeclaredField("faqLink").apply { isAccessible = true }
        idle { faq.get(loyalty) != null }
        bound<ProductHeaderBinding>(loyalty).titleText.performClick()
        val sheet = bound<WebPageBinding>(await<WebViewBottomSheetFragment>())
        // The sheet loads the link the pages carry: the replacement serves it as an HTML page.
        val page = URL(shadowOf(sheet.webView).lastLoadedUrl).openConnection()
        assertEquals("text/html; charset=utf-8", page.contentType)
        assertTrue(page.getInputStream().reader().readText().contains("Delivery takes 25 to 35 minutes."))
    }

    @Test
    fun aGamePlayWithAValidThenAUsedCode() {
        startApp("game")
        signIn()
        openDrawer(main)
        binding(main).includedToolbar.homeItem.performClick()
        val game = bound<AddressFormBinding3>(await<GameFragment>())
        game.nameLayout.editText!!.setText("482913")
        game.submitButton.performClick()
        // The wheel spins for 4.5 s, then the result shows.
        assertEquals("You won: A free drink! See your coupons.", dialogText())
        assertEquals("[\"GAMEDRINK\"]", backend.user("maria@example.com").get("won").toString())
        dialog().positiveButton.performClick()
        idle { shown().none { it is DominosDialog } }
        // Back on the game later, the same code again.
        openDrawer(main)
        binding(main).includedToolbar.homeItem.performClick()
        idle { shown().any { it is GameFragment && it.view != null && bound<AddressFormBinding3>(it) !== game } }
        val again = bound<AddressFormBinding3>(shown().last { it is GameFragment && it.view != null })
        again.nameLayout.editText!!.setText("482913")
        again.submitButton.performClick()
        assertEquals("This code has already been played.", dialogText())
    }

    // ---- helpers ----

    /** Maria signs in and opens her profile's loyalty tab from the drawer. */
    private fun openLoyaltyTab(name: String): ProfileLoyaltyFragment {
        startApp(name)
        signIn()
        openDrawer(main)
        binding(main).includedToolbar.profileItem.performClick()
        bound<TabPagerBinding>(await<ProfileFragment>()).tabs.getTabAt(5)!!.view.performClick()
        return await<ProfileLoyaltyFragment>()
    }
}
