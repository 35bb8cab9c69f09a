/*
 * Lists the customer's addresses in a bottom sheet and turns a tap into the chosen delivery
 * address. When the sheet is ready it wires the close icon and adapter, subscribes to the
 * adapter's selection stream and binds the presenter's session LiveData to the presenter's own
 * observers. Only after that does it ask for a load. The presenter calls back showAddresses and
 * onViewAttached. A selection writes the address into the shared OrderState, posts a fragment
 * result and dismisses the sheet.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.address2.AddressAdapter
import app.binding.ListScreenBinding
import app.utils.setThrottledClick
import basket.OrderState
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The customer's delivery addresses (layout fragment_my_addresses), opened from the landing
 * screen. Picking an address reports it under the result key "7" ("My addresses Selection"),
 * which the landing screen listens for; with selectionDisabled the list only shows the addresses.
 */
class MyAddressesFragment :
    BaseBottomSheetDialogFragment<ListScreenBinding, AddressesListView, MyAddressesViewModel>(),
    AddressesListView {

    /**
     * The opener sets this before showing the sheet. When it is true, taps are ignored: nothing is
     * written to OrderState, no result is posted and the sheet stays open.
     */
    var selectionDisabled = false

    private val viewModel: MyAddressesViewModel by viewModel()
    private val orderState: OrderState by inject()
    private val addressAdapter by lazy { AddressAdapter() }

    override fun createPresenter() = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding =
        ListScreenBinding.inflate(inflater, container, false)

    override fun onSheetReady() {
        super.onSheetReady()
        binding?.closeIcon?.setThrottledClick { dismiss() }
        binding?.itemList?.adapter = addressAdapter
        // The subscription is kept in disposables, the base sheet's container, so each tap is
        // routed to onAddressSelected for as long as that container holds it.
        disposables.add(addressAdapter.selectSubject.subscribe { address -> onAddressSelected(address) })
        // The session's response and state LiveData are each bound to an observer field of the
        // presenter, so the presenter decides what the view shows.
        viewModel.addressesSession.let { (response, state) ->
            response.observe(this, viewModel.addressesLiveData)
            state.observe(this, viewModel.stateLiveData)
        }
        viewModel.loadAddresses()
    }

    private fun onAddressSelected(address: MyAddress) {
        if (selectionDisabled) return
        // OrderState is updated before the result is posted, so a listener that reads OrderState
        // when the result arrives already sees the new address.
        orderState.setAddress(address)
        setFragmentResult("7", bundleOf("My addresses Selection" to address))
        dismiss()
    }

    override fun showAddresses(addresses: List<*>) {
        // Any result hides the spinner. The empty layout shows only for an empty list: zero
        // addresses shows it, and one address hides it.
        binding?.progressInclude?.root?.visibility = View.GONE
        binding?.emptyLayout?.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
        // Clearing first replaces the rows instead of appending to them, so a repeated load shows
        // no duplicates.
        addressAdapter.clear()
        addressAdapter.addItems(addresses)
    }

    /**
     * The presenter calls this to mark that loading has ended, on success and on failure alike, so
     * it only hides the spinner.
     */
    override fun onViewAttached() {
        binding?.progressInclude?.root?.visibility = View.GONE
    }
}
