package com.quavebex.dominos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeScreenBaseBinding
import app.binding.MainContentBinding2
import app.binding.MainScreenBinding
import app.binding.OnboardingBinding
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductDetailsDialogFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import org.junit.Assert.assertEquals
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
        val products = page(menu, "Pizzas")
        click(row(products, "Margherita"), "Add")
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

        /** Taps the category's tab and returns its page's product list. */
        fun AppTest.page(menu: HomeScreenBaseBinding, tab: String): RecyclerView {
            idle { (0 until menu.tabs.tabCount).any { menu.tabs.getTabAt(it)!!.text == tab } }
            (0 until menu.tabs.tabCount).map { menu.tabs.getTabAt(it)!! }.first { it.text == tab }.select()
            var list: RecyclerView? = null
            idle {
                list = shown().mapNotNull { it.view }.flatMap { views(it) }.filterIsInstance<RecyclerView>()
                    .firstOrNull { l -> l.isShown && views(l).any { v -> v is TextView && v.text.contains("Margherita") || v is TextView && v.text == tab } }
                list != null
            }
            return list ?: throw AssertionError("no page for $tab")
        }

        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

        fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

        /** The row of a list that shows the text. */
        fun AppTest.row(list: RecyclerView, text: String): View {
            idle { list.childCount > 0 && views(list).any { it is TextView && it.text.toString() == text } }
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
