/*
 * Shows the user's coupons as a list inside a profile tab and keeps that tab's badge in step with
 * the list. The view model's LiveData sources are observed with the view model's own observers,
 * which call back into this fragment through ProfileCouponsView. onCoupons then switches between
 * the list and the other layout, fills the adapter and updates the tab. Loads are requested from
 * onCreate, onResume and refresh, but only while the lifecycle is at least STARTED and the
 * fragment is visible.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import coupons.CouponAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.binding.ListPanelBinding
import com.google.android.material.tabs.TabLayout
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.tabs.ProfilePagerAdapter

class ProfileCouponsFragment(private val tabLayout: TabLayout? = null) : BaseFragment<ListPanelBinding, ProfileCouponsView, ProfileCouponsViewModel>(), ProfileCouponsView {

    private val presenter: ProfileCouponsViewModel by viewModel()

    override fun createPresenter() = presenter

    private val adapter by lazy { CouponAdapter() }

    private fun observeViewModel() = presenter.run {
        codeTable.run {
            // first() of codeTable carries coupon responses to dataTable, and second() carries
            // request status to statusTable.
            first().observe(this@ProfileCouponsFragment, dataTable)

            second().observe(this@ProfileCouponsFragment, statusTable)
        }

        authTable.first().observe(this@ProfileCouponsFragment, pairsTable)
    }

    private fun fetchCouponsIfStarted() {
        // Both checks must pass. In onCreate the state is still CREATED, so the call made there
        // starts no load.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            presenter.loadCoupons()
        }
    }

    private fun setupRecycler() {
        binding?.itemList?.adapter = adapter
        // Coupon clicks are subscribed to but not acted on here
        adapter.couponSubject.doOnNext { }.subscribe()
    }

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        setupRecycler()
        showBottomBar()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListPanelBinding {
        return ListPanelBinding.inflate(inflater, container, false)
    }

    override fun onError(error: String) {
        super.onError(error)
        // Once the fragment has no activity, the dialog is skipped, but the base handling above
        // has already run.
        activity ?: return
        errorDisplay?.showMessageDialog(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchCouponsIfStarted()
    }


    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Posting runs the check later on the view's queue, when isVisible can be true. If the
            // view is null, nothing is posted.
            view?.post { fetchCouponsIfStarted() }
        }

    }

    override fun onRefresh() {
        fetchCouponsIfStarted()
    }

    private fun submitCoupons(offers: List<Coupon>) {
        // An empty list leaves the adapter's previous items in place. onCoupons already sends
        // empty responses to showEmptyState before reaching here.
        if(offers.count() > 0)
        adapter.setItems(offers.toMutableList())
    }

    private fun updateTabCount(count: Int) {
        // Each delivery selects the coupons tab and sets its badge to the list size. For example,
        // 3 coupons give a badge of 3.
        tabLayout?.getTabAt(ProfilePagerAdapter.COUPONS_INDEX)?.select()
        tabLayout?.getTabAt(ProfilePagerAdapter.COUPONS_INDEX)?.orCreateBadge?.number = count
    }

    override fun onCoupons(profileCouponResponse: ProfileCouponResponse) {
        super.onCoupons(profileCouponResponse)
        // Responses that arrive while the fragment is stopped or hidden are dropped, not queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            activity ?: return
            // A null or empty list shows the other layout and returns before updateTabCount, so
            // the badge keeps its last number.
            if (profileCouponResponse.coupons.isNullOrEmpty()) {
                showEmptyState()
                return
            }
            showContent()
            submitCoupons(profileCouponResponse.coupons)
            updateTabCount(profileCouponResponse.coupons.size)
        }
    }


    /**
     * contentLayout and itemList are always set to opposite visibilities. Here contentLayout is
     * shown.
     */
    private fun showEmptyState() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.itemList?.visibility = View.GONE
    }

    private fun showContent() {
        binding?.itemList?.visibility = View.VISIBLE
        binding?.contentLayout?.visibility = View.GONE
    }
}
