/*
 * Wraps each call of the client it is added to: any answer other than 401 passes straight through,
 * and only a 401 blocks the OkHttp thread on an auto sign-in before the same request is sent once
 * more.
 */
package com.quavebex.dominos.io.interceptors

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Renews an expired session: when a request comes back 401, signs in again through authApi (an
 * ApiInterface of its own, whose client has no AuthInterceptor, sharing the cookie jar) and sends
 * the request once more with the new session. When the auto sign-in fails, the 401 is returned.
 */
class AuthInterceptor(
    private val context: Context,
    private val authApi: ApiInterface
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) return response

        // Any exception from the sign-in counts as not renewed, so the caller gets the first 401.
        val renewed = try {
            runBlocking { authApi.autoSignInAsync().await() }.let { it.isSuccess() && !it.needsManualLogin }
        } catch (e: Exception) {
            false
        }
        if (!renewed) return response

        // The second answer is returned whatever its code, so a renewed session that still gets
        // 401 does not loop.
        response.close()
        return chain.proceed(request)
    }
}
