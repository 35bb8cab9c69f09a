package network

import android.net.ConnectivityManager

/**
 * True when there is an active network and it is connected.
 */
@Suppress("DEPRECATION")
fun ConnectivityManager.isConnected(): Boolean = activeNetworkInfo?.isConnected == true
