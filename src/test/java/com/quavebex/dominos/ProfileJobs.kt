package com.quavebex.dominos

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FormScreenBinding
import app.binding.FormScrollBinding
import app.binding.ListPanelBinding
import app.binding.MainLayoutBinding
import app.binding.OrderDetailBinding
import app.binding.RecyclerBinding
import app.binding.RecyclerPageBinding
import app.binding.TabPagerBinding
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesFragment
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsFragment
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** Each test starts from the seeded server state. */
    @org.junit.Before
    fun freshBackend() {
        backend.stop()
        startBackend()
    }

    /** Signs in, opens the profile from the drawer and taps the tab at [index]; the tab's page. */
    private inline fun <reified T : Fragment> openTab(index: Int, signIn: Boolean = true): T {
        if (signIn) { startApp("profile"); signIn() }
        openDrawer(main)
        binding(main).includedToolbar.profileItem.performClick()
        val tabs = bound<TabPagerBinding>(await<ProfileFragment>()).tabs
        tabs.getTabAt(index)!!.view.performClick()
        return await<T>()
    }

    private fun <B : ViewDataBinding> bound(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** The texts of the rows a list shows. */
    private fun texts(list: RecyclerView): List<String> {
        idle { list.childCount > 0 }
        return (0 until list.childCount).flatMap { row -> allTexts(list.getChildAt(row)) }
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun editsTheNameAndPhoneAndFindsThemKept() {
        val form = bound<FormScreenBinding>(openTab<ProfileDetailFragment>(0))
        idle { form.nameInput.text.toString().isNotEmpty() }
        form.nameInput.setText("Marianna")
        form.phoneInput.setText("6912345678")
        form.submitButton.performClick()
        idle { false }
        openDrawer(main)
        val again = bound<FormScreenBinding>(openTab<ProfileDetailFragment>(0, signIn = false))
        idle { again.nameInput.text.toString() == "Marianna" }
        assertEquals("Marianna", again.nameInput.text.toString())
        assertEquals("6912345678", again.phoneInput.text.toString())
    }

    @Test
    fun listsTheCoupons() {
        val f = openTab<ProfileCouponsFragment>(4)
        val list = bound<ListPanelBinding>(f).itemList
        idle { false }
        println("COUPONS visible=${f.isVisible} state=${f.lifecycle.currentState} items=${list.adapter?.itemCount} list=${list.visibility} h=${list.height}")
        val rows = texts(list)
        assertTrue(rows.toString(), rows.any { it.contains("10% off your order of 15") })
    }

    @Test
    fun deletesACard() {
        backend.saveCard("maria@example.com", "tok_visa", "4242")
        backend.saveCard("maria@example.com", "tok_master", "5555")
        val list = bound<RecyclerBinding>(openTab<ProfileCardsFragment>(1)).recyclerView
        val rows = texts(list)
        println("CARDS: $rows")
        DataBindingUtil.getBinding<app.binding.PhotoCardBinding>(list.getChildAt(0))!!.closeButton.performClick()
        val dialog = await<com.quavebex.dominos.ui.main.dialog.GenericBottomDialog>()
        DataBindingUtil.getBinding<app.binding.BasketSummaryBaseBinding>(dialog.requireView())!!.rightButton.performClick()
        idle { backend.user("maria@example.com")!!.getAsJsonArray("cards").size() == 1 }
        idle { texts(list).none { it.endsWith("4242") } }
        println("CARDS after: ${texts(list)} ${backend.user("maria@example.com")}")
    }

    @Test
    fun addsAnAddress() {
        val page = bound<RecyclerPageBinding>(openTab<ProfileAddressesFragment>(2))
        val rows = texts(page.listView)
        assertTrue(rows.toString(), rows.any { it.contains("Ermou 12") })
        page.actionButton.performClick()
        val search = bound<MainLayoutBinding>(await<ProfileAddAddressFragment>())
        search.searchInput.setText("Panepistimiou 10")
        idle { false }
        println("SHOWN: " + shown().map { it.javaClass.simpleName })
        search.secondaryButton.performClick()
        val form = bound<FormScrollBinding>(await<ProfileDetailAddressFragment>())
        println("FORM enabled: " + form.addressInput.isEnabled)
        form.nameInput.setText("Office")
        form.phoneInput.setText("6900000002")
        form.addressInput.setText("Panepistimiou")
        form.stateInput.setText("10")
        form.zipInput.setText("10679")
        form.cityInput.setText("Athens")
        form.saveButton.performClick()
        idle { texts(page.listView).any { it.contains("Panepistimiou") } }
        println("ADDR after: ${texts(page.listView)} ${backend.user("maria@example.com")!!.get("addresses")}")
    }

    @Test
    fun infoTab() {
        val info = bound<OrderDetailBinding>(openTab<ProfileInfoFragment>(6))
        val rows = texts(info.itemList)
        println("INFO rows: $rows; allergens: ${info.submitButton.text} ${info.submitButton.visibility}")
    }
}

/**
 * The Places SDK's client as it answers here: Places 6.1 cannot load its client on this JVM (its
 * classes need Java 21's MatchException, which a device's build tools rewrite), and with no key it
 * would find nothing anyway. Searches answer no predictions; place details fail.
 */
@org.robolectric.annotation.Implements(com.google.android.libraries.places.api.Places::class)
class PlacesFindingNothing {
    companion object {
        @JvmStatic @org.robolectric.annotation.Implementation
        fun createClient(context: android.content.Context): com.google.android.libraries.places.api.net.PlacesClient =
            java.lang.reflect.Proxy.newProxyInstance(
                PlacesFindingNothing::class.java.classLoader,
                arrayOf(com.google.android.libraries.places.api.net.PlacesClient::class.java)
            ) { _, method, _ ->
                if (method.name == "findAutocompletePredictions")
                    com.google.android.gms.tasks.Tasks.forResult(
                        com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse.newInstance(emptyList()))
                else com.google.android.gms.tasks.Tasks.forException<Any>(
                    com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.Status(9011, "REQUEST_DENIED")))
            } as com.google.android.libraries.places.api.net.PlacesClient
    }
}
