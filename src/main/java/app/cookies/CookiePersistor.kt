/*
 * Wraps SharedPrefsCookiePersistor so cookie values pass through CookieCrypto. saveAll rebuilds
 * each cookie with an encrypted value before handing it to the parent, and loadAll rebuilds each
 * stored cookie with its value decrypted. Name, domain, expiry, path and the hostOnly, secure and
 * httpOnly flags are copied unchanged in both directions.
 */
package app.cookies

import android.content.Context
import app.crypto.CookieCrypto
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie

/**
 * Cookie persistor that encrypts cookie values before saving them and
 * decrypts them again when loading, delegating storage to the default persistor.
 */
class CookiePersistor(private val context: Context) : SharedPrefsCookiePersistor(context) {

    /**
     * Runs once per instance, before any save or load on this object uses encrypt or decrypt.
     */
    init {
        CookieCrypto.init(context)
    }

    /**
     * A null collection is treated as an empty list.
     */
    override fun saveAll(cookies: Collection<Cookie>?) {
        super.saveAll(
            cookies.orEmpty().map { cookie ->
                Cookie.Builder()
                    .name(cookie.name)
                    .value(CookieCrypto.encrypt(cookie.value))
                    .domain(cookie.domain)
                    .expiresAt(cookie.expiresAt)
                    .apply { if (cookie.hostOnly) hostOnlyDomain(cookie.domain) }
                    .apply {
                        // Cookie.Builder starts with secure and httpOnly off, so these flags must
                        // be reapplied or the rebuilt cookie would lose them.
                        if (cookie.secure) secure()
                        path(cookie.path)
                        if (cookie.httpOnly) httpOnly()
                    }
                    .build()
            }
        )
    }

    /**
     * Mirrors saveAll field for field, with decrypt in place of encrypt.
     */
    override fun loadAll(): List<Cookie> {
        return super.loadAll().orEmpty().map { cookie ->
            Cookie.Builder()
                .name(cookie.name)
                .value(CookieCrypto.decrypt(cookie.value))
                .domain(cookie.domain)
                .expiresAt(cookie.expiresAt)
                .apply { if (cookie.hostOnly) hostOnlyDomain(cookie.domain) }
                .apply {
                    if (cookie.secure) secure()
                    path(cookie.path)
                    if (cookie.httpOnly) httpOnly()
                }
                .build()
        }
    }
}
