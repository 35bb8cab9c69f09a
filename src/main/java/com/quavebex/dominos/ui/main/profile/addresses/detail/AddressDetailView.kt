/*
 * Screen callbacks for the address detail presenter, with separate success and error callbacks for
 * add, update, place search and store coordinates; only onAddressAdded lacks a default body.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.MvpView

interface AddressDetailView: MvpView {

    fun onGoogleResponse(response: GoogleResponse) { }

    fun onAddressAdded()

    fun onAddressUpdated() { }

    fun onStoreCoordSaved(response: StoreByCoords) { }

    fun showUpdateError(error: String) { }

    fun showAddError(error: String) { }

    fun showGoogleError(error: String) { }

    fun showError12(error: String) { }
}
