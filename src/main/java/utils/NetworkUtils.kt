/*
 * Both functions get the ConnectivityManager through the private extension. observeStatus wraps a
 * default-network callback in an Observable, so that each subscription registers its own callback
 * and disposing unregisters it.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.Observable
import network.isConnected

/**
 * Network state as apiModule's state stream reads it.
 */
object NetworkUtils {

    /** True when the device has a connected network. */
    fun isEnabled(context: Context): Boolean = context.connectivityManager().isConnected()

    /**
     * The current connected state, then the state again each time the default network comes or
     * goes, until the subscriber disposes.
     */
    fun observeStatus(context: Context): Observable<Boolean> = Observable.create { emitter ->
        val manager = context.connectivityManager()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = emitter.onNext(true)
            // When a network is lost, the state is read again instead of sending false, because
            // another network may still leave the device connected.
            override fun onLost(network: Network) = emitter.onNext(manager.isConnected())
        }
        // The current state is sent before registering, so a subscriber has a value even if no
        // network change ever happens. Android calls onAvailable at once for an existing default
        // network, so true can arrive twice.
        emitter.onNext(manager.isConnected())
        manager.registerDefaultNetworkCallback(callback)
        // Disposing the subscription unregisters this subscription's callback.
        emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }

    private fun Context.connectivityManager() =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
