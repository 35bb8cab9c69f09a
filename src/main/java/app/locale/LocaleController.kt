/*
 * Stores the chosen app language in default SharedPreferences and applies it to a Context.
 * getStoredLanguage reads the saved value and falls back to a caller default. setLocale saves
 * first and then builds a reconfigured Context, so every wrap call also writes the stored language
 * back. For example, with nothing stored and a device language of "en", wrapWithCurrentLocale
 * saves "en" and returns an "en" Context. Applying a locale also changes the JVM default Locale.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleController {

    /**
     * This is the only preference key used, and every read and write goes through it.
     */
    private const val KEY_LANGUAGE = "LocaleController.dominos.main"
    
    /**
     * Returns the saved language, or the device language when none is saved. It returns null only
     * when a null value was saved.
     */
    fun getCurrentLanguage(context: Context): String? {
        val defaultLang: String? = Locale.getDefault().getLanguage()
        var value = getStoredLanguage(context, defaultLang)
        return value
    }
    
    fun wrapWithCurrentLocale(context: Context): Context? {
        val defaultLang: String? = Locale.getDefault().getLanguage()
        var value = getStoredLanguage(context, defaultLang)
        return setLocale(context, value)
    }
    
    /**
     * defaultLanguage is used only when no language has been saved yet.
     */
    fun wrapWithLanguage(context: Context?, defaultLanguage: String): Context? {
        var value = getStoredLanguage(context, defaultLanguage)
        return setLocale(context, value)
    }
    
    fun setLocale(context: Context?, language: String?): Context? {
        saveLanguage(context, language)
        var value = applyLocaleToContext(context, language)
        return value
    }
    
    /**
     * A null context yields null and not the default.
     */
    private fun getStoredLanguage(context: Context?, defaultLang: String?): String? {
        var value: String? = null
        if (context != null) {
            value = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, defaultLang)
        }
        return value
    }
    
    /**
     * A null context skips the save. apply() writes asynchronously, but a read straight after it
     * sees the new value.
     */
    private fun saveLanguage(context: Context?, language: String?) {
        var prefs: SharedPreferences? = null
        if (context != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context)
        }
        var editor: android.content.SharedPreferences.Editor? = null
        if (prefs != null) {
            editor = prefs.edit()
        }
        if (editor != null) {
            editor.putString(KEY_LANGUAGE, language)
        }
        if (editor != null) {
            editor.apply()
        }
    }
    
    /**
     * With no language it returns null, and neither the default locale nor the configuration is
     * changed.
     */
    private fun applyLocaleToContext(context: Context?, language: String?): Context? {
        var result: Context? = null
        if (language == null) {
            return null
        }
        // The country is fixed to "GR", so for language "el" the default first becomes el_GR.
        val locale: Locale = Locale(language, "GR")
        Locale.setDefault(locale)
        val configuration: Configuration? = context?.getResources()?.getConfiguration()
        if (configuration != null) {
            configuration.setLocale(locale)
        }
        if (configuration != null) {
            configuration.setLayoutDirection(locale)
        }
        if (context != null && configuration != null) {
            result = context.createConfigurationContext(configuration)
        }
        // updateResources resets the default to a locale with no country, so for "el" the final
        // default is plain "el".
        var value = updateResources(result, language)
        return value
    }
    
    /**
     * Returns the same context it was given. The default Locale is set even when the context is
     * null, and the context's Resources are updated in place.
     */
    private fun updateResources(context: Context?, language: String?): Context? {
        val result: Context? = context
        val locale: Locale = Locale(language)
        Locale.setDefault(locale)
        var resources: Resources? = null
        if (context != null) {
            resources = context.getResources()
        }
        var configuration: Configuration? = null
        if (resources != null) {
            configuration = resources.getConfiguration()
        }
        if (configuration != null) {
            configuration.setLocales(LocaleList(locale))
        }
        if (configuration != null) {
            configuration.setLayoutDirection(locale)
        }
        if (resources != null) {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        }
        return result
    }
}
