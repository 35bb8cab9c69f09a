/*
 * Drives the landing screen. Each public load method hands a request object to one of the injected
 * repositories. Results come back through the Observer fields, which the view layer gets from the
 * get...Result accessors. Each observer forwards to a private handler that checks the response
 * type and flags, then calls methods on mvpView; every call is null-safe, so a result that arrives
 * with no view attached does nothing. Responses flagged needsAutoLogin go through retryWithAuth,
 * and needsManualLogin detaches the view. onCleared cancels all nine repositories' status pairs
 * before the base cleanup.
 */
package com.quavebex.dominos.ui.main.landing

import android.content.Context
import android.util.Log

import androidx.lifecycle.Observer

import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.history.HistorResponse
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.io.models.history.ReorderRequest
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail as ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import com.quavebex.dominos.io.repositories.addresses.AddressRepository
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoreAddressRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.addresses.stores.VersionRequest
import com.quavebex.dominos.io.repositories.banners.BannerRepository
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.history.HistoryArgs
import com.quavebex.dominos.io.repositories.history.HistoryRepository
import com.quavebex.dominos.io.repositories.history.HistoryRepository2
import com.quavebex.dominos.io.repositories.history.ReorderArgs
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.CarryOutRepository
import com.quavebex.dominos.io.repositories.main.MainBase
import com.quavebex.dominos.io.repositories.main.MainRepository
import com.quavebex.dominos.io.repositories.main.MainRepositoryBase
import com.quavebex.dominos.io.repositories.main.StoreAddressCarryOutRequest
import com.quavebex.dominos.io.repositories.main.StoreCarryOutRequest
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRequest
import com.quavebex.dominos.io.repositories.profile.coupon.ProfileCouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.tracker.TrackerLocationRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRequest
import com.quavebex.dominos.ui.base.BasePresenter

import errors.ErrorUtils
import livedata.LiveDataPair
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus

/**
 * The context is passed to every repository load and is used to resolve error strings. shares
 * supplies the saved selected address id and receives the login flag after a successful auto
 * sign-in.
 */
class LandingViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val bannerRepo: BannersRepository,
    private val historyRepo: HistoryRepository2,
    private val storeRepo: StoresRepository,
    private val myAddressesRepo: MyAddressesRepository,
    private val carryOutRepo: CarryOutRepository,
    private val couponRepo: CouponRepository,
    private val trakerRepo: TrackerRepository,
    private val shares: AppPreferences,
    private val profileDetailRepo: ProfileDetailRepository2
    ) : BasePresenter<LandingView>() {

    /**
     * Each observer is held in a field, so its getter returns the same instance on every call. The
     * lambda only forwards the value to the matching private handler.
     */
    private val autoSignInResult = Observer<AuthResponse> { res ->
        return@Observer onAutoSignIn(res)
    }

    private val activeOrderResult = Observer<BaseResponse> { res ->
        return@Observer onActiveOrder(res)
    }

    private val bannersResult = Observer<BannersResponse> { res ->
        return@Observer onBanners(res)
    }

    private val historyResult = Observer<HistorResponse> { res ->
        return@Observer onHistoryResult(res)
    }

    private val storesResult = Observer<BaseStoresResponse> { res ->
        return@Observer onStores(res)
    }

    /**
     * Receives the Resource wrapper of a coupon load (status, error, request). couponResult
     * receives the coupon response body itself.
     */
    private val couponRequestResult = Observer<Resource<*>> { res ->
        return@Observer onCouponState(res)
    }

    private val couponResult = Observer<ProfileResponse> { res ->
        return@Observer onCouponResult(res)
    }

    private val addressesResult = Observer<MyAddressesResponse> { res ->
        return@Observer onAddressesResult(res)
    }

    private val trackerResult = Observer<Resource<*>> { res ->
        return@Observer onTrackerState(res)
    }

    /**
     * Forwards to onCarryOutState, which shows messages only for the two store carry-out request
     * types.
     */
    private val orderResult = Observer<Resource<*>> { res ->
        return@Observer onCarryOutState(res)
    }

    private val reorderResult = Observer<Resource<*>> { res ->
        return@Observer onReorderState(res)
    }

    private val storeTimeResult = Observer<BaseResponse> { res ->
        return@Observer onStoreTime(res)
    }

    /**
     * Despite its name, this observer forwards to onMainState, which shows messages only for a
     * MainRepository request. orderResult is the observer that reaches onCarryOutState.
     */
    private val carryOutResult = Observer<Resource<*>> { res ->
        return@Observer onMainState(res)
    }

    private val profileDetailResult = Observer<ProfileResponse> { res ->
        return@Observer onProfileResult(res)
    }

    /**
     * historyRepo serves both history loads and reorders, so this one handler receives both
     * response types and tells them apart with the when on the runtime type.
     */
    private fun onHistoryResult(it: HistorResponse) {
        when (it) {
            is ReorderResponse -> {
                val products = it.products
                val expire = it.expire

                // A reorder counts as failed only when expire is present and reports an error. The
                // product error text from expire is passed to the view; otherwise the reorder is
                // treated as a success.
                val shown = if (expire != null && expire.hasError()) {
                    mvpView?.showReorderError(it, expire.getProductsError())
                } else {
                    mvpView?.onReorderSuccess(it)
                }
                // The elvis fallback runs only when the chosen branch produced null, for example
                // when mvpView was null. In that case the fallback call is also a no-op.
                shown ?: mvpView?.showReorderError(it, "")
            }
            is HistoryResponse -> {
                val orders = it.orderHistories
                // History is shown only when orderHistories is non-null and non-empty. For an
                // empty list the branch yields null, and the elvis below calls hideHistory.
                val shown = if (orders != null
                        && orders.isNotEmpty()) {
                    mvpView?.showHistory(it)
                } else {
                    null
                }
                shown ?: mvpView?.hideHistory()
            }
        }
    }

    /**
     * Opens the address whose id matches shares.selectedAddressId and marks it selected. If none
     * matches, it opens the first address. If the list is null or empty, it shows the empty state.
     */
    private fun onAddressesResult(it: MyAddressesResponse) {
        // A manual-login response only detaches the view; no address is opened or marked.
        if (it.needsManualLogin) {
            mvpView?.onViewDetached()
            return
        }

        // firstOrNull returns the first matching entry, so if two addresses share the saved id,
        // only the earlier one is selected. Null entries never match a non-null saved id.
        it.addresses?.takeIf { it.size > 0 }?.let { addresses ->
            val address = addresses.firstOrNull { add ->
                shares.selectedAddressId == add?.id
            }
            if (address != null) {
                address.isSelected = true
                // The early return happens only when openAddress produced a non-null value.
                // Otherwise control falls through to the first-address fallback below.
                if (mvpView?.openAddress(address) != null) {
                    return
                }
            }
        }
        // Example: the addresses have ids 5 and 7 and the saved id is 9, so nothing matches above.
        // The address with id 5 is opened here without isSelected being set. showEmpty is reached
        // when the list is null or empty, or when the let block yields null.
        it.addresses
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)
                ?.let { mvpView?.openAddress(it) }
                ?: mvpView?.showEmpty()
    }

    /**
     * Only ProfileDetailResponse values are handled; other ProfileResponse subtypes are ignored.
     */
    private fun onProfileResult(it: ProfileResponse) {
        when(it) {
            is ProfileDetailResponse -> {
                when {
                    // The profile is not shown in this case. An auth reload is started with a
                    // callback that does nothing.
                    it.needsAutoLogin -> retryWithAuth {
                        return@retryWithAuth Unit
                    }
                    else -> mvpView?.showProfile(it)
                }
            }
        }
    }

    /**
     * The failure path resets navigation first, then lets ErrorUtils handle authentication errors
     * before any message is shown. Every status other than LOADING and FAILED also resets
     * navigation.
     */
    private fun onCarryOutState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> mvpView
            ResourceStatus.FAILED -> {
                // Without an attached view, a failure is dropped entirely, including its auth
                // handling.
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                val error: Throwable? = (it.error)
                // When handleAuthError returns true, no message is shown. The lambda it receives
                // calls onSessionExpired on the view captured at the time of the failure.
                if (error != null && !ErrorUtils.handleAuthError(error) { onTransientError(view) }) {
                    // Only the two carry-out request types built by loadCarryOut and
                    // loadCarryOutStore produce a message. A null request or any other type shows
                    // nothing.
                    val order: MainBase? = (it.request as? MainBase)
                    when (order) {
                        is StoreCarryOutRequest -> {
                            // Unlike the other handlers, this one falls back to an empty string,
                            // not the unexpected_error resource, when ErrorUtils returns no
                            // message.
                            mvpView?.showError(ErrorUtils.getErrorMessage(error, context) ?: "")
                        }
                        is StoreAddressCarryOutRequest -> {
                            mvpView?.showError(ErrorUtils.getErrorMessage(error, context) ?: "")
                        }
                    }
                }
            }
            else -> mvpView?.let {
                it.onNavigateBack()
                it.onViewAttached()
            }
        }
    }

    private fun onTransientError(it: LandingView) {
        it.onSessionExpired()
    }

    /**
     * Other BaseResponse subtypes are ignored. The checks run in order: manual login, then error,
     * then success.
     */
    private fun onStoreTime(it: BaseResponse) {
        if (it is StoresTimeResponse) {
            when {
                it.needsManualLogin -> mvpView?.onViewDetached()
                // An error without visible text produces no message, and store times are not shown
                // either.
                it.containsError -> it.error?.let {
                    it.visible?.let {
                        mvpView?.showMessage(it)
                    }
                }
                else -> mvpView?.showStoreTimes(it)
            }
        }
    }

    /**
     * A StoresResponse with a null or empty store list shows nothing. Any other subtype is treated
     * as an error, and its message is shown.
     */
    private fun onStores(it: BaseStoresResponse) {
        when (it) {
            is StoresResponse -> {
                it.stores
                        ?.takeIf { it.size > 0 }
                        ?.also {
                            mvpView?.showStores(it)
                        }
            }
            else -> mvpView?.showErrorMessage(it.message)
        }
    }

    /**
     * Follows the same failure pattern as onCarryOutState. Only a TrackerLocationRepository
     * request, the kind loadTracker sends, shows a message, using unexpected_error when ErrorUtils
     * returns none.
     */
    private fun onTrackerState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> mvpView
            ResourceStatus.FAILED -> {
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                val child: Throwable? = (it.error)
                // When handleAuthError returns true, the message is skipped and the lambda expires
                // the session on the captured view.
                if (child != null && !ErrorUtils.handleAuthError(child) { onTrackerRetry(view) }) {
                    val request = (it.request as? TrackerRequest)
                    if (request is TrackerLocationRepository) {
                        mvpView?.showError(ErrorUtils.getErrorMessage(child, context)
                                ?: context.getResources()
                                        .getString(R.string.unexpected_error))
                    }
                }
            }
            else -> mvpView?.let {
                it.onNavigateBack()
                it.onViewAttached()
            }
        }
    }

    private fun onTrackerRetry(it: LandingView) {
        it.onSessionExpired()
    }

    /**
     * Only ActiveOrder responses are handled. Auto-login is checked before manual login, and both
     * are checked before any error or order state, so a response with several flags takes the
     * first matching branch.
     */
    private fun onActiveOrder(it: BaseResponse) {
        if (it is ActiveOrder) {
            when {
                // The callback handed to AuthCallback is loadTracker, so the tracker load is
                // issued again as part of the auth retry.
                it.needsAutoLogin -> retryWithAuth {
                    return@retryWithAuth loadTracker()
                }
                it.needsManualLogin -> mvpView?.onViewDetached()
                it.containsError -> it.error?.let {
                    it.visible?.let {
                        mvpView?.showSnackbar(it)
                    }
                }
                else -> with(it as ActiveOrder) {
                    when {
                        // An active order wins over an order-with-error when both checks would
                        // pass, because hasActiveOrder is tested first.
                        it.hasActiveOrder() -> mvpView?.onActiveOrderLoaded()
                        it.hasOrderWithError() -> it.error?.let {
                            it.visible?.let {
                                mvpView?.showSnackbar(it)
                            }
                        }
                        it.hasNoOrder() -> Log.e("", "")
                        else -> Log.e("", "")
                    }
                }
            }
        }
    }

    /**
     * Only AutoSignInResponse values are handled. A manual-login flag takes priority over success,
     * and any response that matches none of the branches also detaches the view.
     */
    private fun onAutoSignIn(it: AuthResponse) {
        if (it is AutoSignInResponse) {
            when {
                it.needsManualLogin -> mvpView?.onViewDetached()
                it.isSuccess() -> {
                    // The login flag is saved before the view is notified, so code run from
                    // onAuthSuccess already sees the stored value.
                    shares.setLogin("1")
                    mvpView?.onAuthSuccess()
                }
                it.containsError -> {
                    it.error?.let {
                        it.visible?.let {
                            mvpView?.onAuthError(it)
                        }
                    }
                    // After any visible error text is shown, the response's own function is run
                    // and its result returned. The error branch ends here.
                    return it.function()
                }
                else -> mvpView?.onViewDetached()
            }
        }
    }

    /**
     * Shows the banners with null entries removed. Example: [b1, null, b2] shows [b1, b2], while
     * [null] has size 1 and so shows an empty list. A null or empty list only hides the loading
     * indicator.
     */
    private fun onBanners(it: BannersResponse) {
        it.banners
                ?.takeIf { it.size > 0 }
                ?.let { mvpView?.showBanners(it.filterNotNull()) }
                ?: mvpView?.hideLoading()
    }

    /**
     * Same failure pattern as the tracker handler. Only a ProfileCouponRepository request, the
     * kind loadCoupons sends, shows a message.
     */
    private fun onCouponState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> mvpView
            ResourceStatus.FAILED -> {
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                val error: Throwable? = (it.error)
                // When handleAuthError returns true, no message is shown and onCouponRetry expires
                // the session on the captured view.
                if (error != null && !ErrorUtils.handleAuthError(error) { onCouponRetry(view) }) {
                    val request = (it.request as? CouponRequest)
                    if (request is ProfileCouponRepository) {
                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                ?: context.getResources()
                                        .getString(R.string.unexpected_error))
                        val response = it.data as? ProfileResponse
                        response?.error?.visible
                    }
                }
            }
            else -> mvpView?.let {
                it.onNavigateBack()
                it.onViewAttached()
            }
        }
    }

    private fun onCouponRetry(it: LandingView) {
        it.onSessionExpired()
    }

    private fun onCouponResult(it: ProfileResponse) {
        // A response that is not a coupon response is ignored here.
        if (it !is ProfileCouponResponse) {
            return
        }
        when {
            // A sign-in retry is started; once it succeeds, onAuthSuccess refreshes the landing,
            // which loads the coupons again.
            it.needsAutoLogin -> retryWithAuth { }
            // With a manual-login flag the view is detached and no coupon is shown.
            it.needsManualLogin -> mvpView?.onViewDetached()
            it.containsError -> {
            }
            else -> mvpView?.showCoupon(it)
        }
    }

    /**
     * Same failure pattern again. Only a MainRepository request, the type loadAuth sends, produces
     * an error message.
     */
    private fun onMainState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> mvpView
            ResourceStatus.FAILED -> {
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                val error: Throwable? = (it.error)
                // When handleAuthError returns true, the message is skipped and onMainRetry
                // expires the session on the captured view.
                if (error != null && !ErrorUtils.handleAuthError(error) { onMainRetry(view) }) {
                    val request = (it.request as? MainRepositoryBase)
                    if (request is MainRepository) {
                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                ?: context.getResources()
                                        .getString(R.string.unexpected_error))
                    }
                }
            }
            else -> mvpView?.let {
                it.onNavigateBack()
                it.onViewAttached()
            }
        }
    }

    private fun onMainRetry(it: LandingView) {
        it.onSessionExpired()
    }

    /**
     * This is the only Resource handler that reacts to LOADING, by putting the view into its
     * loading state.
     */
    private fun onReorderState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> mvpView?.let {
                it.onMainLoading()
                it.showLoading()
            }

            ResourceStatus.FAILED -> {
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                val cause: Throwable? = (it.error)
                // When handleAuthError returns true, no message is shown and onReorderRetry
                // expires the session on the captured view.
                if (cause != null && !ErrorUtils.handleAuthError(cause) { onReorderRetry(view) }) {
                    // Both the history request and the reorder request show the same message. Any
                    // other request type only repeats the navigation reset already done above.
                    val request = (it.request as? HistoryArgs)
                    when (request) {
                        is HistoryRepository -> {
                            mvpView?.showError(ErrorUtils.getErrorMessage(cause, context)
                                    ?: context.getResources()
                                            .getString(R.string.unexpected_error))
                        }
                        is ReorderArgs -> {
                            mvpView?.showError(ErrorUtils.getErrorMessage(cause, context)
                                    ?: context.getResources()
                                            .getString(R.string.unexpected_error))
                        }
                        else -> {
                            view.onNavigateBack()
                            view.onViewAttached()
                        }
                    }
                }
            }
            else -> mvpView?.let {
                it.onNavigateBack()
                it.onViewAttached()
            }
        }
    }

    private fun onReorderRetry(it: LandingView) {
        it.onSessionExpired()
    }

    /**
     * Loads authentication with a MainRepository request. retryWithAuth goes through the same
     * repository with a different request.
     */
    fun loadAuth() {
        authRepo.load(context,MainRepository())
    }

    /**
     * The given function is wrapped in an AuthCallback and an auth load is issued. Handlers use
     * this when a response carries needsAutoLogin.
     */
    fun retryWithAuth(function: () -> Unit) {
        authRepo.load(context,AuthCallback(function))
    }

    fun loadBanners() {
        bannerRepo.load(context, BannerRepository())
    }

    /**
     * loadHistory and reorder both go through historyRepo, so they share historyStatus and the
     * history observer.
     */
    fun loadHistory() {
        historyRepo.load(context, HistoryRepository())
    }

    fun loadAddresses() {
        myAddressesRepo.load(context, AddressRepository())
    }

    /**
     * loadStores and loadStoreList both go through storeRepo with different request objects, so
     * their results share storesStatus.
     */
    fun loadStores() {
        storeRepo.load(context, VersionRequest("3"))
    }

    fun loadTracker() {
        trakerRepo.load(context, TrackerLocationRepository())
    }

    /**
     * Each status method asks the repository for its pair on every call. onCleared relies on this
     * to reach each pair's cancel.
     */
    fun authStatus(): LiveDataPair {
        return authRepo.getStatusPair()
    }

    fun bannerStatus(): LiveDataPair {
        return bannerRepo.getStatusPair()
    }

    fun reorder(reorderRequest: ReorderRequest) {
        historyRepo.load(context, ReorderArgs(reorderRequest))
    }

    /**
     * Sends the store-only carry-out request. loadCarryOutStore sends the store-plus-address form,
     * and onCarryOutState handles both.
     */
    fun loadCarryOut(storeId: String) {
        carryOutRepo.load(context, StoreCarryOutRequest(storeId))
    }

    fun loadCoupons() {
        couponRepo.load(context, ProfileCouponRepository())
    }

    fun couponStatus(): LiveDataPair {
        return couponRepo.getStatusPair()
    }

    fun loadCarryOutStore(storeId: String, addressId: String) {
        carryOutRepo.load(context, StoreAddressCarryOutRequest(storeId, addressId))
    }

    fun historyStatus(): LiveDataPair {
        return historyRepo.getStatusPair()
    }

    /**
     * The getters expose the observer fields so the view layer can subscribe them to the
     * repositories' results.
     */
    fun getAutoSignInResult(): Observer<AuthResponse> {
        return autoSignInResult
    }

    fun getCarryOutResult(): Observer<Resource<*>> {
        return carryOutResult
    }

    fun getBannersResult(): Observer<BannersResponse> {
        return bannersResult
    }

    fun getCouponRequestResult(): Observer<Resource<*>> {
        return couponRequestResult
    }

    fun getCouponResult(): Observer<ProfileResponse> {
        return couponResult
    }

    fun getReorderResult(): Observer<Resource<*>> {
        return reorderResult
    }

    fun getHistoryResult(): Observer<HistorResponse> {
        return historyResult
    }

    fun getAddressesResult(): Observer<MyAddressesResponse> {
        return addressesResult
    }

    fun getProfileDetailResult(): Observer<ProfileResponse> {
        return profileDetailResult
    }

    fun getOrderResult(): Observer<Resource<*>> {
        return orderResult
    }

    fun getStoreTimeResult(): Observer<BaseResponse> {
        return storeTimeResult
    }

    fun getStoresResult(): Observer<BaseStoresResponse> {
        return storesResult
    }

    fun getTrackerResult(): Observer<Resource<*>> {
        return trackerResult
    }

    fun getActiveOrderResult(): Observer<BaseResponse> {
        return activeOrderResult
    }

    fun addressesStatus(): LiveDataPair {
        return myAddressesRepo.getStatusPair()
    }

    fun loadProfileDetail() {
        profileDetailRepo.load(context, ProfileDetailEditRepository())
    }

    fun profileDetailStatus(): LiveDataPair {
        return profileDetailRepo.getStatusPair()
    }

    fun loadStoreList() {
        storeRepo.load(context, StoreAddressRepository())
    }

    fun storesStatus(): LiveDataPair {
        return storeRepo.getStatusPair()
    }

    fun carryOutStatus(): LiveDataPair {
        return carryOutRepo.getStatusPair()
    }

    fun trackerStatus(): LiveDataPair {
        return trakerRepo.getStatusPair()
    }

    /**
     * Cancels the status pairs of the auth, banner, history, address, store, carry-out, coupon,
     * tracker and profile-detail repositories. super.onCleared runs last, after all repository
     * work has been cancelled.
     */
    override fun onCleared() {
        authStatus().cancel.invoke()
        bannerStatus().cancel.invoke()
        historyStatus().cancel.invoke()
        addressesStatus().cancel.invoke()
        storesStatus().cancel.invoke()
        carryOutStatus().cancel.invoke()
        couponStatus().cancel.invoke()
        trackerStatus().cancel.invoke()
        profileDetailStatus().cancel.invoke()
        super.onCleared()
    }
}
