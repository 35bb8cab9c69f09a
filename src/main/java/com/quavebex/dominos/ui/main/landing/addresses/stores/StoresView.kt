/*
 * Declares the store-list callback, empty by default, that the presenter invokes.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.MvpView

interface StoresView : MvpView {
    fun onStoresLoaded(stores: List<Store>) {}
}
