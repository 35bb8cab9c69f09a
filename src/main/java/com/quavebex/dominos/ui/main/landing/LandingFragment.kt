/*
 * Runs the landing screen, where the user swipes a MotionLayout between an address panel
 * (panelOne) for delivery and a store panel (panelTwo) for carry-out. The chosen address, store,
 * service mode and any pending reorder id are written into the injected OrderState, and then the
 * view model is asked for store data. Setup happens in a fixed order: onCreate registers the
 * fragment-result listeners, and onViewCreatedInternal attaches the LiveData observers before
 * loadAuth starts the loads. Both onAuthSuccess and onAuthError end in refreshScreenData, which
 * loads banners, stores and history. showStores then starts a location tracker that selects the
 * nearest store, with bannerState holding the store list it sorts.
 */
package com.quavebex.dominos.ui.main.landing

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.banners2.BannerCarouselController
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.io.models.history.HistoryOrder
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.io.models.history.ReorderRequest
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import app.binding.MainContentBinding2 as MainContentBinding
import app.history.HistoryOrderAdapter
import app.location.LocationTracker
import basket.OrderState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.PriceFormatter
import app.utils.setOnClick as onClick
import ext.context.hideKeyboard
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements LandingView itself and hands the view model to BaseFragment as presenter, so the
 * LandingView overrides below are where loaded data is turned into UI.
 */
class LandingFragment : BaseFragment<MainContentBinding, LandingView, LandingViewModel>(),
    LandingView {

    /**
     * True while the carry-out panel is active. The swipe listener sets it, and refreshServiceMode
     * and updateButtonsEnabled read it; it starts false, which matches setInitialVisibility.
     */
    private var carryOut: Boolean = false
    /**
     * Set true by openAddress and false by showEmpty, and passed to every openMyAddressUpdated
     * call.
     */
    private var myAddressSelected: Boolean = false
    /**
     * Comes from a store-selection result or from the nearest store after a location fix;
     * onCarryoutConfirm copies it into orderState.
     */
    private var selectedStore: Store? = null
    /**
     * Written only by showAddress. While it is null, onDeliveryConfirm sends the user to the
     * address list instead of requesting store data.
     */
    private var selectedAddress: MyAddress? = null
    /**
     * Replaced on every showStores through setupLocationPicker, and stopped in onDestroy together
     * with locationSubscriptions.
     */
    private var locationTracker: LocationTracker? = null
    private val locationSubscriptions = CompositeDisposable()
    /**
     * Last list passed to showBanners; the carousel is only refilled when this list is non-empty.
     */
    private var banners: List<Banner> = ArrayList()
    /**
     * Stores from the last showStores, searched by updateOrderAddress for the store whose id
     * equals the address's storeId.
     */
    private var nearbyStores: List<Store?> = ArrayList()
    private var bannerCarousel: BannerCarouselController? = null
    private var orderHistoryAdapter: HistoryOrderAdapter? = null
    /**
     * Read from the "active_order" argument; refreshScreenData loads the tracker only when it is
     * true.
     */
    private var activeOrder: Boolean = false

    private val viewModel: LandingViewModel by viewModel()
    /**
     * Resolved through Koin rather than created here; every selection on this screen is written
     * into it.
     */
    private val orderState: OrderState by inject()

    override fun createPresenter() = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainContentBinding {
        // The third argument is false, so the inflated view is not attached to container here.
        return MainContentBinding.inflate(inflater, container, false, null)
    }

    override fun onViewReady() {
        super.onViewReady()
        setTitleText("")
        setSubtitleText("")
        setBackgroundRes(R.drawable.img_bg)
        setTextRes(R.drawable.txt_img)
    }

    /**
     * Observers are attached before loadAuth, and activeOrder is read before any auth result can
     * reach refreshScreenData.
     */
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()

        observeViewModel()

        // A missing bundle or a missing key both give false.
        activeOrder = arguments?.getBoolean("active_order") ?: false

        setLabels()
        setInitialVisibility()
        setupClickListeners()
        setupBannerCarousel()
        showBottomBar()

        // Starts the chain of loads: success loads addresses and then refreshes the screen, while
        // an auth error still refreshes the screen but skips addresses.
        viewModel.loadAuth()

        // Runs after the views and listeners are set up, just before the activity is told this
        // screen is ready.
        clearActivityState()
        notifyActivityReady()
    }

    // ============================================================
    // REACTIVE OBSERVERS
    // ============================================================

    private fun observeViewModel() {
        // Each status pairs one or two LiveData with the matching result observer from the view
        // model, all bound to the fragment itself as lifecycle owner.
        val vm = viewModel

        vm.authStatus().also { outcome ->
            outcome.first.observe(this, vm.getAutoSignInResult())
            outcome.second.observe(this, vm.getCarryOutResult())
        }

        vm.addressesStatus().response.observe(this, vm.getAddressesResult())

        vm.bannerStatus().response.observe(this, vm.getBannersResult())

        vm.profileDetailStatus().response.observe(this, vm.getProfileDetailResult())

        vm.historyStatus().also { outcome ->
            outcome.first.observe(this, vm.getHistoryResult())
            outcome.second.observe(this, vm.getReorderResult())
        }

        vm.trackerStatus().also { outcome ->
            outcome.first.observe(this, vm.getActiveOrderResult())
            outcome.second.observe(this, vm.getTrackerResult())
        }

        vm.carryOutStatus().also { outcome ->
            outcome.first.observe(this, vm.getStoreTimeResult())
            outcome.second.observe(this, vm.getOrderResult())
        }

        vm.couponStatus().also { outcome ->
            outcome.first.observe(this, vm.getCouponResult())
            outcome.second.observe(this, vm.getCouponRequestResult())
        }

        vm.storesStatus().response.observe(this, vm.getStoresResult())
    }

    // ============================================================
    // CAROUSEL CONFIG
    // ============================================================

    private fun setupBannerCarousel() {
        // Stays null when there is no binding or no viewPager. The controller is tied to the view
        // lifecycle, and each banner it emits goes to onBannerClicked.
        bannerCarousel = binding?.viewPager?.let { viewPager ->
            BannerCarouselController(viewPager, viewLifecycleOwner).apply {
                observeBanners()
                    .doOnNext { onBannerClicked(it) }
                    .subscribe()
            }
        }
    }

    private fun onBannerClicked(banner: Banner) {
        // A banner click starts a fresh order, so any reorder id left from history is dropped
        // first.
        orderState.setReorderId(null)
        // Banners without an action are ignored after the reorder id is cleared.
        if (banner.action != null) {
            openBannerLink(banner.getBannerLink())
        }
    }

    private fun openBannerLink(link: BannerLink) {
        // The link is kept in bannerState even when it is not set. resetStoreSearch clears it, and
        // showBanners reopens the dialog while it remains.
        bannerState?.setBanner(link)
        // Only links that report isSet hide the bottom bar and ask how to receive the order.
        if (link.isSet()) {
            hideBottomBar()
            showDeliveryMethodDialog()
        }
    }

    private fun showBannerCarouselHolder() {
        // An empty list leaves whatever the carousel already shows.
        if (banners.size > 0) {
            bannerCarousel?.setItems(banners.toMutableList())
        }
    }

    // ============================================================
    // SELECTION LISTENERS (FragmentResult)
    // ============================================================

    private fun onStoreSelected(bundle: Bundle) {
        // Result of key "6". The store goes into selectedStore and the panel, but not into
        // orderState.
        val store = getParcelableCompat(bundle, "Store Selection", Store()) as Store
        selectedStore = store
        showStoreInfo()
        // requestStoreData branches on orderState and reads the store from orderState, not from
        // selectedStore.
        requestStoreData()
    }

    private fun onAddressSelected(bundle: Bundle) {
        val address = getParcelableCompat(bundle, "My addresses Selection", MyAddress()) as MyAddress
        showAddress(address)
        // Runs after showAddress has set selectedAddress, so orderState gets this address, the
        // DELIVERY type and its matching store, and requestStoreData then takes the delivery
        // branch.
        updateOrderAddress()
        requestStoreData()
    }

    private fun onOrderResult(bundle: Bundle) {
        // Result of key "48": the id becomes the pending reorder, and the delivery-method dialog
        // then decides how it is received.
        val orderId = getParcelableCompat(bundle, "Order Selection", 0)
        orderState.setReorderId(orderId as Int?)
        showDeliveryMethodDialog()
    }

    private fun onReorderTriggered(bundle: Bundle) {
        getParcelableCompat(bundle, "reorder", 0)
        // With a pending reorder, the request takes the store id, delivery type and time from
        // orderState, with the id sent as a string; without one, the plain menu opens.
        if (orderState.getReorderId() != null) {
            viewModel.reorder(
                ReorderRequest(
                    orderState.getStoreId(),
                    orderState.getDeliveryType(),
                    orderState.getReorderId().toString(),
                    orderState.getTime()
                )
            )
        } else {
            navigator?.openMenu()
        }
    }

    // ============================================================
    // VIEW SETUP
    // ============================================================

    private fun setInitialVisibility() {
        // Matches what refreshServiceMode produces for delivery (carryOut false), except that
        // checkoutButton is left as laid out.
        binding?.guidelineOne?.visibility = View.GONE
        binding?.panelOne?.contentBox?.visibility = View.VISIBLE
        binding?.guidelineTwo?.visibility = View.VISIBLE
        binding?.panelTwo?.contentBox?.visibility = View.INVISIBLE
        binding?.applyButton?.visibility = View.INVISIBLE
    }

    private fun setLabels() {
        // Placeholder texts that showAddress, showStoreInfo and showEmpty later overwrite.
        binding?.panelOne?.title?.text = resources.getString(R.string.title_carryout)
        binding?.panelTwo?.title?.text = resources.getString(R.string.address)
        binding?.panelTwo?.amountText?.text = resources.getString(R.string.current_name)
        binding?.panelOne?.amountText?.text = resources.getString(R.string.error_map)
    }

    private fun setupClickListeners() {

        // Switches between delivery and carry-out while the panels are being swiped
        binding?.motionLayout?.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int,
                endId: Int, progress: Float
            ) {
                super.onTransitionChange(motionLayout, startId, endId, progress)

                // Positive velocity counts as true; a null motionLayout counts as zero and gives
                // false.
                val direction = (motionLayout?.velocity ?: 0f) > 0

                // Only frames strictly between the ends count, so the start and end states (0 and
                // 1) never change the mode.
                if (progress > 0 && progress < 1) {
                    when (endId) {
                        R.id.carryout -> {
                            // For example, when swiping toward carryout with velocity 1.5,
                            // direction is true and carryOut becomes true. A frame at exactly
                            // 0.99f also forces true.
                            carryOut = direction || progress == 0.99f
                        }

                        R.id.delivery -> {
                            // When swiping toward delivery with velocity -2, direction is false,
                            // so carryOut becomes true. With velocity 2, it becomes false unless
                            // progress is exactly 0.99f.
                            carryOut = !direction || progress == 0.99f
                        }
                    }
                    // This runs on every mid-swipe frame, so the pending reorder is cleared and
                    // refreshServiceMode is re-applied many times during one swipe.
                    orderState.setReorderId(null)
                    refreshServiceMode()
                }
            }
        })

        // panelTwo is the store panel and panelOne the address panel, even though setLabels gives
        // them the opposite titles.
        binding?.panelTwo?.rootLayout?.onClick {
            onStorePanelClick()
        }

        binding?.panelOne?.rootLayout?.onClick {
            onAddressPanelClick()
        }

        binding?.checkoutButton?.onClick {
            onDeliveryConfirm()
        }

        binding?.applyButton?.onClick {
            onCarryoutConfirm()
        }

    }

    // ============================================================
    // STORE SELECTION STATE
    // ============================================================

    private fun resetStoreSearch() {
        // Clears only the banner link in bannerState, so that a later showBanners does not reopen
        // the delivery-method dialog for an old banner.
        bannerState?.clearBanner()
    }

    /**
     * Reached from both onAuthSuccess and onAuthError. It shows the loading layout, which
     * hideLoading and showBanners hide again.
     */
    private fun refreshScreenData() {
        binding?.contentLayout?.rootLayout?.visibility = View.VISIBLE
        viewModel.loadBanners()
        viewModel.loadStoreList()
        viewModel.loadHistory()
        viewModel.loadStores()
        // The shared order state is cleared on every refresh, so selections from an earlier
        // session do not leak into a new one. A reorder picked in the order history (result "48")
        // that waits in the delivery-method dialog is a selection of this one, and stays.
        val pendingReorder = orderState.getReorderId()
            .takeIf { parentFragmentManager.findFragmentByTag(DeliveryMethodDialog.TAG) != null }
        // For example, if the dialog is showing with reorder id 17, pendingReorder is 17, reset
        // clears it, and the next line puts 17 back. Without the dialog, pendingReorder is null
        // and nothing is restored.
        orderState.reset()
        pendingReorder?.let { orderState.setReorderId(it) }
        // The tracker loads only when all three hold: the device check, the session's active-order
        // flag, and the active_order argument.
        if (PriceFormatter.isSpecialDevice()) {
            if (sessionManager?.hasActiveOrder == true && activeOrder) {
                viewModel.loadTracker()
            }
        }
    }

    private fun showStoreInfo() {
        // While the fragment is not visible the panel keeps its old text, but selectedStore is
        // already updated, so a later call shows it.
        if (isVisible) {
            val store = selectedStore
            binding?.panelTwo?.title?.text = store?.fullAddress
            // A null distance leaves the previous subtitle. Distances come from distanceKm in
            // whole kilometres, so 3f shows as "3.0 km".
            if (store?.distance != null) {
                binding?.panelTwo?.subtitle?.text = store.distance.toString() + " km"
            }
        }
    }

    /**
     * Records the address before touching views, and tints the panel icon to show an address is
     * chosen.
     */
    private fun showAddress(myAddress: MyAddress) {
        selectedAddress = myAddress
        hideKeyboard(context)
        binding?.panelOne?.title?.text = myAddress.getFullAddressName()
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_text_view)
        binding?.panelOne?.title?.startAnimation(animation)
        binding?.panelOne?.icon?.setColorFilter(
            resources.getColor(R.color.dominosBlue, null)
        )
    }

    /**
     * Sets the address, the DELIVERY type and a store together, so delivery always carries the
     * store named by the address.
     */
    private fun updateOrderAddress() {
        orderState.apply {
            setAddress(selectedAddress)
            setDeliveryType(OrderState.OrderMethod.DELIVERY.method)
            // If the address or its storeId is null, this also matches a null entry or a store
            // with a null id; a null match falls through to the branch below.
            var fetchedStore = nearbyStores.find { store ->
                store?.id == selectedAddress?.storeId
            }
            // A known store is copied with the address's full name as fullAddress, so orderState
            // shows the delivery address rather than the store's.
            if (fetchedStore != null) {
                fetchedStore = fetchedStore.copy(fullAddress = selectedAddress?.getFullAddressName())
                setStore(fetchedStore)
            } else {
                // With no matching store, a bare Store carrying only the id and the address name
                // is stored.
                fetchedStore = Store(
                    id = selectedAddress?.storeId,
                    fullAddress = selectedAddress?.getFullAddressName()
                )
                setStore(fetchedStore)
            }
        }
    }

    /** Each load of the stores stops the previous tracker and drops its subscriptions first. */
    private fun setupLocationPicker() {
        locationTracker?.stop()
        locationSubscriptions.clear()
        locationTracker = LocationTracker().apply {
            // Each location fix re-ranks the stores through onLocationUpdated.
            locationSubscriptions.add(locationSubject
                .doOnNext { onLocationUpdated(it) }
                .subscribe())
            // Tracker errors show a location error dialog; the second argument is true.
            locationSubscriptions.add(errorSubject
                .doOnNext { errorDisplay?.showMessageDialog(resources.getString(R.string.location_error), true) }
                .subscribe())
            // Both subscriptions are attached before start is called with the host activity.
            start(requireActivity())
        }
    }

    /**
     * The tracker outlives view destruction and is stopped only when the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        locationTracker?.stop()
        locationSubscriptions.clear()
        super.onDestroy()
    }

    /**
     * The list held by bannerState is the one showStores filled with stores. Distances are written
     * into those Store objects in place, so showStoreInfo shows the new values.
     */
    private fun onLocationUpdated(lng: LatLng) {
        bannerState?.getBanners()?.forEach { store ->
            store?.distance = distanceKm(store, lng)
        }
        // Pick the first store of the list ordered by distance
        bannerState?.getBanners()
            ?.takeIf { it.size > 0 }
            ?.sortedBy { store -> store?.distance }
            ?.filterNotNull()
            ?.toMutableList()
            ?.let {
                // sortedBy puts null distances first and sorts the rest in ascending order. Stores
                // without coordinates get 0 from distanceKm, so they sort ahead of every located
                // store.
                selectedStore = it[0]
                showStoreInfo()
            }
    }

    /**
     * Returns whole kilometres. Location.distanceBetween writes metres into results[0], which are
     * divided by 1000 and rounded with rint, which rounds halves to even: 2499 m becomes 2.0, 2500
     * m becomes 2.0 and 3500 m becomes 4.0.
     */
    private fun distanceKm(store: Store?, lng: LatLng?): Float {
        // distanceBetween may write bearings into the later slots, so the array has room for three
        // values; only index 0 is read.
        val results = FloatArray(3)
        val latitude = store?.latitude
        val longitude = store?.longitude
        if (latitude != null && longitude != null && lng != null) {
            Location.distanceBetween(
                latitude, longitude,
                lng.latitude, lng.longitude, results
            )
            return Math.rint((results[0] / 1000).toDouble()).toFloat()
        } else {
            // A missing store coordinate or a missing fix gives 0 rather than an error.
            return 0f
        }
    }

    /**
     * Asks for data of the store the order will use, chosen by orderState's delivery type. A null
     * at any step of either branch means nothing is requested.
     */
    private fun requestStoreData() {
        // Delivery needs both the address's storeId and its own id; carry-out needs only the store
        // id.
        if (orderState.isDelivery()) {
            orderState.getAddress()?.let { address ->
                address.storeId?.let { storeId ->
                    address.id?.let { id ->
                        viewModel.loadCarryOutStore(storeId, id)
                    }
                }
            }
        } else {
            orderState.getStore()?.id?.let { id ->
                viewModel.loadCarryOut(id)
            }
        }
    }


    // ============================================================
    // SERVICE MODE
    // ============================================================

    private fun refreshServiceMode() {

        // orderState is updated first, so it always agrees with the panel shown.
        orderState.setDeliveryType(
            if (carryOut) OrderState.OrderMethod.CARRYOUT.method
            else OrderState.OrderMethod.DELIVERY.method
        )

        // Each pair below mirrors the other: carry-out hides the address content and
        // checkoutButton and shows the store content and applyButton, and delivery does the
        // reverse.
        binding?.guidelineOne?.visibility = if (carryOut) View.VISIBLE else View.GONE
        binding?.panelOne?.contentBox?.visibility = if (carryOut) View.INVISIBLE else View.VISIBLE
        binding?.checkoutButton?.visibility = if (carryOut) View.INVISIBLE else View.VISIBLE
        binding?.guidelineTwo?.visibility = if (!carryOut) View.VISIBLE else View.GONE
        binding?.panelTwo?.contentBox?.visibility = if (!carryOut) View.INVISIBLE else View.VISIBLE
        binding?.applyButton?.visibility = if (!carryOut) View.INVISIBLE else View.VISIBLE

        // The menu button is enabled only in carry-out and the coupon button only in delivery.
        updateButtonsEnabled()

        val animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_text_view)
        // Animates whichever content box has just become visible.
        if (carryOut) {
            binding?.panelTwo?.contentBox?.startAnimation(animation)
        } else {
            binding?.panelOne?.contentBox?.startAnimation(animation)
        }
    }

    private fun updateButtonsEnabled() {
        binding?.menuButton?.isEnabled = carryOut
        binding?.couponButton?.isEnabled = !carryOut
    }

    // ============================================================
    // CLICK HANDLERS
    // ============================================================

    private fun onStorePanelClick() {
        // The stale banner link is cleared before leaving, so returning to this screen does not
        // reopen the dialog.
        resetStoreSearch()
        navigator?.openMyStoresUpdated()
    }

    private fun onAddressPanelClick() {
        resetStoreSearch()
        navigator?.openMyAddressUpdated(myAddressSelected)
    }

    /**
     * Any pending reorder is dropped, so confirming starts a new order.
     */
    private fun onDeliveryConfirm() {
        resetStoreSearch()
        orderState.setReorderId(null)
        // With no address chosen yet, the address list opens; otherwise the address, store and
        // DELIVERY type are written before store data is requested.
        if (selectedAddress == null) {
            navigator?.openMyAddressUpdated(myAddressSelected)
        } else {
            updateOrderAddress()
            orderState.setAddress(selectedAddress)
            requestStoreData()
        }
    }

    /**
     * Does not set the delivery type. requestStoreData takes the carry-out branch only if a swipe
     * has already made refreshServiceMode write CARRYOUT.
     */
    private fun onCarryoutConfirm() {
        resetStoreSearch()
        orderState.setReorderId(null)
        // A null selectedStore means no store is known yet, so the store list opens.
        if (selectedStore != null) {
            orderState.setStore(selectedStore)
            requestStoreData()
        } else {
            navigator?.openMyStoresUpdated()
        }
    }

    // ============================================================
    // ORDER FLOW
    // ============================================================

    private fun showDeliveryMethodDialog() {
        // Keeps at most one dialog: if one with the same tag is already added, nothing more
        // happens. refreshScreenData checks for the same tag to keep a pending reorder.
        val existingDialog =
            parentFragmentManager.findFragmentByTag(DeliveryMethodDialog.TAG)
        if (existingDialog?.isAdded == true) return

        val dialog = DeliveryMethodDialog()

        // Without an activity no dialog is shown. The dialog's delivery, carry-out and cancel
        // choices lead to the address list, the store list and resetStoreSearch.
        activity?.supportFragmentManager?.let { fm ->
            dialog.getDeliverySubject()
                .doOnNext { onDeliveryMethodSelected() }
                .subscribe()

            dialog.getCarryOutSubject()
                .doOnNext { onPickupSelected() }
                .subscribe()

            dialog.getCancelSubject()
                .doOnNext { onDialogDismissed() }
                .subscribe()

            dialog.show(fm, DeliveryMethodDialog.TAG)
        }
    }

    /**
     * A history click records the order as the pending reorder; how it is received is then chosen
     * in the dialog.
     */
    private fun onOrderSelected(order: HistoryOrder) {
        orderState.setReorderId(order.id)
        showDeliveryMethodDialog()
    }

    private fun openReorderedMenu(response: ReorderResponse) {
        // The response is published under key "51" as "Open Menu" before navigating.
        setFragmentResult("51", bundleOf("Open Menu" to response))
        navigator?.openMenu()
    }

    private fun onReorderConfirmed(
        response: ReorderResponse,
        popup: DialogInterface
    ) {
        // Dismisses the warning before leaving for the menu.
        popup.dismiss()
        openReorderedMenu(response)
    }

    // ============================================================
    // DIALOG CALLBACKS
    // ============================================================

    private fun onDeliveryMethodSelected() {
        navigator?.openMyAddressUpdated(myAddressSelected)
    }

    private fun onPickupSelected() {
        navigator?.openMyStoresUpdated()
    }

    private fun onDialogDismissed() {
        resetStoreSearch()
    }

    // ============================================================
    // INTERNAL MENU (OPTIONS)
    // ============================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true)

        // Listeners registered in onCreate survive view recreation. Results are keyed as "6" for
        // store, "7" for address, "48" for history order id and "49" for reorder.
        setFragmentResultListener("6") { _, bundle ->
            onStoreSelected(bundle)
        }

        setFragmentResultListener("7") { _, bundle ->
            onAddressSelected(bundle)
        }

        setFragmentResultListener("48") { _, bundle ->
            onOrderResult(bundle)
        }

        setFragmentResultListener("49") { _, bundle ->
            onReorderTriggered(bundle)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The settings entry stays hidden on this screen.
        menu.findItem(R.id.menu_settings).isVisible = false
    }

    // ============================================================
    // ERROR / SNACKBAR
    // ============================================================

    override fun showSnackbar(error: String) {
        // Only the device check lets the error through: it clears the session's active-order flag
        // and shows a dialog. Otherwise the error is dropped.
        if (PriceFormatter.isSpecialDevice()) {
            sessionManager?.setActiveOrder(false)
            errorDisplay?.showMessageDialog(error)
        }
    }

    override fun showErrorMessage(message: String?) {
        // The promo appears at most once per flag: it needs the in-app flag set and a non-null,
        // non-empty message.
        if (sessionManager?.hasInAppMessage() == true && message != null && message != "") {
            binding?.promoLayout?.visibility = View.VISIBLE
            binding?.promoText?.text = message
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_promo_in)
            binding?.promoLayout?.startAnimation(animation)
            binding?.addButton?.onClick {
                animateFabOut()
            }

            // Cleared after showing, so later calls leave the promo hidden.
            sessionManager?.setInAppMessage(false)
        }
    }

    private fun animateFabOut() {

        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.anim_promo_out)
        binding?.promoLayout?.startAnimation(animation)
        binding?.promoLayout?.visibility = View.GONE
    }

    // ============================================================
    // LANDING VIEW CALLBACKS
    // ============================================================

    override fun onAuthError(errorMessage: String) {
        // Even after an auth error the screen still loads its public data.
        super<LandingView>.onAuthError(errorMessage)
        refreshScreenData()
    }

    override fun showEmpty() {
        // With no saved address, the address panel returns to its placeholder title.
        myAddressSelected = false
        binding?.panelOne?.title?.text = resources.getString(R.string.title_carryout)
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_text_view)
        binding?.panelOne?.title?.startAnimation(animation)
    }

    override fun showBanners(banners: List<Banner>) {
        this.banners = banners
        showBannerCarouselHolder()
        // Banner arrival also ends the loading state started by refreshScreenData.
        binding?.contentLayout?.rootLayout?.visibility = View.GONE
        // A banner link still held in bannerState reopens the delivery-method dialog.
        if (bannerState?.getBanner() != null) {
            showDeliveryMethodDialog()
        }
    }

    override fun showCoupon(profileCouponResponse: ProfileCouponResponse) {
        super<LandingView>.showCoupon(profileCouponResponse)
        // Null or empty coupon lists leave the previous count text.
        if (profileCouponResponse.coupons != null && profileCouponResponse.coupons!!.size > 0) {
            setCouponCount(profileCouponResponse.coupons!!.size)
        }
    }

    private fun setCouponCount(count: Int) {
        binding?.couponText?.text = count.toString()
    }

    override fun showStores(stores: List<Store?>) {
        // Kept for updateOrderAddress. The same list goes into bannerState, where
        // onLocationUpdated ranks it.
        nearbyStores = stores
        bannerState?.addBanners(stores)
        // Restarts location tracking for the new store list.
        setupLocationPicker()
        // Coupons load only after stores have arrived.
        viewModel.loadCoupons()
    }

    override fun showMessage(error: String) {
        errorDisplay?.showMessageDialog(error)
    }

    override fun hideLoading() {
        binding?.contentLayout?.rootLayout?.visibility = View.GONE
    }

    override fun hideHistory() {
        binding?.listLayout?.visibility = View.GONE
    }

    override fun openAddress(myAddress: MyAddress) {
        // Unlike onAddressSelected, this shows the address without writing it into orderState;
        // that happens on confirm.
        myAddressSelected = true
        showAddress(myAddress)
    }

    override fun showProfile(profileDetail: ProfileDetail) {
        // A null profile leaves the tracker's user id unset.
        val userId = sessionHolder.getProfile()?.id
        userId?.let { id ->
            screenTracker?.setUserId(id)
        }
        // Profile detail is requested only for a logged-in session.
        if (sessionManager?.isLoggedIn == true) {
            viewModel.loadProfileDetail()
        }
    }

    override fun onAuthSuccess() {
        // Addresses are requested before refreshScreenData, which resets orderState.
        super<LandingView>.onAuthSuccess()
        viewModel.loadAddresses()
        refreshScreenData()
    }

    override fun onActiveOrderLoaded() {
        if (PriceFormatter.isSpecialDevice()) {
            // The active-order flag is cleared before navigating.
            sessionManager?.setActiveOrder(false)
            navigator?.openOrderTracker()
        }
    }

    override fun showStoreTimes(response: StoresTimeResponse) {
        // Time not ASAP opens the second picker step; ASAP opens the first.
        if (!orderState.isAsapTime()) {
            navigator?.openTimePickerStepTwo()
        } else {
            navigator?.openTimePickerStepOne()
        }
    }

    override fun showHistory(response: HistoryResponse) {
        // Each call builds a new adapter with its own click subscription, and clicks lead to
        // onOrderSelected.
        orderHistoryAdapter = HistoryOrderAdapter(false)
        binding?.itemList?.apply {
            orderHistoryAdapter?.let { adapter ->
                adapter.getOrderClicks()
                    .doOnNext { onOrderSelected(it) }
                    .subscribe()
            }
            this.adapter = orderHistoryAdapter
        }
        binding?.listLayout?.visibility = View.VISIBLE
        // Items come from the response, built with the current context.
        orderHistoryAdapter?.setItems(response.getOrdersHistory(requireContext()))
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_history_layout)
        binding?.listLayout?.startAnimation(animation)
        val menuAnimation =
            AnimationUtils.loadAnimation(context, R.anim.anim_home_menu)
        binding?.motionLayout?.startAnimation(menuAnimation)
    }

    override fun onReorderSuccess(response: ReorderResponse) {
        openReorderedMenu(response)
    }

    override fun showReorderError(response: ReorderResponse, message: String) {
        // The warning and the server message are joined with a newline. Choosing Yes still opens
        // the menu with the same response, while the trailing listener does nothing.
        val messageInBlock =
            resources.getString(R.string.reorder_warning) + "\n" + message
        errorDisplay?.showAlertDialog(
            messageInBlock,
            R.string.title_yes,
            { popup, _ ->
                onReorderConfirmed(response, popup)
            },
            null
        ) { _, _ -> }
    }
}
