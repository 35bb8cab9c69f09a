/*
 * Robolectric tests of the profile's tabs, each opening the profile from the drawer and tapping a
 * tab by index through openTab, then changing something on screen and checking the user record the
 * backend keeps. Before every test the backend restarts from its seeded state, and the
 * notification and location permissions are granted, so no permission screen opens. Place searches
 * go through PlacesFindingNothing, a Robolectric shadow of Places.createClient, so new addresses
 * are always written into the form by hand. confirm answers the bottom dialog that deletions
 * raise, and a small helper reads the seeded user's record as JSON.
 */
package com.quavebex.dominos

import android.Manifest
import android.os.Environment
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddressEditBinding
import app.binding.BasketSummaryBaseBinding
import app.binding.ChoiceGroupBinding
import app.binding.FormScreenBinding
import app.binding.PhotoCardBinding
import app.binding.FormScrollBinding
import app.binding.SingleButtonBinding
import app.binding.ListPanelBinding
import app.binding.MainLayoutBinding
import app.binding.OrderDetailBinding
import app.binding.RecyclerBinding
import app.binding.RecyclerPageBinding
import app.binding.TabPagerBinding
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresFragment
import com.quavebex.dominos.ui.main.web.dialog.WebViewDialog
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesFragment
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsFragment
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.binding.AbstractTextAndButtonsBinding
import com.quavebex.dominos.ui.main.dialog.DominosDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The profile's tabs (details, cards, addresses, coupons, information), each reached from the app's start signed in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class, shadows = [PlacesFindingNothing::class])
class ProfileJobs : AppTest() {

    /**
     * Each test starts from the seeded server state, with notifications and location allowed (else
     * the permission screen, which Robolectric never finishes, keeps Dexter's request open for the
     * next tests).
     */
    @org.junit.Before
    fun setUp() {
        // Stopping before starting again drops the changes an earlier test made to users, cards
        // and addresses.
        backend.stop()
        startBackend()
        // Granted at application level before the app starts, so its permission checks pass
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Signs in, opens the profile from the drawer and taps the tab at [index]; the tab's page. */
    private inline fun <reified T : Fragment> openTab(index: Int, signIn: Boolean = true): T {
        // With signIn false the running app is reused, for a second visit within the same test.
        if (signIn) { startApp("profile"); signIn() }
        openDrawer(main)
        binding(main).includedToolbar.profileItem.performClick()
        val tabs = bound<TabPagerBinding>(await<ProfileFragment>()).tabs
        // Tabs are addressed by index; the awaited fragments show 0 details, 1 cards, 2 addresses,
        // 4 coupons, 6 information.
        tabs.getTabAt(index)!!.view.performClick()
        return await<T>()
    }

    /** The texts of the rows a list shows. */
    private fun texts(list: RecyclerView): List<String> {
        // Only rows already laid out are read.
        idle { list.childCount > 0 }
        return (0 until list.childCount).flatMap { row -> textsOf(list.getChildAt(row)) }
    }

    /** Lets [ms] of the app's time pass, as a user's pause does (debounced fields settle). */

    private fun confirm() {
        // Deletions here ask through the same bottom dialog; its right button confirms.
        val dialog = await<GenericBottomDialog>()
        DataBindingUtil.getBinding<BasketSummaryBaseBinding>(dialog.requireView())!!.rightButton.performClick()
    }

    /**
     * Throws once the user has been deleted, so the account-deletion test calls backend.user
     * directly.
     */
    private fun maria() = backend.user("maria@example.com")!!

    @Test
    fun editsTheNameAndPhoneWithItsCountryCodeAndFindsThemKept() {
        val form = bound<FormScreenBinding>(openTab<ProfileDetailFragment>(0))
        idle { form.nameInput.text.toString() == "Maria" }
        form.nameInput.setText("Marianna")
        form.phoneInput.setText("99123456")
        // Tapping the label, which shows the dial code, opens the list of country codes.
        form.labelText.performClick()
        val codes = bound<AddressEditBinding>(await<CountryCodesFragment>()).itemList
        idle { texts(codes).any { it.endsWith("Cyprus") } }
        // The row is matched on the end of its text, since the country's name is preceded by other
        // text.
        val cyprus = (0 until codes.childCount).map { codes.getChildAt(it) }.first { row -> textsOf(row).any { it.endsWith("Cyprus") } }
        cyprus.performClick()
        // The label splits on spaces with the dial code as its second word.
        assertEquals("+357", form.labelText.text.split(" ")[1])
        form.submitButton.performClick()
        // The save is confirmed on the backend before the tab is opened again.
        idle { maria().get("first_name").asString == "Marianna" }

        openDrawer(main)
        // The tab is opened anew without signing in, so the form is filled from what the backend
        // returns.
        val again = bound<FormScreenBinding>(openTab<ProfileDetailFragment>(0, signIn = false))
        idle { again.nameInput.text.toString() == "Marianna" }
        assertEquals("99123456", again.phoneInput.text.toString())
        // The backend keeps the country as its two-letter code.
        assertEquals("CY", maria().get("country_code").asString)
        assertTrue(again.labelText.text.contains("+357"))
    }

    @Test
    fun anEmptyNameIsRefused() {
        val form = bound<FormScreenBinding>(openTab<ProfileDetailFragment>(0))
        idle { form.nameInput.text.toString() == "Maria" }
        // Spaces only, so the refusal covers a blank value and not just an empty one.
        form.surnameInput.setText("  ")
        form.submitButton.performClick()
        pause()
        assertEquals(app.getString(R.string.com_checkout_name_field_error), form.surnameLayout.error)
        // The stored surname is unchanged, so the refused value was not saved.
        assertEquals("Papadopoulou", maria().get("last_name").asString)
    }

    @Test
    fun deletesTheAccountAndSignsOut() {
        val form = bound<FormScreenBinding>(openTab<ProfileDetailFragment>(0))
        // The details form's cancelButton starts the account deletion, which asks for
        // confirmation.
        form.cancelButton.performClick()
        confirm()
        await<HomeFragment>()
        // The user record is gone from the backend and the app is back on its home screen.
        assertEquals(null, backend.user("maria@example.com"))
    }

    @Test
    fun deletesACard() {
        // Two cards with distinct last digits, so each row can be told apart by its subtitle.
        backend.saveCard("maria@example.com", "tok_visa", "4242")
        backend.saveCard("maria@example.com", "tok_master", "5555")
        val list = bound<RecyclerBinding>(openTab<ProfileCardsFragment>(1)).recyclerView
        idle { texts(list).any { it.endsWith("5555") } }
        val visa = (0 until list.childCount).map { DataBindingUtil.getBinding<PhotoCardBinding>(list.getChildAt(it))!! }
            .first { it.subtitle.text.endsWith("4242") }
        visa.closeButton.performClick()
        confirm()
        idle { texts(list).none { it.endsWith("4242") } }
        // Only the other card's token remains in the stored record.
        assertEquals(listOf("tok_master"), maria().getAsJsonArray("cards").map { it.asJsonObject.get("token").asString })
        assertTrue(texts(list).any { it.endsWith("5555") })
    }

    @Test
    fun listsTheCoupons() {
        val list = bound<ListPanelBinding>(openTab<ProfileCouponsFragment>(4)).itemList
        val rows = texts(list)
        // The message argument prints every row's text on failure; an ended offer must not be
        // listed.
        assertTrue(rows.toString(), rows.contains("10% off your order of 15 € or more."))
        assertTrue(rows.toString(), rows.none { it.contains("An offer that has ended") })
    }

    /** Opens the addresses tab and writes a new address in the form (the place search finds nothing here), then saves. */
    private fun addAddress(street: String, number: String, zip: String, city: String): RecyclerPageBinding {
        val page = bound<RecyclerPageBinding>(openTab<ProfileAddressesFragment>(2))
        // Waits for the seeded address, so the list has loaded before a new one is added.
        idle { texts(page.listView).any { it.startsWith("Ermou 12") } }
        page.actionButton.performClick()
        val search = bound<MainLayoutBinding>(await<ProfileAddAddressFragment>())
        search.searchInput.setText("$street $number")
        // pause lets app time pass so the search settles; the secondary button then goes on to the
        // form by hand, as the search finds nothing.
        pause()
        search.secondaryButton.performClick()
        val form = bound<FormScrollBinding>(await<ProfileDetailAddressFragment>())
        form.nameInput.setText("Office")
        form.phoneInput.setText("6900000002")
        form.addressInput.setText(street)
        // stateInput takes the street number in this form.
        form.stateInput.setText(number)
        form.zipInput.setText(zip)
        form.cityInput.setText(city)
        pause()
        form.saveButton.performClick()
        return page
    }

    @Test
    fun addsAnAddressAndFindsItListedWithItsStore() {
        val page = addAddress("Panepistimiou", "10", "10679", "Athens")
        idle { texts(page.listView).any { it.startsWith("Panepistimiou 10") } }
        val row = (0 until page.listView.childCount).map { DataBindingUtil.getBinding<ChoiceGroupBinding>(page.listView.getChildAt(it))!! }
            .first { it.captionText.text.startsWith("Panepistimiou 10") }
        // The new address's row names the store it was matched to, stored below as 101.
        assertEquals("Syntagma", row.optionOne.text.toString())
        val saved = maria().getAsJsonArray("addresses").map { it.asJsonObject }.first { it.get("street").asString == "Panepistimiou" }
        assertEquals("101", saved.get("store_id").asString)
    }

    @Test
    fun anAddressOutsideEveryStoresAreaIsRefusedAsTheServerSays() {
        addAddress("Marathonos", "5", "19005", "Nea Makri")
        // The refusal comes back as a dialog carrying the backend's message.
        idle { shown().any { it is DominosDialog && it.view != null } }
        val dialog = shown().filterIsInstance<DominosDialog>().last { it.view != null }
        assertEquals("Sorry, no store delivers to this point yet.", bound<AbstractTextAndButtonsBinding>(dialog).titleText.text.toString())
        // Only the seeded address remains.
        assertEquals(1, maria().getAsJsonArray("addresses").size())
    }

    @Test
    fun deletesAnAddress() {
        val page = bound<RecyclerPageBinding>(openTab<ProfileAddressesFragment>(2))
        idle { texts(page.listView).any { it.startsWith("Ermou 12") } }
        // The first row's close button deletes the seeded address.
        DataBindingUtil.getBinding<ChoiceGroupBinding>(page.listView.getChildAt(0))!!.closeButton.performClick()
        confirm()
        // With no address left the list is hidden, while the page's content layout stays visible.
        idle { page.listView.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.contentLayout.visibility)
        assertEquals(0, maria().getAsJsonArray("addresses").size())
    }

    @Test
    fun informationOpensItsPagesTheAllergenPdfAndTheSocialLinks() {
        val info = bound<OrderDetailBinding>(openTab<ProfileInfoFragment>(6))
        idle { texts(info.itemList).contains("About us") }
        // The first information row opens its page in a web dialog.
        DataBindingUtil.getBinding<SingleButtonBinding>(info.itemList.getChildAt(0))!!.button.performClick()
        await<WebViewDialog>()

        // The allergen PDF is downloaded from the link the pages carry and saved in Documents. (The
        // viewer is not opened here: Robolectric's external storage roots differ from a device's,
        // so the FileProvider finds no root for the file.)
        info.submitButton.performClick()
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "DOMPDF/Allergens.pdf")
        // Waits until the file ends in a PDF's closing marker, so it is read only once the whole
        // download has been written.
        idle { pdf.exists() && pdf.readText().trimEnd().endsWith("%%EOF") }
        assertTrue(pdf.readText().startsWith("%PDF") && pdf.readText().contains("Margherita: milk, gluten"))
        // A second download replaces the file: it holds what the replacement served, once.
        pdf.setLastModified(0)
        pause(1000)
        info.submitButton.performClick()
        idle { pdf.lastModified() != 0L && pdf.readText().trimEnd().endsWith("%%EOF") }
        // Byte for byte equal to what the backend serves, so the second download replaced the file
        // rather than adding to it.
        assertArrayEquals(java.net.URL(backend.url() + "files/allergens.pdf").readBytes(), pdf.readBytes())

        info.iconFive.performClick()
        // The social icon starts an activity whose intent data is the page's address.
        assertEquals("https://www.facebook.com/SamplePizzeria", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun informationShowsTheStoresOnAMap() {
        val info = bound<OrderDetailBinding>(openTab<ProfileInfoFragment>(6))
        // The information page's backButton opens the stores sheet.
        info.backButton.performClick()
        // The stores sheet opens; its map itself cannot draw here (no Google Play services).
        await<ProfileInfoStoresFragment>()
    }
}

/**
 * The Places SDK's client as it answers here: Places 6.1 cannot load its client on this JVM (its
 * classes need Java 21's MatchException, which a device's build tools rewrite), and with no key it
 * would find nothing anyway. Searches answer no predictions; place details fail.
 */
@org.robolectric.annotation.Implements(com.google.android.libraries.places.api.Places::class)
class PlacesFindingNothing {
    /**
     * createClient is a static shadow: every client it returns is a dynamic proxy implementing
     * PlacesClient.
     */
    companion object {
        @JvmStatic @org.robolectric.annotation.Implementation
        fun createClient(context: android.content.Context): com.google.android.libraries.places.api.net.PlacesClient =
            java.lang.reflect.Proxy.newProxyInstance(
                PlacesFindingNothing::class.java.classLoader,
                arrayOf(com.google.android.libraries.places.api.net.PlacesClient::class.java)
            ) { _, method, _ ->
                if (method.name == "findAutocompletePredictions")
                    // Autocomplete answers with an empty prediction list in a task already
                    // completed; every other method, place details included, returns a failed task
                    // carrying an ApiException.
                    com.google.android.gms.tasks.Tasks.forResult(
                        com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse.newInstance(emptyList()))
                else com.google.android.gms.tasks.Tasks.forException<Any>(
                    com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.Status(9011, "REQUEST_DENIED")))
            } as com.google.android.libraries.places.api.net.PlacesClient
    }
}
