/*
 * Shows stores in a bottom sheet, ordered by distance from the device, and lets the user pick one
 * on a carry-out map. After onLocationPermission the view model loads stores. onStoresLoaded keeps
 * and renders them and starts location tracking, and each fix rewrites every store's distance in
 * place and re-sorts the list. A tapped store goes into the shared OrderState and onto one reused
 * map fragment. A selection on that map marks the order as carry-out, then either opens the menu
 * or publishes the store under result key "6", and dismisses the sheet.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import app.store.StoresAdapter
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import basket.OrderState
import app.binding.CheckoutFragmentBinding
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import kotlin.math.round
import app.location.LocationTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.setOnClick
import io.reactivex.disposables.CompositeDisposable

class StoresFragment(carryOut: Boolean = false) : BaseBottomSheetDialogFragment<CheckoutFragmentBinding, StoresView, StoresViewModel>(),
        StoresView {

    init {
        // Kept in the arguments, so a sheet re-created by the system keeps its mode.
        arguments = bundleOf("carry_out" to carryOut)
    }

    private val carryOut: Boolean get() = arguments?.getBoolean("carry_out") ?: false

    private val viewModel: StoresViewModel by viewModel()
    private val sharedViewModel: OrderState by inject()

    private val storesAdapter by lazy { createAdapter() }
    /**
     * Null until onStoresLoaded; updateDistances later overwrites the distance on these same Store
     * objects.
     */
    private var stores: List<Store?>? = null

    /**
     * A single instance for the sheet's lifetime, so taps while it is visible move its camera
     * instead of opening a new map.
     */
    private val mapFragment by lazy { CarryOutMapFragment(this.carryOut) }

    private var locationTracker: LocationTracker? = null
    private val locationSubscriptions = CompositeDisposable()

    /**
     * Gives whole kilometres: distanceBetween writes metres into results[0], which is divided by
     * 1000 and rounded with halves going to even, so 1499 m gives 1 and 2500 m gives 2. Missing
     * coordinates or a missing location yield 0.
     */
    private fun calculateDistanceKm(store: Store?, location: LatLng?): Float {
        val results = FloatArray(3)
        val lat1 = store?.latitude
        val lat2 = store?.longitude
        if (lat1 != null && lat2 != null && location != null) {
            Location.distanceBetween(
                    lat1,
                    lat2,
                    location.latitude,
                    location.longitude, results)
            return round(results[0] / 1000)
        }
        return 0f
    }

    private fun onStoreSelected(selected: Store) {
        bannerState?.setSelectedStore(selected)
        setFragmentResult("6", bundleOf(Pair("Store Selection", selected)))
    }

    private fun observeLocationAndErrors() {
        // A new tracker is created on each call. Both subjects are subscribed before start, so
        // emissions from the start of tracking reach handleLocation and handleLocationError.
        locationTracker = LocationTracker().apply {
            locationSubscriptions.add(locationSubject
                .doOnNext { location -> handleLocation(location) }
                .subscribe())
            locationSubscriptions.add(errorSubject
                .doOnNext { error -> handleLocationError(error) }
                .subscribe())
            start(requireActivity())
        }
    }

    private fun handleLocation(location: LatLng) {
        updateDistances(location)
    }

    /**
     * Distances keep their current values; the list is re-rendered without headers and a generic
     * snackbar is shown in place of the error text.
     */
    private fun handleLocationError(error: String) {
        updateStoreList(animate = false)
        errorHolder?.showSnackBar(resources.getString(R.string.error_generic))
    }

    private fun observeViewModel() {
        viewModel.apply {
            storeRepoSession.let { session ->
                session.response.observe(this@StoresFragment, storesResponseLiveData)
                session.state.observe(this@StoresFragment, stateLiveData)
            }
            requestLocationPermissions(requireActivity())
        }
    }

    /**
     * The first tap opens the map into fragmentContainer and subscribes to its events. While the
     * map is visible, later taps only refresh it for the store just placed in OrderState.
     */
    private fun showStoreOnMap(store: Store) {
        sharedViewModel.setStore(store)
        sharedViewModel.setReady(carryOut)

        if (!mapFragment.isVisible) {
            navigatorHolder?.openCarryOutMap(childFragmentManager, mapFragment, binding!!.fragmentContainer.id)
            observeMapEvents()

        } else {
            mapFragment.showStoreInfo()
            mapFragment.moveCameraToStore()
        }
    }

    private fun updateStoreList(animate: Boolean) {
        // Null or empty lists leave the adapter untouched. compareValues ranks null below any
        // value, so with the arguments swapped, distances 3, null, 12 become 12, 3, null.
        stores?.takeIf { it.isNotEmpty() }?.apply {
            // Ordered by distance, largest first
            sortedWith(
                    kotlin.Comparator()
                    { lhs, rhs ->
                        compareValues(rhs?.distance, lhs?.distance)
                    }).toList()
                    .toMutableList()
                    .let { list ->
                        val adapter = storesAdapter
                        val dstVisible = animate
                        // Headers are on only for location-driven refreshes, not for the first
                        // render or after a location error.
                        StoresAdapter.setHeadersEnabled(dstVisible)
                        adapter.clear()
                        adapter.addItems(list)
                    }
        }
    }

    private fun observeMapEvents() {
        mapFragment.apply {
            carryOutSubject
                .doOnNext { onMapSelection(this@apply, it) }
                .subscribe()

            mapReadySubject
                .doOnNext { hideLoading() }
                .subscribe()
        }
    }

    /**
     * Either way the order becomes carry-out and the sheet closes. Without openMenu, the store
     * held in OrderState is published, or nothing is published if it holds none.
     */
    private fun onMapSelection(map: CarryOutMapFragment, openMenu: Boolean) {
        sharedViewModel.setDeliveryType(OrderState.OrderMethod.CARRYOUT.method)
        if (openMenu)
            navigatorHolder?.openMenu()
        else
            sharedViewModel.getStore()?.apply {
                onStoreSelected(this)
            }
        dismiss()
    }

    private fun hideLoading() {
        onSheetDragged(false)
    }

    private fun bindClickListeners() {
        binding?.helpButton?.apply {
            setOnClick { onCloseClicked() }
        }

        binding?.applyButton?.apply {
            // Confirm hides the map and returns to the list; choosing a store happens through map
            // events.
            setOnClick { onConfirmClicked() }
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onConfirmClicked() {
        updateViewVisibility(false)
    }

    private fun setupRecyclerView() {
        binding?.basketList?.adapter = storesAdapter
        storesAdapter.storeSubject
                .doOnNext { it?.let { store -> onStoreClicked(store) } }
                .subscribe()
    }

    private fun onStoreClicked(store: Store) {
        onSheetDragged(true)
        updateViewVisibility(true)
        showStoreOnMap(store)
    }

    private fun updateViewVisibility(showMap: Boolean) {
        binding?.apply {
            // The map container, confirm button and back button share one state and the list takes
            // the opposite; the confirm button is re-enabled on each switch.
            fragmentContainer?.visibility = if (showMap) View.VISIBLE else View.GONE
            applyButton?.visibility = if (showMap) View.VISIBLE else View.GONE
            applyButton?.isEnabled = true
            backButton?.visibility = if (showMap) View.VISIBLE else View.GONE
        }
        setListVisible(!showMap)
    }

    private fun setListVisible(isVisible: Boolean) {
        binding?.basketList?.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /** Update store distances using latest location */
    private fun updateDistances(location: LatLng) {
        // Null entries are skipped.
        stores?.forEach {
            it?.distance = calculateDistanceKm(it, location)
        }
        updateStoreList(animate = true)
    }

    private fun createAdapter(): StoresAdapter {
        return StoresAdapter()
    }

    override fun onSheetReady() {
        super.onSheetReady()
        binding?.totalText?.text = getString(if (carryOut) R.string.desc_carryout else R.string.desc_failed)
        bindClickListeners()
        observeViewModel()
        setupRecyclerView()
    }

    override fun onLocationPermission(isEnabled: Boolean) {
        viewModel.loadStores()
    }

    override fun onStoresLoaded(stores: List<Store>) {
        super.onStoresLoaded(stores)
        binding?.layoutProgress?.root?.visibility = View.GONE
        this@StoresFragment.stores = stores
        updateStoreList(animate = false)
        observeLocationAndErrors()
    }

    override fun onDestroy() {
        // Stopping and disposing before the base teardown keeps later fixes from calling into this
        // fragment.
        locationTracker?.stop()
        locationSubscriptions.clear()
        super.onDestroy()
    }

    override fun createPresenter(): StoresViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CheckoutFragmentBinding {
        return CheckoutFragmentBinding.inflate(inflater, container, false)
    }
}
