/*
 * Shows the signed-in user's loyalty history in a list, driven by ProfileLoyaltyHistoryViewModel
 * acting as the presenter. When the view is created, the fragment registers the view model's
 * observers on the loyalty and auth LiveData pairs and then asks it to fetch the history. Results
 * come back through the LoyaltyHistoryView callbacks. showHistory then passes the non-null entries
 * to a lazily created LoyaltyHistoryAdapter.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history

import app.loyalty.LoyaltyHistoryAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.io.models.loyalty.History
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.FragmentProfileLoyaltyHistoryBinding as ProfileLoyaltyHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileLoyaltyHistoryFragment :
    BaseFragment<
        ProfileLoyaltyHistoryBinding,
        LoyaltyHistoryView,
        ProfileLoyaltyHistoryViewModel
    >(),
    LoyaltyHistoryView {

    // Koin resolves this on first access, and createPresenter returns this same instance for every
    // call below.
    private val viewModel: ProfileLoyaltyHistoryViewModel by viewModel()

    // The JVM name stops the property's generated getter from clashing with the private
    // getAdapter() function, which would otherwise compile to the same signature.
    @get:JvmName("lazyAdapter")
    private val adapter: LoyaltyHistoryAdapter by lazy {
        createAdapter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileLoyaltyHistoryBinding {
        return ProfileLoyaltyHistoryBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ProfileLoyaltyHistoryViewModel {
        return viewModel
    }

    // Observers are registered before fetchLoyaltyHistory runs, so responses and state changes
    // from that fetch reach observers already bound to this fragment's lifecycle.
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        notifyActivityReady()
        setupEmptyState()
        setupRecyclerView()

        createPresenter().fetchLoyaltyHistory()
    }

    private fun setupEmptyState() {
    }

    private fun setupRecyclerView() {
        // Assigning the adapter here is the first getAdapter call, so it also creates the adapter.
        binding?.recyclerView?.adapter = getAdapter()
        getAdapter()
            .getSubject()
            .doOnNext { data ->
                consumeHistory(data)
            }.subscribe()
    }

    private fun consumeHistory(data: History) {
    }

    override fun showHistory(loyaltyHistoryResponse: LoyaltyHistoryResponse) {
        // Responses that arrive while the fragment is below STARTED or hidden are dropped rather
        // than queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            showHistory(loyaltyHistoryResponse.history?.filterNotNull())
        }
    }

    private fun showHistory(history: List<History>?) {
        // Null or empty history leaves whatever items the adapter already holds. For example, [a,
        // null, b] is filtered to [a, b], and since its size 2 is greater than 0 it replaces the
        // adapter's items.
        if ((history?.size ?: 0) > 0) {
            getAdapter().setItems((history ?: listOf()).toMutableList())
        }
    }

    private fun observeViewModel() {
        createPresenter().getLoyaltyStatus().responses().observe(this, createPresenter().getLoyaltyObserver())
        createPresenter().getLoyaltyStatus().states().observe(this, createPresenter().getStateObserver())
        createPresenter().getAuthStatus().responses().observe(this, createPresenter().getAuthObserver())
    }

    private fun getAdapter(): LoyaltyHistoryAdapter = adapter

    private fun createAdapter(): LoyaltyHistoryAdapter {
        return LoyaltyHistoryAdapter()
    }

    override fun showError17(error: String) {
    }
}
