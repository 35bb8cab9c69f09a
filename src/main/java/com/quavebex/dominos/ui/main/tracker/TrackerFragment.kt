/*
 * Shows the progress of the user's current order and polls for updates every 30 seconds. The view
 * model delivers results through the TrackerView callbacks, mainly showOrder. showOrder stores the
 * order and calls refreshView, which picks the active or empty layout. For an active order,
 * updateStatusFromOrder maps the status code to a TrackerStatus, tints the stage icons for that
 * status and fills the order details. The fields order, status and expanded are shared across
 * these methods. trackerHandler must be assigned in onViewCreatedInternal before onStart, onStop
 * or an active-order refreshView use it.
 */
package com.quavebex.dominos.ui.main.tracker

import adapters.TrackerAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Item
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.ProductDetailBinding2 as ProductDetailBinding
import ext.widget.tintAndAnimate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.update.AppUpdateHelper
import app.utils.FeatureFlags
import app.utils.PaymentUtils
import app.utils.setThrottledClick
import kotlin.LazyThreadSafetyMode

/**
 * Acts as both the screen and the TrackerView that the view model reports to; createPresenter
 * returns the same viewModel each time.
 */
class TrackerFragment : BaseFragment<ProductDetailBinding, TrackerView, TrackerViewModel>(), TrackerView {

    private var profileDetail: ProfileDetail? = null
    private var order: Order? = null
    lateinit var trackerHandler: Handler
    private var expanded: Boolean = false
    private val viewModel: TrackerViewModel by viewModel()
    private var status: TrackerStatus = TrackerStatus.INACTIVE
    /**
     * Built on first use by showItems, so one adapter instance is reused across every order
     * refresh.
     */
    private val adapter: TrackerAdapter by lazy { createAdapter() }
    private val trackerService: AppUpdateHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Maps the raw status codes in Order.orderStatus to stages; INACTIVE uses the code "NOORDER"
     * rather than a single letter.
     */
    enum class TrackerStatus(private val value: String) {
        INACTIVE("NOORDER"),
        STARTED("S"),
        ORDER_PREPARATION("P"),
        IN_THE_OVEN("O"),
        N_QUALITY_CONTROL("Q"),
        READY_FOR_PICK_UP("R"),
        DELIVERY("D"),
        FINALIZED("F");

        fun getCode(): String {
            return value
        }
    }

    /**
     * The status is stored even when updateStatusView skips the view update because the fragment
     * is not yet STARTED.
     */
    private fun setStatus(newStatus: TrackerStatus) {
        status = newStatus
        updateStatusView()
    }

    /**
     * Compares the raw code with each enum code. For example, "O" matches IN_THE_OVEN and leads to
     * showInOvenState. A null or unknown code matches no branch, so status keeps its previous
     * value, but the order details are still bound.
     */
    private fun updateStatusFromOrder() {
        val orderStatus = order?.orderStatus
        when (orderStatus) {
            TrackerStatus.INACTIVE.getCode() -> {
                setStatus(TrackerStatus.INACTIVE)
            }
            TrackerStatus.STARTED.getCode() -> {
                // Runs each time a refresh sees the "S" code, so it can repeat on every 30-second
                // poll while the order stays in that stage. The !! throws if sessionManager is
                // null.
                trackerService.requestReview(requireActivity(), sessionManager!!)
                setStatus(TrackerStatus.STARTED)
            }
            TrackerStatus.ORDER_PREPARATION.getCode() -> {
                setStatus(TrackerStatus.ORDER_PREPARATION)
            }
            TrackerStatus.IN_THE_OVEN.getCode() -> {
                setStatus(TrackerStatus.IN_THE_OVEN)
            }
            TrackerStatus.N_QUALITY_CONTROL.getCode() -> {
                setStatus(TrackerStatus.N_QUALITY_CONTROL)
            }
            TrackerStatus.READY_FOR_PICK_UP.getCode() -> {
                setStatus(TrackerStatus.READY_FOR_PICK_UP)
            }
            TrackerStatus.DELIVERY.getCode() -> {
                setStatus(TrackerStatus.DELIVERY)
            }
            TrackerStatus.FINALIZED.getCode() -> {
                setStatus(TrackerStatus.FINALIZED)
            }
        }
        bindOrderDetails()
    }

    private fun tintImageView(view: AppCompatImageView, colorResId: Int, animate: Boolean) {
        view.tintAndAnimate(requireContext(), colorResId, animate)
    }

    override fun createPresenter() = viewModel

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ProductDetailBinding = ProductDetailBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        setBackgroundRes(R.drawable.tracker_header_icon)
        setToolbarIcon(null)
        setTitleText(getString(R.string.tracker))
        setSubtitleText("")
    }

    /**
     * Order matters here: the handler is created before the first delayed poll is posted.
     * refreshView returns early while the lifecycle is below STARTED, so a result that arrives
     * here cannot reach trackerHandler first.
     */
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        setupClicks()
        hideBottomBar()
        showEmptyState()
        // Requests the order with the flag true, unlike the polling path, which passes false.
        setRefreshing(true)
        trackerHandler = Handler(Looper.getMainLooper())
        trackerHandler.postDelayed(refreshRunnable, 30000L)
        // The loaded profile comes back through showProfile and is kept for the chat action on the
        // subtitle.
        createPresenter().loadProfileDetail()
    }

    override fun showOrderError(error: String) {
        notifyActivityReady()
        showError(error)
    }

    /**
     * Keeps the profile so that a later subtitle tap can open the chat; until this runs, the tap
     * does nothing.
     */
    override fun showProfile(profileDetail: ProfileDetail) {
        super<TrackerView>.showProfile(profileDetail)
        this.profileDetail = profileDetail
    }

    override fun showProfileError(message: String) {
        super<TrackerView>.showProfileError(message)
    }

    /**
     * Runs the base refresh handling, then requests the order with the same true flag used at
     * startup.
     */
    override fun onRefresh() {
        super.onRefresh()
        setRefreshing(true)
    }

    /**
     * Removing the pending runnable before posting keeps only one poll scheduled, which avoids
     * doubling the poll rate. Polling restarts here only when the last known order is active.
     */
    override fun onStart() {
        super.onStart()
        if (order?.hasActiveOrder() == true) {
            trackerHandler.removeCallbacks(refreshRunnable)
            trackerHandler.postDelayed(refreshRunnable, 30000L)
        }
    }

    /**
     * Stops polling while the fragment is not visible; onStart resumes it only for an active
     * order.
     */
    override fun onStop() {
        super.onStop()
        trackerHandler.removeCallbacks(refreshRunnable)
    }

    /**
     * For a null order, the code forces INACTIVE first. updateStatusFromOrder then finds no code,
     * and bindOrderDetails briefly shows the info card. refreshView then treats the order as
     * inactive, cancels polling and hides the card again through showEmptyState.
     */
    override fun showOrder(order: Order?) {
        notifyActivityReady()
        this.order = order
        if (order == null) {
            setStatus(TrackerStatus.INACTIVE)
            updateStatusFromOrder()
        }
        refreshView()

        // The item list is shown whenever items exist, whatever the expanded flag set by the
        // toggle button.
        if ((order?.items?.size ?: 0) > 0) {
            binding?.itemsRecyclerView?.isVisible = true
            order?.items?.let { showItems(it) }
        } else {
            binding?.itemsRecyclerView?.isVisible = false
        }
    }

    /**
     * Each LiveData stream is observed with observers supplied by the presenter itself, using the
     * fragment as lifecycle owner so they stop once it is destroyed.
     */
    private fun observeViewModel() {
        val presenter = createPresenter()
        val orderLiveData = presenter.trackerStatus()
        orderLiveData.response.observe(this, presenter.getOrderLiveData())
        orderLiveData.state.observe(this, presenter.getOrderStateLiveData())
        val profileLiveData = presenter.profileDetailStatus()
        profileLiveData.response.observe(this, presenter.getProfileLiveData())
        profileLiveData.state.observe(this, presenter.getProfileStateLiveData())
        presenter.authStatus().response.observe(this, presenter.getAuthLiveData())
    }

    /**
     * The items are copied with toList before submit, so the adapter gets its own list rather than
     * the order's list.
     */
    private fun showItems(items: List<Item>) {
        binding?.itemsRecyclerView?.apply {
            adapter = this@TrackerFragment.adapter
            this@TrackerFragment.adapter.submit(items.toList())
        }
    }

    private fun showProfileDetail() {
        profileDetail?.let {
            PaymentUtils.startChat(context, it)
        }
    }

    private fun bindOrderDetails() {
        binding?.infoCard?.isVisible = true
        binding?.subtitleText?.isVisible = true

        // A local read of the order field, so every binding below uses the same order value.
        val order = order

        binding?.titleText?.text = order?.title
        binding?.sizeText?.text = getString(
            R.string.tracker_status_title
        )
        binding?.quantityText?.text = getString(R.string.delivery_tracker, order?.total)
        // The store label and its header are hidden together when the store is null or empty.
        binding?.totalText?.isVisible = !order?.store.isNullOrEmpty()
        binding?.taxText?.isVisible = !order?.store.isNullOrEmpty()
        binding?.taxText?.text = order?.store
        binding?.originalPriceText?.text = order?.paymentMethod
        binding?.priceText?.text = order?.address
        binding?.descriptionText?.text = order?.description
        binding?.ratingText?.text = order?.orderMethodTitle

        binding?.discountText?.apply {
            // Delivery takes precedence over takeaway; if neither applies, the text is empty and
            // the view is hidden.
            isVisible = order?.isDelivery() == true || order?.isTakeaway() == true
            text = when {
                order?.isDelivery() == true -> getString(R.string.tracker_status_delivery_title)
                order?.isTakeaway() == true -> getString(R.string.tracker_takeaway_title)
                else -> ""
            }
        }

        // A remote feature flag chooses between the absolute delivery time and the remaining time.
        val trackerTextOrHide: String =
            if (FeatureFlags.RemoteConfigHolder.showDeliveryTime()) {
                order?.deliveryTime.toString()
            } else {
                order?.deliveryTimeRemaining.toString()
            }

        binding?.detailText?.apply {
            // The chosen time is shown for delivery or takeaway orders, or whenever deliveryTime
            // has a value, whichever field the flag selected.
            val show = (order?.isDelivery() == true ||
                    order?.isTakeaway() == true ||
                    !order?.deliveryTime.isNullOrEmpty())
            isVisible = show
            text = trackerTextOrHide
        }
    }

    private fun setupClicks() {
        binding?.addButton?.setThrottledClick { onCancelClick() }
        binding?.subtitleText?.setThrottledClick { onProfileClick() }
        binding?.checkoutButton?.setThrottledClick { onToggleClick() }
    }

    private fun onProfileClick() {
        showProfileDetail()
    }

    private fun onToggleClick() {
        toggleDetailsVisibility()
    }

    private fun onCancelClick() {
        popBackStack()
    }

    /**
     * Each tap adds 180 degrees to the arrow without wrapping: 0 becomes 180, then 360, then 540.
     * The item list follows the expanded flag.
     */
    private fun toggleDetailsVisibility() {
        expanded = !expanded
        binding?.favoriteImage?.rotation = binding?.favoriteImage?.rotation?.plus(180f) ?: 0f
        binding?.itemsRecyclerView?.isVisible = expanded
    }

    /**
     * The reverse of the visibility changes in showEmptyState.
     */
    private fun showActiveOrderLayout() {
        binding?.addButton?.isVisible = false
        binding?.mainCard?.isVisible = true
        binding?.subtitleText?.isVisible = true
        binding?.infoCard?.isVisible = true
    }

    /**
     * The stage icons form a sequence: share, badge, arrow, close, thumbnail. Each state method
     * greys the earlier icons without animation and highlights its own icon with animation.
     * Delivery highlights the thumbnail, just like the ready state; only the main icon differs.
     */
    private fun showDeliveryState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_car)
        binding?.shareImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.badgeImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.arrowImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.closeImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.thumbnailImage?.let { tintImageView(it, R.color.dominos_primary, true) }
    }

    /**
     * All five stage icons turn white with no animation, and the main icon becomes a check.
     */
    private fun showFinalizedState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_check)
        tintStatusIcons(R.color.primary_white)
    }

    /**
     * Hides the order cards and shows the add button, together with the no-active-orders title.
     */
    private fun showEmptyState() {
        binding?.addButton?.isVisible = true
        binding?.mainCard?.isVisible = false
        binding?.subtitleText?.isVisible = false
        binding?.infoCard?.isVisible = false
        binding?.iconImage?.setImageResource(R.drawable.ic_check)
        binding?.titleText?.text = resources.getString(R.string.no_orders_active)
    }

    /**
     * Stages after the highlighted one keep the pending tint that refreshView applied just before.
     */
    private fun showInOvenState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_o)
        binding?.shareImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.badgeImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.arrowImage?.let { tintImageView(it, R.color.dominos_primary, true) }
    }

    private fun showReadyState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_r)
        binding?.shareImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.badgeImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.arrowImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.closeImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.thumbnailImage?.let { tintImageView(it, R.color.dominos_primary, true) }
    }

    private fun showPreparationState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_p)
        binding?.shareImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.badgeImage?.let { tintImageView(it, R.color.dominos_primary, true) }
    }

    private fun showQualityControlState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_payment_done)
        binding?.shareImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.badgeImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.arrowImage?.let { tintImageView(it, R.color.shared_inactive_color, false) }
        binding?.closeImage?.let { tintImageView(it, R.color.dominos_primary, true) }
    }

    private fun showStartedState() {
        binding?.iconImage?.setImageResource(R.drawable.ic_s)
        binding?.shareImage?.let { tintImageView(it, R.color.dominos_primary, true) }
    }

    /**
     * Called only by the lazy adapter property, so it runs once.
     */
    private fun createAdapter(): TrackerAdapter {
        return TrackerAdapter()
    }

    private val refreshRunnable: Runnable = Runnable { startAutoRefresh() }

    // Fetches the order silently and schedules the next poll on the same runnable,
    // so removeCallbacks(refreshRunnable) stops the polling.
    private fun startAutoRefresh() {
        setRefreshing(false)
        trackerHandler.postDelayed(refreshRunnable, 30000L)
    }

    /**
     * Every fetch goes through the presenter; startup and onRefresh pass true, and the 30-second
     * poll passes false.
     */
    private fun setRefreshing(b: Boolean) {
        createPresenter().fetchOrder(b)
    }

    /**
     * Does nothing below STARTED, so a status set while stopped is not drawn until a later refresh
     * sets it again.
     */
    private fun updateStatusView() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        when (status) {
            TrackerStatus.INACTIVE -> showEmptyState()
            TrackerStatus.STARTED -> showStartedState()
            TrackerStatus.ORDER_PREPARATION -> showPreparationState()
            TrackerStatus.IN_THE_OVEN -> showInOvenState()
            TrackerStatus.N_QUALITY_CONTROL -> showQualityControlState()
            TrackerStatus.READY_FOR_PICK_UP -> showReadyState()
            TrackerStatus.DELIVERY -> showDeliveryState()
            TrackerStatus.FINALIZED -> showFinalizedState()
        }
    }

    /**
     * Resets all five stage icons to the pending color first. The status method called next then
     * re-tints only the stages it handles.
     */
    private fun refreshView() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        tintStatusIcons(R.color.tracker_stage_pending)
        val active = order?.hasActiveOrder() == true
        if (active) {
            showActiveOrderLayout()
            updateStatusFromOrder()
        } else {
            // When no order is active, the 30-second polling stops. The schedule is only reposted
            // by startAutoRefresh, which this removal prevents from running, by
            // onViewCreatedInternal, or by onStart while an order is active.
            trackerHandler.removeCallbacks(refreshRunnable)
            showEmptyState()
        }
    }

    private fun tintStatusIcons(@ColorRes color: Int) {
        binding?.shareImage?.let { tintImageView(it, color, false) }
        binding?.badgeImage?.let { tintImageView(it, color, false) }
        binding?.arrowImage?.let { tintImageView(it, color, false) }
        binding?.closeImage?.let { tintImageView(it, color, false) }
        binding?.thumbnailImage?.let { tintImageView(it, color, false) }
    }
}
