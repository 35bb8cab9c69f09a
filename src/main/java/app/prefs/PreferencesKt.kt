/*
 * Removes one SharedPreferences key through the core-ktx edit block, applied asynchronously.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

inline fun SharedPreferences.removePreference(key: String) {
    edit {
        remove(key)
    }
}
