/*
 * Shows a bottom sheet with a Google map, pins for stores and the current order's store details,
 * and lets the user centre on their own location or confirm carry-out. After the view is created,
 * a SupportMapFragment is added into the binding's container. Once its map is ready, gestures are
 * enabled, each non-null Store from getBannerState()?.getBanners() gets a pin, the camera moves to
 * OrderState's store and mapReadySubject emits. When the sheet is ready, the text views and both
 * buttons are set up: the fab starts a LocationTracker, and the action button emits carryOut on
 * carryOutSubject.
 */
package com.quavebex.dominos.ui.main.profile.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import basket.OrderState
import app.binding.AbstractFabContainerBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import app.location.LocationTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.setThrottledClick
import io.reactivex.disposables.CompositeDisposable

class CarryOutMapFragment(carryOut: Boolean = false) :
    BaseBottomSheetDialogFragment<AbstractFabContainerBinding, MvpView, CarryOutMapViewModel>(), MvpView, OnMapReadyCallback {
    init {
        // Kept in the arguments, so a map re-created by the system keeps its mode.
        arguments = bundleOf("carry_out" to carryOut)
    }

    /**
     * Read back from the arguments set in init; it falls back to false if the arguments are
     * missing.
     */
    private val carryOut: Boolean get() = arguments?.getBoolean("carry_out") ?: false
    /**
     * Null until onMapReady runs; every map call goes through ?., so marker and camera calls made
     * earlier do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * A PublishSubject replays nothing, so subscribers see only values emitted after they
     * subscribe; one value is emitted per action button tap.
     */
    val carryOutSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    /**
     * Emits true from onMapReady and after every moveCamera call, even one given a null position
     * that left the camera where it was.
     */
    val mapReadySubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    private val presenter: CarryOutMapViewModel by viewModel()
    private var locationTracker: LocationTracker? = null
    /**
     * Holds only the current tracker's subscriptions, so they can be dropped when the tracker is
     * replaced or the fragment is destroyed.
     */
    private val locationSubscriptions = CompositeDisposable()

    override fun createPresenter() = presenter
    private val storeViewModel: OrderState by inject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractFabContainerBinding = AbstractFabContainerBinding.inflate(inflater, container, false)

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        configureMap()
        mapReadySubject.onNext(true)
    }

    // Intentionally does nothing; kept as a hook run when the sheet is ready.
    private fun prepareView() {

    }

    /**
     * Needs the binding's container, so it runs from onViewCreated; onMapReady is called back
     * later, after the child fragment is committed.
     */
    private fun addMapFragment() {
        val supportMapFragment = SupportMapFragment.newInstance()
        this.childFragmentManager.beginTransaction()
            .add(getBinding()!!.fragmentContainer.id, supportMapFragment).commit()
        supportMapFragment.getMapAsync(this)
    }

    /**
     * A null position, or a map that isn't ready yet, adds nothing.
     */
    private fun addCurrentLocationMarker(latLng: LatLng?) {
        latLng?.let {
            val marker = MarkerOptions()
                .position(it)
            marker.let {
                googleMap?.addMarker(it)
            }
        }
    }

    private fun setupClickListeners() {
        getBinding()?.fab?.setThrottledClick {
            observeLocationEvents()
        }
        getBinding()?.actionButton?.setThrottledClick {
            carryOutSubject.onNext(carryOut)
        }
    }

    private fun configureMap() {
        googleMap?.uiSettings?.setAllGesturesEnabled(true)
        googleMap?.uiSettings?.isCompassEnabled = false
        addAllStoreMarkers()
        moveCameraToStore()
    }

    /**
     * Adds nothing if either call in the chain returns null; null entries in the list are skipped.
     */
    private fun addAllStoreMarkers() {
        getBannerState()?.getBanners()?.filterNotNull()?.forEach {
            addStoreMarker(it)
        }
    }

    /**
     * A pin is added only when both latitude and longitude are present; the icon is pin_image
     * drawn into a bitmap.
     */
    private fun addStoreMarker(store: Store) {
        val position = store.latitude?.toDouble()?.let { latitude ->
            store.longitude?.toDouble()?.let { longitude ->
                store.getLatLnn(latitude, longitude)
            }
        }
        if (position != null) {
            googleMap?.let { map ->
                val markerOptions = MarkerOptions()
                    .position(position)
                val icon = bitmapDescriptorFromResource(
                    requireActivity(),
                    R.drawable.pin_image
                )
                map.addMarker(markerOptions.icon(icon))
            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size, so a 48×64 drawable gives a 48×64 ARGB_8888
     * bitmap; returns null when no drawable is found.
     */
    private fun bitmapDescriptorFromResource(context: Context, vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } ?: return null
    }

    @SuppressLint("CheckResult")
    private fun observeLocationEvents() {
        // Each fab tap stops the previous tracker and drops its subscriptions before a new one
        // starts; the last one is stopped when the sheet is destroyed.
        locationTracker?.stop()
        // clear() disposes the held subscriptions but keeps the container usable for the adds
        // below, whereas dispose() would make later adds dispose at once.
        locationSubscriptions.clear()
        locationTracker = LocationTracker().apply {
            // Each location fix recentres the camera at zoom 15 and adds a marker at that spot.
            locationSubscriptions.add(locationSubject.doOnNext {
                moveCamera(it)
                addCurrentLocationMarker(it)
            }.subscribe())

            // An error only shows a snackbar; the tracker is left running.
            locationSubscriptions.add(errorSubject.doOnNext {
                getErrorHolder()?.showSnackBar(resources.getString(R.string.alert_location_not_available))
            }.subscribe())

            start(requireActivity())
        }
    }

    override fun onDestroy() {
        locationTracker?.stop()
        locationSubscriptions.clear()
        super.onDestroy()
    }

    /**
     * Zoom is fixed at 15; mapReadySubject emits even when latLng is null.
     */
    private fun moveCamera(latLng: LatLng?) {
        latLng?.let { latLng ->
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
        mapReadySubject.onNext(true)
    }

    /**
     * A missing store or null field sets null text, which a TextView shows as empty; distance is
     * shown through its toString().
     */
    fun showStoreInfo() {
        getBinding()?.captionText?.text = storeViewModel.getStore()?.storeName
        getBinding()?.titleText?.text = storeViewModel.getStore()?.distance?.toString()
        getBinding()?.subtitleText?.text = storeViewModel.getStore()?.fullAddress
    }

    /**
     * Also run from configureMap; without both of the store's coordinates, moveCamera gets null
     * and only the subject emits.
     */
    fun moveCameraToStore() {
        val latLng = storeViewModel.getStore()?.latitude?.toDouble()?.let { latitude ->
            storeViewModel.getStore()?.longitude?.toDouble()?.let { longitude ->
                LatLng(latitude, longitude)
            }
        }
        moveCamera(latLng)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMapFragment()
    }

    /**
     * Text and click listeners are set here, apart from map setup, so they don't wait on
     * onMapReady.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        prepareView()
        showStoreInfo()
        setupClickListeners()
    }
}
