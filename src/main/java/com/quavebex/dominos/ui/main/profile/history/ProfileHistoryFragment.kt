/*
 * Shows the signed-in user's order history as a list and hands the id of a tapped order back to
 * whoever opened this screen, then pops back. History is requested from onCreate and onResume, but
 * only when the session manager reports a login. The LiveData streams of the view model are
 * observed once the view is created, and the view model's observers then call showHistory or
 * showEmptyState.
 */
package com.quavebex.dominos.ui.main.profile.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import app.binding.ListScreenBinding3 as ListScreenBinding
import app.history.HistoryOrderAdapter
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.history.HistoryOrder
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileHistoryFragment : BaseFragment<ListScreenBinding, ProfileHistoryView, ProfileHistoryViewModel>(),
    ProfileHistoryView {

    /**
     * Koin resolves the view model lazily, and the presenter getter reads this one lazy value, so
     * every access returns the same instance.
     */
    private val viewModelLazy = viewModel<ProfileHistoryViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ListScreenBinding
        .inflate(inflater, container, false)

    private val presenter: ProfileHistoryViewModel
        get() = viewModelLazy.value

    override fun createPresenter() = presenter

    /**
     * Does nothing here; reloading is driven by onCreate and onResume instead.
     */
    override fun onRefresh() = Unit

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        hideBottomBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshIfLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        // The load is requested only while the lifecycle is at least STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            refreshIfLoggedIn()
        }
    }

    override fun showHistory(response: HistoryResponse) {
        showContent()
        // Each call builds a new adapter and subscribes to its order clicks before attaching it to
        // the list.
        adapter = HistoryOrderAdapter(fullWidth = true)
        // If the binding is gone, the click wiring and attaching are skipped, but the items are
        // still set on the new adapter.
        binding?.itemList?.let { itemList ->
            adapter?.getOrderClicks()?.doOnNext { onOrderSelected(it) }?.subscribe()
            itemList.adapter = adapter
        }
        adapter?.setItems(response.getOrdersHistory(requireContext()))
    }

    override fun showEmptyState() {
        // The empty state and showContent toggle the header and footer in opposite ways, so only
        // one of them is visible at a time.
        binding?.footerLayout?.visibility = View.VISIBLE
        binding?.headerLayout?.visibility = View.GONE
        binding?.submitButton?.setThrottledClick { dismissSheet() }
    }

    private var adapter: HistoryOrderAdapter? = null

    private fun showContent() {
        binding?.headerLayout?.visibility = View.VISIBLE
        binding?.footerLayout?.visibility = View.GONE
    }

    private fun refreshIfLoggedIn() {
        if (sessionManager?.isLoggedIn == true) {
            presenter.loadHistory()
        }
    }

    /**
     * The request key and the bundle key must match the caller's result listener. Popping
     * afterwards lets the caller receive the result when it is started again.
     */
    private fun onOrderSelected(order: HistoryOrder) {
        // Hands the selected order back to the caller under request key "48"
        setFragmentResult(
            "48",
            bundleOf("Order Selection" to order.id)
        )
        popBackStack()
    }

    private fun dismissSheet() {
        popBackStack()
    }

    private fun observeViewModel() {
        with(presenter) {
            historyStatus.apply {
                // Observers use the fragment itself as lifecycle owner, so they stay registered
                // until the fragment is destroyed, not just its view.
                status.observe(this@ProfileHistoryFragment, historyResult)
                loadState.observe(this@ProfileHistoryFragment, resourceHandler)
            }
            authStatus.apply {
                status.observe(this@ProfileHistoryFragment, authResult)
            }
        }
    }
}
