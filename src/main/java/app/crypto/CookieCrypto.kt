/*
 * Holds one process-wide AES key, loaded or generated by init, and seals strings with it. encrypt
 * produces self-contained Base64 strings. decrypt and decode reverse them. encode and decode are
 * the null-tolerant forms used for preference values, and decode also absorbs any read failure.
 * Every call that uses the key throws IllegalStateException until init has run once.
 */
package app.crypto

import android.content.Context
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the app keeps on the device (cookie values, some preference values) with AES-GCM.
 * The key is made once per install and kept in the app's own SharedPreferences; init must have
 * run (the cookie persistor and AppPreferences run it) before the first encrypt or decrypt.
 * A sealed value is Base64 (URL-safe, no padding) of a fresh 12-byte IV followed by the cipher
 * text, so it is also a valid cookie value.
 */
object CookieCrypto {

    private const val PREFS = "cookie_crypto"
    private const val KEY = "key"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    /**
     * Volatile, so a key stored by init on one thread is seen by encrypt or decrypt on another
     * without locking.
     */
    @Volatile
    private var key: SecretKey? = null

    /**
     * Synchronized, so two first calls cannot each generate and store a different key.
     */
    @Synchronized
    fun init(context: Context) {
        if (key != null) return
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY, null)
        key = if (stored != null) {
            // The stored string is the standard-Base64 form of the key bytes written below.
            SecretKeySpec(Base64.getDecoder().decode(stored), "AES")
        } else {
            // A 256-bit key is 32 bytes, stored as 44 Base64 characters.
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also {
                // commit writes synchronously, so the key is on disk before any value sealed with
                // it can be saved.
                prefs.edit().putString(KEY, Base64.getEncoder().encodeToString(it.encoded)).commit()
            }
        }
    }

    private fun requireKey(): SecretKey =
        key ?: throw IllegalStateException("CookieCrypto.init has not run")

    fun encrypt(value: String): String {
        // A new Cipher per call; Cipher instances are not shared between threads here.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, requireKey())
        // For a 5-byte value: 12 IV bytes, 5 cipher bytes and a 16-byte tag make 33 bytes, which
        // encode to 44 characters.
        val sealed = cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.getUrlEncoder().withoutPadding().encodeToString(sealed)
    }

    /** Throws when the value was not made by encrypt with this device's key. */
    fun decrypt(value: String): String {
        val sealed = Base64.getUrlDecoder().decode(value)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first 12 bytes are taken as the IV, and the tag length must match the 128 bits used
        // when sealing.
        cipher.init(Cipher.DECRYPT_MODE, requireKey(), GCMParameterSpec(TAG_BITS, sealed, 0, IV_SIZE))
        // doFinal checks the tag over the remaining bytes. A changed value or one sealed with
        // another key throws AEADBadTagException.
        return String(cipher.doFinal(sealed, IV_SIZE, sealed.size - IV_SIZE), Charsets.UTF_8)
    }

    /** encrypt for a preference value. */
    fun encode(value: String?): String? = value?.let { encrypt(it) }

    /** decrypt for a preference value; null when there is none or it can't be read back. */
    fun decode(value: String?): String? {
        if (value == null) return null
        // Any exception counts as unreadable: bad Base64, input shorter than the IV, a tag
        // mismatch, or init not having run.
        return try {
            decrypt(value)
        } catch (e: Exception) {
            null
        }
    }
}
