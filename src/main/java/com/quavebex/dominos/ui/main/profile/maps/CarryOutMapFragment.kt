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

class CarryOutMapFragment(private val carryOut: Boolean = false) :
    BaseBottomSheetDialogFragment<AbstractFabContainerBinding, MvpView, CarryOutMapViewModel>(), MvpView, OnMapReadyCallback {
    private var googleMap: GoogleMap? = null
    val carryOutSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    val mapReadySubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    private val presenter: CarryOutMapViewModel by viewModel()

    override fun createPresenter() = presenter
    private val storeViewModel: OrderState by inject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractFabContainerBinding = AbstractFabContainerBinding.inflate(inflater, container, false)

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        configureMap()
        // Emitted after markers are placed and the camera is moved, so subscribers see a
        // configured map.
        mapReadySubject.onNext(true)
    }

    // Intentionally does nothing; kept as a hook run when the sheet is ready.
    private fun prepareView() {

    }

    private fun addMapFragment() {
        val supportMapFragment = SupportMapFragment.newInstance()
        this.childFragmentManager.beginTransaction()
            .add(getBinding()!!.fragmentContainer.id, supportMapFragment).commit()
        // getMapAsync calls back into b0 on this fragment, which sets googleMap; until then every
        // map call here is skipped by the null check.
        supportMapFragment.getMapAsync(this)
    }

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
            // Sends the value given at construction, false by default, not a state chosen on the
            // sheet.
            carryOutSubject.onNext(carryOut)
        }
    }

    private fun configureMap() {
        googleMap?.uiSettings?.setAllGesturesEnabled(true)
        googleMap?.uiSettings?.isCompassEnabled = false
        addAllStoreMarkers()
        moveCameraToStore()
    }

    private fun addAllStoreMarkers() {
        getBannerState()?.getBanners()?.filterNotNull()?.forEach {
            addStoreMarker(it)
        }
    }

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
        // Each fab tap creates a new tracker and new subscriptions, so repeated taps can move the
        // camera and add a marker more than once per location.
        LocationTracker().run {
            locationSubject.doOnNext {
                moveCamera(it)
                addCurrentLocationMarker(it)
            }.subscribe()

            errorSubject.doOnNext {
                getErrorHolder()?.showSnackBar(resources.getString(R.string.alert_location_not_available))
            }.subscribe()

            start(requireActivity())
        }
    }

    private fun moveCamera(latLng: LatLng?) {
        latLng?.let { latLng ->
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
        // Emitted even when latLng is null and the camera does not move.
        mapReadySubject.onNext(true)
    }

    fun showStoreInfo() {
        // Any field left null by a missing store clears the text.
        getBinding()?.captionText?.text = storeViewModel.getStore()?.storeName
        getBinding()?.titleText?.text = storeViewModel.getStore()?.distance?.toString()
        getBinding()?.subtitleText?.text = storeViewModel.getStore()?.fullAddress
    }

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

    override fun onSheetReady() {
        super.onSheetReady()
        prepareView()
        showStoreInfo()
        setupClickListeners()
    }
}
