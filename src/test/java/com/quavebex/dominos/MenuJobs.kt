package com.quavebex.dominos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseRecyclerAdapter
import app.binding.BasketSummaryBaseBinding
import app.binding.HomeScreenBaseBinding
import app.binding.CollapsingAppBarBinding
import app.binding.ContentFabBinding
import app.binding.ListScreenBinding4
import app.binding.ProductListBinding
import app.binding.CollapsingProductBinding
import app.binding.ItemDetailBinding3
import app.binding.ListActionBinding
import app.binding.MainContentBinding2
import app.binding.OrderListBinding
import app.binding.PizzaListBinding
import app.binding.ProductItemBinding2
import app.binding.MainScreenBinding
import app.binding.OnboardingBinding
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.deals.DealsDialogFragment
import com.quavebex.dominos.ui.main.deals.group.DealsGroupFragment
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellDialog
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfDialogFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsListDialogFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductDetailsDialogFragment
import com.quavebex.dominos.ui.main.productGroup.ProductGroupFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issues 10 and 21: the menu, its filters, a product's options and offers, product groups, half-and-half and deals, from the app's start. */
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
        // the sizes have room to show
        idle { views(details).any { it is TextView && it.text.toString() == "Large" } }
        assertTrue(views(details).first { it is TextView && it.text.toString() == "Large" }.width > 0)
        click(details, "Large")
        click(details, "Pepperoni")
        DataBindingUtil.getBinding<MainScreenBinding>(details)!!.includedToolbar.button.performClick()
        // Large 11.50 + pepperoni on a large 1.50, as the server computed it
        assertBasketTotal(menu, "13.00")
        assertEquals("1", menu.viewBasketBtn.label.text.toString())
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
        assertBasketTotal(menu, "10.00")
    }

    @Test
    fun aHalfWithoutTheChosenDoughIsEmptiedOnOneAnswerAfterTheAppWasAway() {
        val menu = openMenu()
        page(menu, "Pizzas").pizzaTop.root.performClick()
        val sheet = await<HalfAndHalfDialogFragment>()
        // The app goes to the background and comes back with the sheet open.
        mainController.pause().stop()
        mainController.restart().start().resume()
        idle()
        val halves = DataBindingUtil.getBinding<CollapsingProductBinding>(sheet.requireView())!!
        halves.basketSummary.loadingView.button.performClick()
        pick("Pepperoni")
        assertTrue(halves.basketSummary.loadingView.includedItem.root.isShown)
        // Pepperoni has no thin dough: one question, and "Remove" empties that half.
        click(halves.basketSummary.itemBinding.recyclerView, "Thin")
        idle { shown().any { it is GenericBottomDialog && it.view != null } }
        val questions = shown().filterIsInstance<GenericBottomDialog>().filter { it.view != null }
        assertEquals(1, questions.size)
        DataBindingUtil.getBinding<BasketSummaryBaseBinding>(questions[0].requireView())!!.rightButton.performClick()
        idle()
        assertFalse(halves.basketSummary.loadingView.includedItem.root.isShown)
    }

    @Test
    fun aDealWithEveryStepChosenLandsInTheBasketAtTheDealPrice() {
        val menu = openDeal("Deals for one")
        DataBindingUtil.getBinding<ProductItemBinding2>(dealSheet().listInclude.listView.getChildAt(0))!!.button.performClick()
        pick("Pepperoni")
        // the next step's products open by themselves
        pick("Cola 500ml")
        // the pizza step's row shows only its product's badges: Pepperoni is spicy, nothing else
        val pepperoni = DataBindingUtil.getBinding<ProductItemBinding2>(dealSheet().listInclude.listView.getChildAt(0))!!.productContent
        assertEquals(listOf(false, false, true, false), listOf(pepperoni.image7, pepperoni.image9, pepperoni.image8, pepperoni.image3).map { it.visibility == View.VISIBLE })
        dealSheet().toolbarInclude.button.performClick()
        assertBasketTotal(menu, "10.90")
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

    @Test
    fun aFilterNarrowsThePizzasPageAndCancelLeavesItAsItWas() {
        val menu = openMenu()
        // the names of the products the page's list holds
        val pizzas = { (page(menu, "Pizzas").recyclerView.adapter as BaseRecyclerAdapter).items.filterIsInstance<Product>().map { it.name } }
        idle { "Pepperoni" in pizzas() }
        chooseFilter(menu, "Vegetarian", apply = true)
        idle { "Margherita" in pizzas() && "Pepperoni" !in pizzas() }
        assertEquals(listOf("Margherita", "Vegetarian"), pizzas())
        // a tapped filter cancelled changes nothing
        chooseFilter(menu, "Spicy", apply = false)
        assertEquals(listOf("Margherita", "Vegetarian"), pizzas())
        // the chosen filter tapped again and applied: the whole page is back
        chooseFilter(menu, "Vegetarian", apply = true)
        idle { "Pepperoni" in pizzas() }
        assertTrue("Pepperoni" in pizzas())
    }

    @Test
    fun theAcceptedSwapOfTheProductSheetIsWhatLandsInTheBasket() {
        val menu = openMenu()
        click(row(page(menu, "Pizzas").recyclerView, "Vegetarian"), app.getString(R.string.add_to_cart_button))
        DataBindingUtil.getBinding<MainScreenBinding>(await<ProductDetailsDialogFragment>().requireView())!!.includedToolbar.button.performClick()
        val offer = bound<ContentFabBinding>(await<UpSellDialog>())
        assertEquals("Make it large?", offer.caption.text.toString())
        offer.button.performClick()
        // the large Vegetarian at the server's 12.50, not the medium's 9.50
        assertBasketTotal(menu, "12.50")
    }

    @Test
    fun theProductSheetsAddOnFooterAddsItsTopping() {
        val menu = openMenu()
        click(row(page(menu, "Pizzas").recyclerView, "Pepperoni"), app.getString(R.string.add_to_cart_button))
        val details = DataBindingUtil.getBinding<MainScreenBinding>(await<ProductDetailsDialogFragment>().requireView())!!
        idle { details.includedNavBar.footerLayout.isShown }
        assertEquals("Add mushrooms?", details.includedNavBar.totalText.text.toString())
        details.includedNavBar.checkoutButton.performClick()
        assertFalse(details.includedNavBar.footerLayout.isShown)
        details.includedToolbar.button.performClick()
        // medium Pepperoni 10.00 + mushrooms at the medium's topping price 1.00
        assertBasketTotal(menu, "11.00")
    }

    @Test
    fun aProductOfAGroupOpensFromItsGroupAndLandsInTheBasket() {
        val menu = openMenu()
        val drinks = page(menu, "Drinks").recyclerView
        val softDrinks = row(drinks, "Soft drinks")
        // the group's products are in its sheet, not on the page
        assertFalse("Cola 500ml" in texts(drinks))
        click(softDrinks, app.getString(R.string.add_to_cart_button))
        val group = bound<ProductListBinding>(await<ProductGroupFragment>())
        assertEquals("Soft drinks", group.titleText.text.toString())
        click(row(group.itemList, "Cola 500ml"), "Cola 500ml")
        group.addButton.performClick()
        assertBasketTotal(menu, "1.80")
    }

    /** Once the basket bar shows this total, it is the whole of its title. */
    private fun assertBasketTotal(menu: HomeScreenBaseBinding, total: String) {
        idle { menu.viewBasketBtn.title.text.contains(total) }
        assertEquals(app.getString(R.string.menu_basket_total, total), menu.viewBasketBtn.title.text.toString())
    }

    /** The menu's filters sheet: taps the filter, then applies or cancels. */
    private fun chooseFilter(menu: HomeScreenBaseBinding, name: String, apply: Boolean) {
        menu.filterButton.performClick()
        val sheet = bound<ListScreenBinding4>(await<FiltersBottomDialog>())
        assertEquals("Filters", sheet.emptyText.text.toString())
        shot(main, "filters")
        click(sheet.itemList, name)
        (if (apply) sheet.buttonPrimary else sheet.buttonSecondary).performClick()
        idle { shown().none { it is FiltersBottomDialog } }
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
            shot(main, "landing")
            landing.checkoutButton.performClick()
            val picker = await<TimePickerStepOneFragment>()
            shot(main, "time-picker")
            DataBindingUtil.getBinding<OnboardingBinding>(picker.requireView())!!.secondaryButton.performClick()
            val menu = await<MenuFragment>()
            shot(main, "menu")
            return DataBindingUtil.getBinding(menu.requireView())!!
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
            val find = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == text } } }
            scrollUntil(list) { find() != null }
            return find() ?: throw AssertionError("no row $text in ${texts(list)}")
        }

        /** Scrolls the list position by position until [found]; then, where it stopped short, as a finger does. */
        private fun AppTest.scrollUntil(list: RecyclerView, found: () -> Boolean) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                if (found()) return
                list.scrollToPosition(i)
                idle()
            }
            // A list that shares its column's height (wrap_content with a weight) can stop short of a position it is
            // sent to; a finger's scroll still reaches the row.
            while (!found() && list.canScrollVertically(1)) {
                list.scrollBy(0, list.height / 2)
                idle()
            }
        }

        /** Taps the shown view with this text (or, for a compound button, its label) inside [root], scrolling lists to it. */
        fun AppTest.click(root: View, text: String) {
            val find = { views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
            idle { find() != null }
            for (list in views(root).filterIsInstance<RecyclerView>().filter { it.isShown }) scrollUntil(list) { find() != null }
            val v = find() ?: throw AssertionError("no '$text' in ${texts(root)}")
            var target: View = v
            while (!target.hasOnClickListeners() && target !is android.widget.CompoundButton && target.parent is View) target = target.parent as View
            target.performClick()
            idle()
        }
    }
}
