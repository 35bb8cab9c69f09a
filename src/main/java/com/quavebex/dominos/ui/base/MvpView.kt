package com.quavebex.dominos.ui.base

/**
 * Every callback has an empty default, so views implement only the ones they react to.
 */
interface MvpView {

    fun onViewAttached() { /* override if needed */ }

    fun onViewDetached() { /* override if needed */ }

    fun showError(error: String) { /* override if needed */ }

    fun showLoading() { /* override if needed */ }

    fun onSheetDragged(enabled: Boolean) { /* override if needed */ }

    fun onNavigateBack() { /* override if needed */ }

    fun onSessionExpired() { /* override if needed */ }

    fun onDismiss() { /* override if needed */ }

    fun onLocationPermission(enabled: Boolean) { /* override if needed */ }

    fun onStoragePermission(enabled: Boolean) { /* override if needed */ }

    fun onNotificationPermission(enabled: Boolean) { /* override if needed */ }

    fun onLoggedIn() { /* override if needed */ }

    fun onLoggedOut() { /* override if needed */ }

    fun hideToolbar() { /* override if needed */ }

}
