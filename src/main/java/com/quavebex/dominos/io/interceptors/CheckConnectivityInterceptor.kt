/*
 * Stops each call before it is sent when the ConnectivityManager reports no connection. It raises
 * NoNetworkException, an IOException, so the error travels OkHttp's usual failure path.
 */
package com.quavebex.dominos.io.interceptors

import android.net.ConnectivityManager
import network.isConnected
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CheckConnectivityInterceptor(
    private val connMan: ConnectivityManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        if (!connMan.isConnected())
            throw NoNetworkException()

        return chain.proceed(chain.request())
    }

    @Suppress("EmptyClassBlock")
    inner class NoNetworkException : IOException()
}
