/*
 * Shows the user's saved profile addresses in a list, with add, edit and delete actions. When the
 * view is created, it subscribes the view model's observers to the address and auth state
 * LiveData, binds the adapter's click streams once, and wires the add button. Fetches and deletes
 * go through the view model, and the results come back through the ProfileAddressesView callbacks,
 * which switch between the list and the empty layout. Adding and editing open
 * ProfileEmptyAddressesFragment as a bottom sheet targeted at this fragment. An OK result, a
 * refresh, a resume or a successful delete each reload the list.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.binding.RecyclerPageBinding
import app.utils.setThrottledClick
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.profile.addresses.empty.ProfileEmptyAddressesFragment
import adapters.ProfileAddressesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileAddressesFragment :
    BaseFragment<RecyclerPageBinding, ProfileAddressesView, ProfileAddressesViewModel>(),
    ProfileAddressesView {

    private val viewModel by viewModel<ProfileAddressesViewModel>()
    /**
     * Lazy, so one adapter exists per fragment instance and outlives view recreation;
     * setupRecyclerView reattaches it to each new list view.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * Set by the first setupRecyclerView call, so the adapter streams are subscribed only once per
     * fragment instance; without it each view recreation would add another subscription and open
     * the edit sheet or delete dialog several times per click.
     */
    private var clicksBound = false

    private fun showDeleteDialog(address: ProfileAddress) {
        val confirmMessage = resources.getString(R.string.profile_address_delete_confirm)
        GenericBottomDialog.newInstance(
            resources.getString(R.string.profile_address_delete_confirm_title),
            confirmMessage,
            resources.getString(R.string.yes_label),
            resources.getString(R.string.no_label)
        ).also { dialog ->
            dialog.getLeftSubject().doOnNext {}.subscribe()
            dialog.getRightSubject().doOnNext { deleteAddress(address) }.subscribe()
        }.show(childFragmentManager, GenericBottomDialog.tag)
    }

    private fun deleteAddress(profileAddress: ProfileAddress) {
        viewModel.deleteAddress(profileAddress)
    }

    private fun bindViewModelStreams() {
        viewModel.apply {
            getAddressStates().apply {
                // The pair's first LiveData carries ProfileResponse results and its second the
                // Resource loading state; the fragment is the lifecycle owner, and the view
                // model's handlers call back into it through the view interface.
                first.observe(this@ProfileAddressesFragment, getProfileResult())
                second.observe(this@ProfileAddressesFragment, getResourceResult())
            }
            getAuthStates().apply {
                first.observe(this@ProfileAddressesFragment, getAuthResult())
            }
        }
    }

    private fun createAdapter() = ProfileAddressesAdapter()

    private fun reloadAddresses() {
        viewModel.fetchAddresses()
    }

    private fun setupRecyclerView() {
        binding?.listView?.adapter = adapter
        if (clicksBound) return
        clicksBound = true
        adapter.apply {
            editClicks
                .doOnNext { address ->
                    viewModel.autoLogin {
                        openEditAddress(address)
                    }
                }
                .subscribe()

            deleteClicks
                .doOnNext { address ->
                    showDeleteDialog(address)
                }
                .subscribe()
        }
    }

    private fun openEditAddress(address: ProfileAddress) {
        // The sign-in callback can arrive after the fragment is hidden, so the sheet is not opened
        // then.
        if (!isVisible) {
            return
        }
        address.isEditMode = true
        val emptyAddressesFragment = ProfileEmptyAddressesFragment()
        emptyAddressesFragment.apply {
            editMode = true
            this.address = address
        }
        // Request code 8 is one of the codes onActivityResult matches, so an OK result from this
        // sheet reloads the list.
        emptyAddressesFragment.setTargetFragment(this, 8)
        navigator?.showBottomSheetByTag(
            emptyAddressesFragment,
            emptyAddressesFragment.fragmentTag
        )
    }

    override fun showLoadError(error: String) {
        super.showLoadError(error)
    }

    private fun showAddresses(response: List<ProfileAddress>) {
        // An empty list leaves the adapter's previous rows in place; showAddressList routes empty
        // responses to showEmptyState before reaching here.
        if (response.isNotEmpty()) {
            adapter.setAddresses(response)
        }
    }

    private fun setupAddButton() {
        binding?.actionButton?.setThrottledClick { openAddAddress() }
    }

    private fun openAddAddress() {
        val emptyAddressesFragment = ProfileEmptyAddressesFragment()
        emptyAddressesFragment.editMode = false
        emptyAddressesFragment.setTargetFragment(this, 8)
        navigator?.showBottomSheetByTag(
            emptyAddressesFragment,
            emptyAddressesFragment.fragmentTag
        )
    }

    private fun showAddressesList() {
        binding?.listView?.visibility = View.VISIBLE
        binding?.contentLayout?.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.listView?.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
            RecyclerPageBinding =
        RecyclerPageBinding.inflate(inflater, container, false)

    override fun createPresenter() = viewModel

    /**
     * Streams are bound before the list and button, so a response can already be observed when the
     * user first acts.
     */
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        bindViewModelStreams()
        setupRecyclerView()
        setupAddButton()
        hideBottomBar()
    }

    override fun showErrorSnackbar(error: String) {
        super.showErrorSnackbar(error)
        errorDisplay?.showSnackBar(error)
    }

    override fun onLocationPermission(isAllowed: Boolean) {}

    /**
     * Null or empty addresses show the empty layout; otherwise nulls are dropped first, so [a,
     * null, b] reaches the adapter as [a, b].
     */
    override fun showAddressList(profileAddresses: ProfileAddressesListResponse) {
        super.showAddressList(profileAddresses)
        // Runs whether or not the list turns out empty.
        notifyActivityReady()
        if (!profileAddresses.addresses.isNullOrEmpty()) {
            showAddressesList()
            showAddresses(profileAddresses.addresses.filterNotNull())
        } else {
            showEmptyState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Non-OK results are ignored. OK results with code 8 (used by both add and edit here)
            // or code 9 trigger a fetch, and any other code does nothing.
            resultCode != Activity.RESULT_OK -> return
            requestCode == 8 || requestCode == 9 -> {
                reloadAddresses()
            }
        }
    }

    override fun onRefresh() {
        reloadAddresses()
    }

    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            reloadAddresses()
        }
    }

    /**
     * A successful delete refetches the whole list instead of removing the row locally.
     */
    override fun onAddressDeleted() {
        super.onAddressDeleted()
        reloadAddresses()
    }

}
