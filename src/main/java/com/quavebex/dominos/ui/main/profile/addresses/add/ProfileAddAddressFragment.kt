/*
 * Lets the user pick an address on a map, from place autocomplete or from the device location,
 * then confirm it or look up a store at its coordinates. Typed text goes to the places client,
 * predictions fill the list, and a chosen place moves the camera. When the camera goes idle the
 * target is reverse-geocoded, and the result is merged into the working address. A SearchState
 * value drives which views are visible, while the shouldGeocode and selectChecker flags decide
 * whether camera idles and text changes start lookups. onCreate starts the map, places and
 * location work, and onSheetReady later wires the views, observers and clicks that need the
 * binding.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import app.address.PredictionAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.binding.MainLayoutBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.autoComplete.Address
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.jakewharton.rxbinding3.widget.textChanges
import decoration.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.locale.LocaleController
import app.location.LocationTracker
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.places.PlacesRepository
import app.utils.FeatureFlags.RemoteConfigHolder
import app.utils.setThrottledClick
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements the map callbacks itself and registers as each of those listeners once the map is
 * ready.
 */
class ProfileAddAddressFragment :
    BaseBottomSheetDialogFragment<MainLayoutBinding, AddAddressView, ProfileAddressAddViewModel>(),
    AddAddressView,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapLongClickListener,
    GoogleMap.OnMapClickListener {

    /**
     * Emitted through searchTextSubject after each search text change, and set to false again by
     * onLoadingChanged.
     */
    private var searchActive = false
    /**
     * When true, non-empty text changes skip prediction lookups, so text written by code after a
     * selection or geocode does not start a new search. Touching the input sets it back to false.
     */
    private var selectChecker = false
    private var googleMap: GoogleMap? = null
    /**
     * Replaced on every startLocationRequest; its subscriptions live in locationSubscriptions so
     * both can be cleared together.
     */
    private var locationTracker: LocationTracker? = null
    private val locationSubscriptions = CompositeDisposable()
    private var autocompleteAdapter: PredictionAdapter? = null
    private val viewModel: ProfileAddressAddViewModel by viewModel()
    /**
     * Must have initializePlaces called, in onCreate, before predictions or places are requested.
     */
    private val placesClient: PlacesRepository = PlacesRepository()
    private val searchTextSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Gates reverse geocoding in onCameraIdle. Long click, found location, chosen prediction and
     * selected place set it true; a map tap or a geocode response sets it false.
     */
    private var shouldGeocode = true

    /**
     * Working address; a selected place replaces it, and each geocode response builds a new one
     * from the response and this value.
     */
    private var address: Address = Address()
    private var state: SearchState = SearchState.START
    /**
     * addressSubject emits only when a store lookup reports a store; confirmSubject emits on the
     * confirm button.
     */
    val addressSubject: PublishSubject<Address> = PublishSubject.create()
    val confirmSubject: PublishSubject<Address> = PublishSubject.create()

    /**
     * applyState maps each state to a set of visibility changes; isPlaceSelected compares the
     * value codes.
     */
    enum class SearchState(val value: Int) {
        START(0x1),
        LOADING(0x2),
        CAMERA_MOVING(0x3),
        LONG_CLICK(0x4),
        SEARCH(0x5),
        SEARCH_EMPTY(0x6),
        SEARCH_EMPTY_FIND_MANUALLY(0x7),
        SELECT_PLACE(0x8),
        FIND_LOC_MANUALLY(0x9),
        LOC_ME(0xa),
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainLayoutBinding {
        return MainLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * The text set by updateAddressText would fire a text change, so selectChecker is raised first
     * to stop that echo from searching. shouldGeocode drops so later idles don't geocode again
     * until a new trigger.
     */
    override fun onGoogleResponse(googleResponse: GoogleResponse) {
        selectChecker = true
        shouldGeocode = false
        googleResponse.setFromAddressComponents()
        address = Address(googleResponse, address, isPlaceSelected())
        updateAddressText()
    }

    /**
     * True only while the state is SELECT_PLACE, which tells the Address constructor in
     * onGoogleResponse that a place was selected.
     */
    fun isPlaceSelected(): Boolean {
        return SearchState.SELECT_PLACE.value == state.value
    }

    override fun createPresenter(): ProfileAddressAddViewModel {
        return viewModel
    }

    /**
     * The state set by onLocateMeClicked is stored, but applyState does nothing here because the
     * lifecycle has not yet reached STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMapFragment()
        initPlacesClient()
        onLocateMeClicked()
    }

    /**
     * Restarts location tracking whatever the argument is.
     */
    override fun onLocationPermission(isPermissionRequired: Boolean) {
        onLocateMeClicked()
    }

    override fun showError11(error: String) {
        super<AddAddressView>.showError11(error)
        getErrorHolder()?.showSnackBar(error)
    }

    /**
     * Binding-dependent setup runs here rather than in onCreate, since every step reads
     * getBinding.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        setupViews()
        bindClickListeners()
    }

    /**
     * Without a store, nothing is emitted and the sheet stays as it is.
     */
    override fun onStoreCoordSaved(storeByCoords: StoreByCoords) {
        super<AddAddressView>.onStoreCoordSaved(storeByCoords)
        if (storeByCoords.hasStore) {
            emitAddress()
        }
    }

    private fun emitAddress() {
        addressSubject.onNext(this.address)
    }

    override fun isDraggable(): Boolean {
        return true
    }

    /**
     * The back button calls hideKeyboard, which requests location permissions; the secondary
     * button confirms; the action button starts the store lookup.
     */
    private fun bindClickListeners() {
        getBinding()?.backButton?.setThrottledClick {
            hideKeyboard()
        }

        getBinding()?.secondaryButton?.setThrottledClick {
            onConfirmClicked()
        }

        getBinding()?.actionButton?.setThrottledClick {
            requestStoreLookup()
        }
    }

    /**
     * Each LiveData in the view model's pairs is observed with this fragment as lifecycle owner
     * and the matching observer.
     */
    private fun observeViewModel() {
        viewModel.apply {
            googleDisposable.first.observe(this@ProfileAddAddressFragment, googleLiveData)
            profileDisposable.first.observe(this@ProfileAddAddressFragment, profileLiveData)
            profileDisposable.second.observe(this@ProfileAddAddressFragment, stateLiveData)
            authDisposable.first.observe(this@ProfileAddAddressFragment, authLiveData)
        }
    }

    /**
     * If an address already exists, the content layout is shown and its text is written into the
     * input.
     */
    private fun setupViews() {
        subscribeToSearchInput()
        setupPredictionList()
        if (address.hasAddress()) {
            setLocateMeVisible(true)
            updateAddressText()
        }
    }

    private fun initPlacesClient() {
        placesClient.initializePlaces(requireActivity())
    }

    /**
     * getMapAsync later calls onMapReady(GoogleMap), which stores the map; before that, googleMap
     * is null and every map call here is skipped.
     */
    private fun addMapFragment() {
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction()
            .add(R.id.mapContainer, mapFragment)
            .commit()
        mapFragment.getMapAsync(this)
    }

    /**
     * Shows the attribution icon, sets LOADING and subscribes this fragment to idle, long-click
     * and click events.
     */
    private fun onMapReady() {
        getBinding()?.poweredByGoogle
            ?.iconImage
            ?.setImageResource(R.drawable.ic_powered_by_google_dark)
        setState(SearchState.LOADING)
        googleMap?.uiSettings?.setZoomControlsEnabled(true)
        googleMap?.uiSettings?.setCompassEnabled(false)
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setOnMapLongClickListener(this)
        googleMap?.setOnMapClickListener(this)
    }

    private fun hideKeyboard() {
        createPresenter().requestLocationPermissions(requireActivity())
    }

    private fun onLocateMeClicked() {
        setState(SearchState.LOC_ME)
        startLocationRequest()
    }

    /**
     * A true value clears the predictions and hides the attribution row; searchActive is reset in
     * every case.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            autocompleteAdapter?.clear()
            setLoadingVisible(false)
        }
        searchActive = false
    }

    /**
     * Clears all map overlays first, so at most one marker remains; a null position leaves the map
     * empty.
     */
    private fun showMarker(latLng: LatLng?) {
        clearMap()
        latLng?.let { googleMap?.addMarker(MarkerOptions().position(it)) }
    }

    /**
     * A null position only shows a toast, and the camera, marker and state stay as they were.
     */
    private fun moveCamera(latLng: LatLng?, zoomLevel: Float) {
        if (latLng == null) {
            Toast.makeText(context, R.string.maps_error_message, Toast.LENGTH_LONG).show()
            return
        }
        showMarker(latLng)
        // The move listener runs once: on the first camera move it re-registers this fragment as
        // idle listener and removes itself.
        googleMap?.apply {
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
            setOnCameraMoveListener {
                setOnCameraIdleListener(null)
                setOnCameraIdleListener(this@ProfileAddAddressFragment)
                setOnCameraMoveListener(null)
            }
        }
    }

    /**
     * Predictions go to onPredictionsReceived and fetched places to onAddressSelected.
     */
    private fun subscribeToPlaces() {
        placesClient.predictionsSubject
            .doOnNext {
                @Suppress("UNCHECKED_CAST")
                onPredictionsReceived(it as List<AutocompletePrediction>)
            }
            .subscribe()

        placesClient.addressSubject
            .doOnNext(::onAddressSelected)
            .subscribe()
    }

    /**
     * A non-empty list shows results in SEARCH; an empty one clears the adapter and switches to
     * SEARCH_EMPTY_FIND_MANUALLY.
     */
    private fun onPredictionsReceived(predictions: List<AutocompletePrediction>) {
        val predictionList = predictions.toMutableList()

        autocompleteAdapter?.setItems(predictionList)
        if (predictionList.isNotEmpty()) {
            setState(SearchState.SEARCH)
        } else {
            autocompleteAdapter?.clear()
            setState(SearchState.SEARCH_EMPTY_FIND_MANUALLY)
        }
    }

    /**
     * searchTextSubject forwards each emission to onLoadingChanged, and its errors are discarded.
     */
    private fun subscribeToSearchInput() {
        searchTextSubject
            .doOnNext(::onLoadingChanged)
            .doOnError(::ignoreSearchError)
            .subscribe()

        // Text changes wait 500 ms of quiet and drop repeats, so typing "ab" then "abc" quickly
        // emits only "abc". The disposable is added to getDisposables.
        getBinding()?.searchInput?.let {
            getDisposables().add(
                it.textChanges().map(CharSequence::toString)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onSearchTextChanged)
            )

            it.setOnTouchListener { view, event ->
                selectChecker = false
                // A press on the trailing drawable refreshes the field from the current address
                if (event.action == MotionEvent.ACTION_DOWN && it.compoundDrawables[2] != null) {
                    // compoundDrawables[2] is the end drawable; a press whose rawX falls within
                    // its width from the view's right edge counts as a tap on it.
                    if (event.rawX >= it.right - it.compoundDrawables[2].bounds.width()) {
                        updateAddressText()
                    }
                }
                // Returning false lets the EditText still handle the touch as usual.
                return@setOnTouchListener false
            }
        }
    }

    private fun ignoreSearchError(t: Throwable) {}

    /**
     * SELECT_PLACE is set first so the later geocode response merges with isPlaceSelected true.
     * shouldGeocode is true so the idle after the zoom-18 move requests geocoding. A place without
     * latlng leaves the camera where it is.
     */
    private fun onAddressSelected(address: Address) {
        setState(SearchState.SELECT_PLACE)
        selectChecker = true
        shouldGeocode = true
        this.address = address
        autocompleteAdapter?.clear()
        getBinding()?.rootLayout?.let { showProgress(it) }
        this.address.latlng?.let { moveCamera(it, 18F) }
    }

    @SuppressLint("CheckResult")
    private fun setupPredictionList() {
        subscribeToPlaces()

        // Each selection emits a pair whose two strings go straight to fetchPlace; errors are
        // ignored.
        val adapter = PredictionAdapter()
        adapter.getSelections()
            .doOnNext(::onAddressPairChosen)
            .doOnError(::ignoreError)
            .subscribe()
        autocompleteAdapter = adapter

        getBinding()?.recyclerView?.apply {
            this.adapter = autocompleteAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    color = ContextCompat.getColor(this.context, R.color.light_grey),
                    height = 1f
                )
            )
        }
    }

    /**
     * The fetched place comes back through placesClient.addressSubject to onAddressSelected.
     */
    private fun onAddressPairChosen(pair: Pair<String, String>) {
        shouldGeocode = true
        placesClient.fetchPlace(pair.first, pair.second)
    }

    private fun ignoreError(error: Throwable) {}

    /**
     * The back button is the view shown or hidden here.
     */
    private fun setFindManuallyVisible(visible: Boolean) {
        getBinding()?.backButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Empty text clears the list and sets SEARCH_EMPTY. Other text searches with the "GR" argument
     * only while selectChecker is false, and otherwise keeps the state. Each call ends by emitting
     * searchActive.
     */
    private fun onSearchTextChanged(text: String?) {
        if (text.isNullOrEmpty()) {
            autocompleteAdapter?.clear()
            setState(SearchState.SEARCH_EMPTY)
        } else if (!selectChecker) {
            setState(SearchState.SEARCH)
            placesClient.findPredictions(text, "GR")
        }
        searchTextSubject.onNext(searchActive);
    }

    /**
     * Before STARTED, nothing changes on screen; the state stays stored but is shown only by a
     * later setState.
     */
    private fun applyState() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            when (state) {
                SearchState.START -> setOverlayVisible(true)
                SearchState.LOADING -> showEmptyState()
                SearchState.CAMERA_MOVING -> setOverlayVisible(true)
                SearchState.LONG_CLICK -> {
                    setOverlayVisible(true)
                    setLocateMeVisible(true)
                    setResultsVisible(false)
                }
                SearchState.SEARCH -> showSearchResults()
                SearchState.SEARCH_EMPTY -> showEmptyState()
                SearchState.SEARCH_EMPTY_FIND_MANUALLY -> {
                    setOverlayVisible(true)
                    setEmptyVisible(true)
                    setLoadingVisible(false)
                }
                SearchState.SELECT_PLACE -> {
                    showSelectedPlace()
                }
                SearchState.LOC_ME -> {
                    showEmptyState()
                    setLocateMeVisible(true)
                }
                SearchState.FIND_LOC_MANUALLY -> setOverlayVisible(true)
            }
        }
    }

    private fun showSearchResults() {
        setOverlayVisible(false)
        setLocateMeVisible(false)
        setResultsVisible(true)
    }

    private fun showSelectedPlace() {
        setOverlayVisible(true)
        setLocateMeVisible(true)
        setResultsVisible(false)
        setFindManuallyVisible(false)
    }

    private fun showEmptyState() {
        setOverlayVisible(true)
        setResultsVisible(false)
    }

    private fun clearSearchText() {
        getBinding()?.searchInput?.setText("")
    }

    /**
     * The list, footer and attribution row are always shown or hidden together.
     */
    private fun setResultsVisible(visible: Boolean) {
        getBinding()?.recyclerView?.isVisible = visible
        setEmptyVisible(visible)
        setLoadingVisible(visible)
    }

    /**
     * An empty street or "Unnamed Road" is invalid. A postcode is required only when none of the
     * four parts is optional: with an optional house number, an empty postcode still passes.
     */
    private fun isAddressValid(): Boolean {
        if (address.street.isNullOrEmpty() || address.street == "Unnamed Road") {
            return false
        } else {
            if (!RemoteConfigHolder.isHouseNumberOptional() &&
                !RemoteConfigHolder.isCityOptional() &&
                !RemoteConfigHolder.isRegionOptional() &&
                !RemoteConfigHolder.isDistrictOptional()
            ) {
                address.postcode.let {
                    if (it.isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Geocoding is enabled so the idle after this zoom-18 move looks up the pressed point.
     */
    override fun onMapLongClick(latLng: LatLng) {
        shouldGeocode = true
        setState(SearchState.LONG_CLICK)
        moveCamera(latLng, 18F)
    }

    /**
     * Uses zoom 16; a null location ends in the toast from moveCamera.
     */
    private fun onLocationFound(latLng: LatLng?) {
        shouldGeocode = true
        setState(SearchState.LOC_ME)
        moveCamera(latLng, 16F)
    }

    /**
     * Ignores the given message and shows a fixed error text.
     */
    private fun onLocationError(s: String?) {
        getErrorHolder()
            ?.showSnackBar(resources.getString(R.string.error_failed_retrieving_gps_location))
    }

    /**
     * Each call stops the previous tracker and starts a new one; its first location moves the
     * camera to zoom 16.
     */
    private fun startLocationRequest() {
        locationTracker?.stop()
        // Clearing drops the old tracker's subscriptions, so its late events can no longer reach
        // this fragment.
        locationSubscriptions.clear()
        locationTracker = LocationTracker().apply {
            locationSubscriptions.add(locationSubject
                .doOnNext(::onLocationFound)
                .subscribe())

            locationSubscriptions.add(errorSubject
                .doOnNext(::onLocationError)
                .subscribe())
            // Started after both subscriptions exist, since a PublishSubject does not replay
            // emissions made before subscribing.
            start(requireActivity())
        }
    }

    /**
     * Stops tracking before the base class tears down.
     */
    override fun onDestroy() {
        locationTracker?.stop()
        locationSubscriptions.clear()
        super.onDestroy()
    }

    /**
     * Every state change goes through here so the views follow it at once when started.
     */
    private fun setState(state: SearchState) {
        this.state = state
        applyState()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        onMapReady()
    }

    override fun onMapClick(latLng: LatLng) {
        // A plain tap on the map skips reverse geocoding on the next camera idle
        shouldGeocode = false
    }

    // Reverse-geocodes the camera target when it lies inside the "GR" bounds
    override fun onCameraIdle() {
        // Progress is shown on every idle, even when no geocode is requested.
        getBinding()?.rootLayout?.let { showProgress(it) }

        if (shouldGeocode) {
            googleMap?.let { map ->
                val lang = LocaleController.getCurrentLanguage(requireContext())
                    ?: "el"
                val target = map.cameraPosition.target

                // If no bounds exist for "GR" or the target lies outside them, no request is made.
                placesClient.countryBounds["GR"]?.let {
                    if (it.contains(target)) {
                        // The target is sent as "lat,lng", for example "1.5,2.25".
                        createPresenter().fetchGoogleAddress("${target.latitude},${target.longitude}", getString(R.string.google_api_key), lang)
                    }
                }
            }
        }
    }

    /**
     * An invalid address has its fulladdress blanked in the stored object, not only on screen.
     */
    private fun updateAddressText() {
        if (!isAddressValid()) address.fulladdress = ""
        getBinding()?.searchInput?.setText(address.fulladdress)
    }

    /**
     * The map container and back button are toggled together, then onOverlayChanged is notified.
     */
    private fun setOverlayVisible(visible: Boolean) {
        getBinding()?.mapContainer?.isVisible = visible
        setFindManuallyVisible(visible)
        onOverlayChanged(visible)
    }

    private fun onOverlayChanged(visible: Boolean) {}

    private fun setEmptyVisible(visible: Boolean) {
        getBinding()?.footerLayout?.isVisible = visible
    }

    private fun setLocateMeVisible(visible: Boolean) {
        getBinding()?.contentLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setLoadingVisible(visible: Boolean) {
        getBinding()?.poweredByGoogle?.rootLayout?.isVisible = visible
    }

    private fun clearMap() {
        googleMap?.clear()
    }

    /**
     * Only runs when an address exists; the result comes back through onStoreCoordSaved.
     */
    private fun requestStoreLookup() {
        if (address.hasAddress()) {
            val storeCoordRequest = ProfileStoreCoordRequest().getStoreCoordRequest(
                address.lat,
                address.lng,
                address.latlng
            )
            createPresenter().saveStoreCoord(storeCoordRequest)
        }
    }

    /**
     * Clearing the text later fires an empty text change, which sets SEARCH_EMPTY after the
     * debounce. The current address is emitted without checking isAddressValid.
     */
    private fun onConfirmClicked() {
        clearSearchText()
        autocompleteAdapter?.clear()
        getBinding()?.rootLayout?.let { showProgress(it) }
        confirmSubject.onNext(address)
    }

    companion object
}
