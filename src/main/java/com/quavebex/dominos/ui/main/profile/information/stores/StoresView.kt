/*
 * These are callbacks for store results. Both default to doing nothing, so implementers override
 * only what they need.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.ui.base.MvpView

interface StoresView : MvpView {
    fun onStoresLoaded(response: StoresResponse) {
    }

    fun onError(message: String) {
    }
}
