/*
 * Screen callbacks for the add-address presenter; of these four, only onGoogleResponse has no
 * empty default body, so every implementer must override it.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.MvpView

interface AddAddressView: MvpView {

    fun onGoogleResponse(response: GoogleResponse)

    fun onStoreCoordSaved(response: StoreByCoords) { }

    fun showError11(error: String) { }

    fun showGoogleError(error: String) { }
}
