/*
 * Shows stores on a Google map inside a draggable bottom sheet and shows a store's delivery and
 * opening hours when its info window is tapped. onCreate adds the map fragment, and all map work
 * waits for onMapReady, which sets up the map, places store markers and starts location tracking.
 * Store markers come either from stores already held in the banner state or from a view model
 * fetch that returns through onStoresLoaded. Each placed marker is recorded in storeByMarker so
 * its info window can find the store again.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.FragmentHostBinding
import app.location.LocationTracker
import app.utils.PriceFormatter
import app.utils.setOnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import ext.widget.createBoldColoredSpan
import ext.context.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.disposables.CompositeDisposable

class ProfileInfoStoresFragment : BaseBottomSheetDialogFragment<FragmentHostBinding, StoresView, StoresViewModel>(),
    StoresView, OnMapReadyCallback {
    private val viewModel by viewModel<StoresViewModel>()
    private var googleMap: GoogleMap? = null
    private var locationTracker: LocationTracker? = null
    private val locationSubscriptions = CompositeDisposable()
    /**
     * Only markers actually added to the map get an entry here; the user-location markers never
     * do.
     */
    private val storeByMarker = HashMap<Marker, Store>()

    override fun onSheetReady() {
        super.onSheetReady()
        // The fragment is the lifecycle owner, so updates from the view model arrive only while it
        // is started.
        observeViewModel()
        bindButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMapFragment()
    }

    override fun onMapReady(map: GoogleMap) {
        // The map must be stored before configureMap, because every helper reads googleMap and
        // does nothing while it is null.
        googleMap = map
        configureMap()
        setupMapListeners()
    }

    /**
     * The loaded stores are handed to navigatorHolder as banners, and the markers are placed
     * straight from the response.
     */
    override fun onStoresLoaded(response: StoresResponse) {
        super.onStoresLoaded(response)
        hideKeyboard(context)
        // Stores are kept in the banner state first, so a later showStores places markers from
        // them instead of fetching again.
        getBannerState()?.addBanners(response.stores)

        response.stores?.forEach { it?.let { store -> addStoreMarker(store) } }
    }

    /**
     * Fetches from the view model only when the banner state is missing or has no banners; the
     * early return keeps both paths from running.
     */
    private fun showStores() {
        getBannerState()?.let {
            if (it.hasBanners()) {
                it.getBanners().forEach {
                    if (it != null) { addStoreMarker(it) }
                }
                return
            }
        }

        loadStores()
    }

    override fun onError(message: String) {
        super.onError(message)
        hideKeyboard(context)

        getErrorHolder()?.showMessageDialog(message)
    }

    private fun addStoreMarker(store: Store) {
        // If latitude or longitude is null, or the map is not ready, marker stays null and the
        // store is not recorded.
        val addr = store.latitude?.toDouble()
        val lngLnn = store.longitude?.let { lng ->
            addr?.let { store.getLatLnn(it, lng.toDouble()) }
        }

        val marker = lngLnn?.let {
            googleMap?.addMarker(
                MarkerOptions()
                    .position(it)
                    .title("${store.storeName} ${store.fullAddress}")
                    .icon(createMarkerIcon(requireActivity(), R.drawable.ic_svg_location))
            )
        }

        marker?.let { storeByMarker[it] = store }
    }

    private fun configureMap() {
        googleMap?.apply {
            setOnInfoWindowClickListener { marker -> bindStoreInfo(marker) }
            uiSettings.isZoomControlsEnabled = true
            uiSettings.isMyLocationButtonEnabled = true
        }

        showStores()
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and returns null if the
     * resource cannot be loaded; setBounds must come before draw, and createBitmap needs a
     * positive width and height.
     */
    private fun createMarkerIcon(context: Context, resourceId: Int): BitmapDescriptor? {
        ContextCompat.getDrawable(context, resourceId)?.let { vectorDrawable ->
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    private fun setupMapListeners() {
        // This also runs from the locate button, so each call stops the previous tracker and drops
        // its subscriptions before a new one starts; the last one is stopped at destroy.
        locationTracker?.stop()
        locationSubscriptions.clear()
        locationTracker = LocationTracker().apply {
            // Each update recentres the map and adds a plain marker, so every reported position
            // leaves its own marker.
            locationSubscriptions.add(locationSubject.doOnNext {
                moveCamera(it)
                addMarkerAt(it)
            }.subscribe())
            locationSubscriptions.add(errorSubject.doOnNext { onLocationFailed(it) }.subscribe())

            // requireActivity throws unless the fragment is attached, so this may only run after
            // attachment.
            start(requireActivity())
        }
    }

    override fun onDestroy() {
        // Tracking stops before super so no location callback reaches the map after destruction;
        // clear keeps the container usable.
        locationTracker?.stop()
        locationSubscriptions.clear()
        super.onDestroy()
    }

    // region Dialog binding

    private fun bindStoreInfo(marker: Marker) {
        val store = storeByMarker[marker]

        // The text is built in a fixed order: the bold grey delivery title, the delivery schedule
        // lines joined by newlines, a blank line, then the opening-times title and the carry-out
        // lines.
        val startSpan = SpannableStringBuilder()
        val titleDelivery = createBoldColoredSpan(
            getString(R.string.store_delivery_times),
            resources.getDimension(R.dimen.text_normal),
            Color.GRAY
        )

        val schedulesDelivery = store?.schedule?.delivery?.let { schedules ->
            PriceFormatter.joinWithDelimiter("\n", schedules)
        }

        val titleRestaurant = createBoldColoredSpan(getString(R.string.store_open_times), resources.getDimension(R.dimen.text_normal), Color.GRAY)

        val schedulesRestaurant = store?.schedule?.carryOut?.let { schedules ->
            PriceFormatter.joinWithDelimiter("\n", schedules)
        }

        val entity = startSpan
            .append(titleDelivery)
            .append("\n")
            .append(schedulesDelivery)
            .append("\n\n")
            .append(titleRestaurant)
            .append("\n")
            .append(schedulesRestaurant)

        getErrorHolder()?.showSpannableDialog(entity)
    }

    // endregion

    // region UI

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding {
        return FragmentHostBinding.inflate(inflater, container, false)
    }

    override fun isDraggable(): Boolean {
        return true
    }

    /**
     * The base class receives the same view model that this fragment observes and calls.
     */
    override fun createPresenter(): StoresViewModel {
        return viewModel
    }

    private fun addMapFragment() {
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().add(R.id.fragmentHost, mapFragment).commit()
        mapFragment.getMapAsync(this)
    }

    // endregion

    // region Listeners

    private fun observeViewModel() {
        val mapData = viewModel.getMapData()
        mapData.googleMapData.observe(this, viewModel.getStoresObserver())
        mapData.responseState.observe(this, viewModel.getStateObserver())
    }

    private fun bindButtons() {
        getBinding()?.actionButton?.setOnClick { onBackClicked() }
        // The locate button restarts tracking, and setupMapListeners tears down the previous
        // tracker first.
        getBinding()?.addButton?.setOnClick { onLocateClicked() }
    }

    private fun onBackClicked() {
        dismiss()
    }

    private fun onLocateClicked() {
        setupMapListeners()
    }

    // endregion

    // region Actions

    private fun loadStores() {
        viewModel.fetchStores()
    }

    /**
     * Whatever the tracker reports, the user sees the same location error snackbar.
     */
    private fun onLocationFailed(error: String) {
        getErrorHolder()?.showSnackBar(getString(R.string.error_location))
    }

    // endregion

    // region Map

    private fun addMarkerAt(latLng: LatLng?) {
        latLng?.let { MarkerOptions().position(it) }?.let { googleMap?.addMarker(it) }
    }

    private fun moveCamera(latLng: LatLng) {
        // The zoom level is fixed at 12, so each update resets any zoom the user chose.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f))
    }

    // endregion
}
