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
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import app.location.LocationTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setThrottledClick

class CarryOutMapFragment(private val carryOut: Boolean = false) :
    BaseBottomSheetDialogFragment<AbstractFabContainerBinding, Any, CarryOutMapViewModel>(), MvpView, e4.e_2 {
    private var googleMap: e4.c_2? = null
    val carryOutSubject = io.reactivex.subjects.a_2.h<Boolean>()
    val mapReadySubject = io.reactivex.subjects.a_2.h<Boolean>()
    override val presenter: CarryOutMapViewModel by viewModel()
    private val storeViewModel: OrderState by inject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractFabContainerBinding = AbstractFabContainerBinding.inflate(inflater, container, false)

    override fun b0(googleMap: e4.c_2) {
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
        this.childFragmentManager.s()
            .b(R.id.mapview_frame, supportMapFragment).h()
        // getMapAsync calls back into b0 on this fragment, which sets googleMap; until then every
        // map call here is skipped by the null check.
        supportMapFragment.getMapAsync(this)
    }

    private fun addCurrentLocationMarker(latLng: LatLng?) {
        latLng?.let {
            val marker = g4.e_2()
                .Q(it)
            marker.let {
                googleMap?.a(it)
            }
        }
    }

    private fun setupClickListeners() {
        binding?.fab?.setThrottledClick {
            observeLocationEvents()
        }
        binding?.actionButton?.setThrottledClick {
            // Sends the value given at construction, false by default, not a state chosen on the
            // sheet.
            carryOutSubject.onNext(carryOut)
        }
    }

    private fun configureMap() {
        googleMap?.e()?.a(true)
        googleMap?.e()?.b(false)
        addAllStoreMarkers()
        moveCameraToStore()
    }

    private fun addAllStoreMarkers() {
        navigatorHolder?.banners?.filterNotNull()?.forEach {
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
                val markerOptions = g4.e_2()
                    .Q(position)
                val icon = bitmapDescriptorFromResource(
                    requireActivity(),
                    R.drawable.pin_image
                )
                map.a(markerOptions.L(icon))
            }
        }
    }

    private fun bitmapDescriptorFromResource(context: Context, vectorResId: Int): g4.b_2? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return g4.c_2.a(bitmap)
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
                loaderHolder?.showSnackBar(resources.getString(R.string.alert_location_not_available))
            }.subscribe()

            start(requireActivity())
        }
    }

    private fun moveCamera(latLng: LatLng?) {
        latLng?.let { latLng ->
            googleMap?.b(e4.b_2.a(latLng, 15f))
        }
        // Emitted even when latLng is null and the camera does not move.
        mapReadySubject.onNext(true)
    }

    fun showStoreInfo() {
        // Any field left null by a missing store clears the text.
        binding?.captionText?.text = storeViewModel.store?.storeName
        binding?.titleText?.text = storeViewModel.store?.distance
        binding?.subtitleText?.text = storeViewModel.store?.fullAddress
    }

    fun moveCameraToStore() {
        val latLng = storeViewModel.store?.latitude?.toDouble()?.let { latitude ->
            storeViewModel.store?.longitude?.toDouble()?.let { longitude ->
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
