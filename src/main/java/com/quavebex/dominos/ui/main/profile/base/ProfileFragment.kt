/*
 * Builds the profile screen's tabbed pager once its view exists. The pager gets a
 * ProfilePagerAdapter, and a TabLayoutMediator titles each tab from tabTitles by position. An
 * optional argument then moves the pager to one page without animation.
 */
package com.quavebex.dominos.ui.main.profile.base

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TabPagerBinding
import app.profile.tabs.ProfilePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile host: a tab row over a pager of the profile pages (ProfilePagerAdapter). The
 * "navigate_tab" argument (FragmentNavigator.openProfileTab) picks the page first shown; -1 keeps
 * the first page.
 */
class ProfileFragment : BaseFragment<TabPagerBinding, MvpView, ProfileBaseViewModel>(), MvpView {

    private val viewModel by viewModel<ProfileBaseViewModel>()

    /**
     * This array is indexed by pager position, so its order must match the adapter's pages. A
     * position at or beyond its seven entries would throw when that tab is titled.
     */
    private val tabTitles = intArrayOf(
        R.string.profile_tab_details,
        R.string.profile_tab_cards,
        R.string.profile_tab_addresses,
        R.string.profile_tab_history,
        R.string.profile_tab_coupons,
        R.string.profile_tab_loyalty,
        R.string.profile_tab_info
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding =
        TabPagerBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileBaseViewModel = viewModel

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        val binding = binding ?: return
        binding.pager.adapter = ProfilePagerAdapter(requireActivity(), binding.tabs)
        // The mediator is attached before setCurrentItem, so the selected tab follows the jump.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
        val tab = arguments?.getInt("navigate_tab", -1) ?: -1
        // With navigate_tab 2, the third page shows at once. A value of -1, a missing argument or
        // a value at or above MAX_TAB_COUNT leaves the pager on page 0.
        if (tab in 0 until ProfilePagerAdapter.MAX_TAB_COUNT) {
            binding.pager.setCurrentItem(tab, false)
        }
    }
}
