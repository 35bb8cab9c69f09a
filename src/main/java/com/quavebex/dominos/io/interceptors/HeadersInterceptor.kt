/*
 * Copies each request and adds fixed client headers, a language, the device timezone, and
 * flag-dependent Sandbox and endPointVersion headers before passing it on down the chain.
 */
package com.quavebex.dominos.io.interceptors

import android.content.Context
import app.locale.LocaleController
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.utils.FeatureFlags
import java.util.TimeZone

class HeadersInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()

        // Add custom headers
        builder.run {
            // header replaces any same-named value already on the request. The vendor flag picks
            // both the device and service values.
            header("Device", if (FeatureFlags.isHuaweiDevice()) "Huawei" else "Android")
            header("Service", if (FeatureFlags.isHuaweiDevice()) "hms" else "gms")
            header("Version", "5.8.2")
            header("Country", "Greece")

            LocaleController.getCurrentLanguage(context).let {
                // A null current language falls back to el.
                header("Language", it ?: "el")
            }

            // Sends the zone id, such as UTC, not an offset.
            header("Timezone", TimeZone.getDefault().id)

            // Non-production builds send no Sandbox header at all.
            if (FeatureFlags.isProductionBuild())
                header("Sandbox", "false")

            // One true check out of the eight is enough to add the header.
            if (FeatureFlags.firstEndpointCheck() ||
                    FeatureFlags.secondEndpointCheck() ||
                    FeatureFlags.thirdEndpointCheck() ||
                    FeatureFlags.fourthEndpointCheck() ||
                    FeatureFlags.fifthEndpointCheck() ||
                    FeatureFlags.sixthEndpointCheck() ||
                    FeatureFlags.seventhEndpointCheck() ||
                    FeatureFlags.eighthEndpointCheck()) {

                header("endPointVersion", "3.3")
            }
        }

        val finalRequest = builder.method(request.method, request.body).build()
        return chain.proceed(finalRequest)
    }

}
