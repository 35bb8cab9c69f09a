/*
 * Gives ViewPager2 one page per available menu category, with a deals page first when the order
 * state has combos. The count and the position mapping both ask OrderState again on every call.
 */
package app.menu.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import basket.OrderState
import com.quavebex.dominos.ui.main.menu.products.DealsFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsListFragment

class MenuPagerAdapter(
    private val hostFragment: Fragment?,
    private val menuController: OrderState,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    // Categories plus one leading deals page when combos are available
    private val _itemCount
        get() = (menuController.menu.getAvailableCategories?.size ?: 0) + if (menuController.hasCombos()) {
            1
        } else {
            0
        }

    override fun getItemCount() = _itemCount

    /**
     * Example: with combos and 3 categories there are 4 pages. Position 0 is DealsFragment, and
     * positions 1–3 map to category indexes 0–2. Without combos, position n maps to index n.
     */
    override fun createFragment(position: Int) =
        if (position == 0) {
            if (menuController.hasCombos()) {
                DealsFragment()
            } else {
                ProductsListFragment(
                    position
                )
            }
        } else {
            ProductsListFragment(
                if (menuController.hasCombos()) {
                    position - 1
                } else {
                    position
                }
            )
        }.apply {
            // Every page, deals included, gets hostFragment as its target with request code 18.
            setTargetFragment(hostFragment, 18)
        }

    companion object

}
