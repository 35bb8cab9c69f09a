/*
 * Declares the callbacks a tracker screen implements to show an order or profile, or an error
 * message for either.
 */
package com.quavebex.dominos.ui.main.tracker

import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.MvpView

interface TrackerView : MvpView {

    fun showOrder(order: Order?)

    fun showOrderError(error: String)

    fun showProfile(profileDetail: ProfileDetail) {}
    fun showProfileError(error: String) {}
}
