/*
 * Checks that the app's CookieManager keeps the login cookie across a simulated restart, stores it
 * without its plain value, and drops it on clearCookies. Requests go through a plain OkHttpClient
 * whose cookie jar is the manager's, against a freshly started Backend.
 */
package com.quavebex.dominos.io.cookies

import app.cookies.CookieManager

import android.content.Context
import org.robolectric.RuntimeEnvironment
import backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    /**
     * A new client is built for each call, so only the cookie jar carries state from one request
     * to the next. execute is synchronous, and the caller must close the response.
     */
    private fun call(cookies: CookieManager, path: String, json: String) =
        OkHttpClient.Builder().cookieJar(cookies.getCookieJar()).build()
            .newCall(Request.Builder().url(backend.url() + path)
                .post(json.toRequestBody("application/json".toMediaType())).build())
            .execute()

    private fun post(cookies: CookieManager, path: String, json: String) =
        call(cookies, path, json).use { it.body!!.string() }

    /**
     * Joins every value in the CookiePersistence preferences into one string, so a contains check
     * looks across all stored cookies at once.
     */
    private fun storedCookies() =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).all.values.joinToString()

    @Test
    fun theRememberCookieOutlivesARestartEncryptedAndGoesOnClear() {
        // The remember value is cut out of its Set-Cookie header, so that remember=abc; Path=/
        // gives abc.
        val token = call(CookieManager(context), "api/customer/login",
            """{"email":"maria@example.com","password":"Pizza2024!"}""").use { response ->
            response.headers("Set-Cookie").first { it.startsWith("remember=") }.substringAfter("=").substringBefore(";")
        }
        assertTrue(storedCookies().contains("remember"))
        // The stored form names the cookie but does not hold the raw token.
        assertFalse(storedCookies().contains(token))

        // A new CookieManager is what the app has after a restart: only persisted cookies remain.
        val restarted = CookieManager(context)
        assertTrue(post(restarted, "api/customer/autologin", "{}").contains("success"))

        restarted.clearCookies()
        // After clearCookies even a fresh manager finds nothing stored, so autologin answers with
        // LOGIN instead of success.
        assertTrue(post(CookieManager(context), "api/customer/autologin", "{}").contains("LOGIN"))
    }
}
