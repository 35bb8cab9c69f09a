package app.cookies

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache

/**
 * Creates a PersistentCookieJar that stores cookies in SharedPreferences
 * (encrypted via CookieCrypto). Use [clearCookies] to reset the stored
 * and cached cookies.
 */
class CookieManager(private val context: Context) {

    /**
     * Same persistor instance is handed to the jar below, so clearing it here also clears what the
     * jar reloads from storage.
     */
    private var persistor: CookiePersistor? =
        CookiePersistor(context)

    private var cookieJar: PersistentCookieJar? =
        PersistentCookieJar(SetCookieCache(), persistor)

    fun clearCookies() {
        // Storage is wiped first so the jar calls that follow cannot reload the old cookies.
        persistor?.clear()
        cookieJar?.clearSession()
        cookieJar?.clear()
    }

    /**
     * The fallback builds a fresh jar on each call and never stores it, so it is not cleared by
     * clearCookies.
     */
    fun getCookieJar(): PersistentCookieJar =
        cookieJar ?: PersistentCookieJar(SetCookieCache(), CookiePersistor(context))
}
