/*
 * Callbacks the coupons view model makes on its view. The empty default bodies make overriding
 * each one optional.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.ui.base.MvpView

interface ProfileCouponsView : MvpView {

    fun onError(error: String) {
    }

    fun onCoupons(profileCouponResponse: ProfileCouponResponse) {
    }
}
