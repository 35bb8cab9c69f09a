/*
 * Declares every callback the landing screen's presenter can call to deliver results and messages.
 * Each one has an empty body, so the presenter can call any of them and an implementing screen
 * overrides only those it renders.
 */
package com.quavebex.dominos.ui.main.landing

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

/**
 * The signed-in landing screen: what LandingViewModel hands it (profile, saved address, stores and
 * their times, banners, coupons, recent orders and reorders, the active order) and its messages.
 * Every callback has an empty default, so the screen implements only those it shows.
 */
interface LandingView : MvpView {
    fun onMainLoading() {}
    /**
     * This overrides MvpView's refresh with an empty body, so a landing screen that does not
     * override it ignores refresh requests.
     */
    override fun refresh() {}
    fun showMessage(error: String) {}
    /**
     * Only showErrorMessage accepts a null message, so an implementation must handle that case;
     * showMessage and showSnackbar always receive text.
     */
    fun showErrorMessage(message: String?) {}
    fun showSnackbar(error: String) {}
    fun showProfile(profileDetail: ProfileDetail) {}
    fun openAddress(myAddress: MyAddress) {}
    fun showStores(stores: List<Store?>) {}
    fun showStoreTimes(response: StoresTimeResponse) {}
    fun showBanners(banners: List<Banner>) {}
    fun showCoupon(profileCouponResponse: ProfileCouponResponse) {}
    fun showHistory(response: HistoryResponse) {}
    fun onReorderSuccess(response: ReorderResponse) {}
    /**
     * The failure carries the ReorderResponse it concerns as well as the message, so the screen
     * can report the two together.
     */
    fun showReorderError(response: ReorderResponse, message: String) {}
    fun onActiveOrderLoaded() {}
    fun onAuthSuccess() {}
    fun onAuthError(errorMessage: String) {}
    fun showEmpty() {}
    fun hideLoading() {}
    fun hideHistory() {}
}
