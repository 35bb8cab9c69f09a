/*
 * Supplies the seven pages of a profile screen to a ViewPager2 by mapping each page position to a
 * new fragment. The position constants in the companion object decide which fragment sits at which
 * page, so they must stay in step with createFragment.
 */
package app.profile.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesFragment
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsFragment
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.history.ProfileHistoryFragment
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import com.quavebex.dominos.ui.main.profile.loyalty.ProfileLoyaltyFragment

class ProfilePagerAdapter(fragmentActivity: FragmentActivity, private val tabLayout: TabLayout?) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {
        private const val TAB_COUNT = 7
        val MAX_TAB_COUNT = 7

        /**
         * Page count is fixed at 7, the same value as TAB_COUNT and MAX_TAB_COUNT, so positions 0
         * to 6 are valid.
         */
        private val ITEM_COUNT = TAB_COUNT

        val CARDS_INDEX = 1
        val ADDRESSES_INDEX = 2
        val HISTORY_INDEX = 3
        val COUPONS_INDEX = 4
        val LOYALTY_PAGE_INDEX = 5
        /**
         * Has the same value as LOYALTY_PAGE_INDEX, so the loyalty tab and the loyalty page share
         * position 5.
         */
        val LOYALTY_TAB_INDEX = 5
        val INFO_INDEX = 6

    }

    override fun getItemCount(): Int {
        return ITEM_COUNT
    }

    /**
     * Position 0 is matched by literal and not by a constant. The coupons fragment is the only one
     * given the TabLayout, which may be null. Any position outside 0 to 6 throws
     * IllegalStateException through error().
     */
    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> ProfileDetailFragment()
            CARDS_INDEX -> ProfileCardsFragment()
            ADDRESSES_INDEX -> ProfileAddressesFragment()
            HISTORY_INDEX -> ProfileHistoryFragment()
            COUPONS_INDEX -> ProfileCouponsFragment(tabLayout)
            LOYALTY_PAGE_INDEX -> ProfileLoyaltyFragment()
            INFO_INDEX -> ProfileInfoFragment()
            else -> error("Invalid adapter position")
        }
    }

}
