/*
 * Callbacks the addresses presenter uses to report load errors, delete errors, a fetched list or a
 * completed deletion; each defaults to doing nothing.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.ui.base.MvpView

interface ProfileAddressesView : MvpView {
    fun showLoadError(error: String) {
    }

    fun showErrorSnackbar(error: String) {
    }

    fun showAddressList(profileAddresses: ProfileAddressesListResponse) {
    }

    fun onAddressDeleted() {
    }
}
