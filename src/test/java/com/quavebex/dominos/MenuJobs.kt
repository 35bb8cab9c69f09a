package com.quavebex.dominos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeScreenBaseBinding
import app.binding.CollapsingAppBarBinding
import app.binding.CollapsingProductBinding
import app.binding.ItemDetailBinding3
import app.binding.ListActionBinding
import app.binding.MainContentBinding2
import app.binding.OrderListBinding
import app.binding.PizzaListBinding
import app.binding.ProductItemBinding2
import app.binding.MainScreenBinding
import app.binding.OnboardingBinding
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.deals.DealsDialogFragment
import com.quavebex.dominos.ui.main.deals.group.DealsGroupFragment
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfDialogFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsListDialogFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductDetailsDialogFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 10: the menu, a product's options, half-and-half and deals, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class MenuJobs : AppTest() {

    @Test
    fun aProductWithALargerSizeAndAnExtraToppingLandsInTheBasketAtTheComputedPrice() {
        val menu = openMenu()
        click(row(page(menu, "Pizzas").recyclerView, "Margherita"), app.getString(R.string.add_to_cart_button))
        val details = await<ProductDetailsDialogFragment>().requireView()
        shot(main, "product-details")
        click(details, "Large")
        click(details, "Pepperoni")
        DataBindingUtil.getBinding<MainScreenBinding>(details)!!.includedToolbar.button.performClick()
        // Large 11.50 + pepperoni on a large 1.50, as the server computed it
        idle { menu.viewBasketBtn.title.text.contains("13.00") }
        assertEquals("1", menu.viewBasketBtn.label.text.toString())
        assertEquals(app.getString(R.string.menu_basket_total, "13.00"), menu.viewBasketBtn.title.text.toString())
    }

    @Test
    fun aHalfAndHalfOfTwoPizzasIsPricedAsTheDearerHalf() {
        val menu = openMenu()
        page(menu, "Pizzas").pizzaTop.root.performClick()
        val halves = DataBindingUtil.getBinding<CollapsingProductBinding>(await<HalfAndHalfDialogFragment>().requireView())!!
        halves.basketSummary.loadingView.button.performClick()
        pick("Margherita")
        halves.basketSummary.errorView.button.performClick()
        pick("Pepperoni")
        halves.contentBasket.button.performClick()
        // medium Margherita 8.50 / medium Pepperoni 10.00: the menu's rules charge the dearer half
        idle { menu.viewBasketBtn.title.text.contains("10.00") }
        assertEquals(app.getString(R.string.menu_basket_total, "10.00"), menu.viewBasketBtn.title.text.toString())
    }

    @Test
    fun aDealWithEveryStepChosenLandsInTheBasketAtTheDealPrice() {
        val menu = openDeal("Deals for one")
        DataBindingUtil.getBinding<ProductItemBinding2>(dealSheet().listInclude.listView.getChildAt(0))!!.button.performClick()
        pick("Pepperoni")
        // the next step's products open by themselves
        pick("Cola 500ml")
        dealSheet().toolbarInclude.button.performClick()
        idle { menu.viewBasketBtn.title.text.contains("10.90") }
        assertEquals(app.getString(R.string.menu_basket_total, "10.90"), menu.viewBasketBtn.title.text.toString())
    }

    @Test
    fun aDealWithAStepLeftEmptyCannotBeAdded() {
        val menu = openDeal("Deals for one")
        DataBindingUtil.getBinding<ProductItemBinding2>(dealSheet().listInclude.listView.getChildAt(0))!!.button.performClick()
        pick("Pepperoni")
        await<ProductsListDialogFragment>().dismiss()
        idle()
        dealSheet().toolbarInclude.button.performClick()
        idle()
        assertTrue(shown().any { it is DealsDialogFragment })
        assertFalse(menu.viewBasketBtn.root.isShown)
    }

    private fun dealSheet() = DataBindingUtil.getBinding<CollapsingAppBarBinding>(await<DealsDialogFragment>().requireView())!!

    /** The deals page's row of this deal, then its button: the deal's steps open one by one. */
    private fun openDeal(group: String): HomeScreenBaseBinding {
        val menu = openMenu()
        val row = row(page(menu, "Deals").recyclerView, group)
        DataBindingUtil.getBinding<ItemDetailBinding3>(row)!!.actionButton.performClick()
        // the group's first deal is preselected
        DataBindingUtil.getBinding<ListActionBinding>(await<DealsGroupFragment>().requireView())!!.actionButton.performClick()
        await<DealsDialogFragment>()
        return menu
    }

    /** Picks a product in the products sheet the app opened. */
    private fun pick(product: String) {
        val list = DataBindingUtil.getBinding<PizzaListBinding>(await<ProductsListDialogFragment>().requireView())!!.pizzaList
        click(row(list, product), app.getString(R.string.add_to_cart_button))
        idle()
    }

    companion object {
        /** Signed in, delivery to the address the landing shows, then "now": the menu of the address's store. */
        fun AppTest.openMenu(): HomeScreenBaseBinding {
            startApp("menu")
            signIn()
            val landing = DataBindingUtil.getBinding<MainContentBinding2>(await<LandingFragment>().requireView())!!
            idle { landing.panelOne.title.text.contains("Ermou") }
            landing.checkoutButton.performClick()
            DataBindingUtil.getBinding<OnboardingBinding>(await<TimePickerStepOneFragment>().requireView())!!.secondaryButton.performClick()
            return DataBindingUtil.getBinding(await<MenuFragment>().requireView())!!
        }

        /** Taps the tab and returns its page's binding (each page of the pager is tagged "f" + its position). */
        fun AppTest.page(menu: HomeScreenBaseBinding, tab: String): OrderListBinding {
            idle { (0 until menu.tabs.tabCount).any { menu.tabs.getTabAt(it)!!.text == tab } }
            val index = (0 until menu.tabs.tabCount).first { menu.tabs.getTabAt(it)!!.text == tab }
            menu.tabs.getTabAt(index)!!.select()
            idle { main.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
            return DataBindingUtil.getBinding(main.supportFragmentManager.findFragmentByTag("f$index")!!.requireView())!!
        }

        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

        fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

        /** The row of a list that shows the text, scrolled to. */
        fun AppTest.row(list: RecyclerView, text: String): View {
            idle { list.childCount > 0 }
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                if (views(list).any { it is TextView && it.text.toString() == text }) break
                list.scrollToPosition(i)
                idle()
            }
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == text } }
                ?: throw AssertionError("no row $text in ${texts(list)}")
        }

        /** Taps the shown view with this text (or, for a compound button, its label) inside [root], scrolling lists to it. */
        fun AppTest.click(root: View, text: String) {
            val find = { views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
            idle { find() != null }
            for (list in views(root).filterIsInstance<RecyclerView>().filter { it.isShown }) {
                for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                    if (find() != null) break
                    list.scrollToPosition(i)
                    idle()
                }
            }
            val v = find() ?: throw AssertionError("no '$text' in ${texts(root)}")
            var target: View = v
            while (!target.hasOnClickListeners() && target !is android.widget.CompoundButton && target.parent is View) target = target.parent as View
            target.performClick()
            idle()
        }
    }
}
