package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import app.crypto.CookieCrypto

/**
 * This class manages all reading and writing to the application shared
 * preferences.
 */
class AppPreferences(context: Context) {
  private val prefs: SharedPreferences?

  /**
   * Sets up the initial instance variables.
   */
  init {
    // Private mode keeps this file readable only by this app.
    prefs = context.getSharedPreferences("dominosdominos.main", Context.MODE_PRIVATE)
    CookieCrypto.init(context)
  }

  /**
   * Checks if user has started an order
   */
  val hasActiveOrder: Boolean
    get() {
        val hasActiveOrder = activeOrder
        // Flags are stored as "1" or "-1". Anything other than "-1" counts as set, and so does a
        // null read when prefs is null.
        return !hasActiveOrder.equals("-1")
    }

  /**
   * Sets account validate
   * @param value - the value to set
   */
  fun setAccountValidate(value: Boolean?) {
        // False and null both store "-1", so only true reads back as set.
        val finalValue = if (value == true) "1" else "-1"
      prefs?.let {
        it.edit().run {
          putString("has_account_validate", finalValue)
          // apply updates the in-memory values at once and writes to disk in the background, so a
          // read right after this already sees the new value.
          apply()
        }
      }
    }

  /**
   * Gets account validate
   */
  private val accountValidate: String?
    get() = prefs?.getString("has_account_validate", "-1")
  /**
   * Checks if account validate is valid
   */
  fun hasAccountValidate(): Boolean {
        val value = accountValidate
        return !value.equals("-1")
    }

  /**
   * Sets active order
   * @param value - the value to set
   */
  fun setActiveOrder(value: Boolean?) {
        // False and null both store "-1", so hasActiveOrder reports true only after true is
        // passed.
        val finalValue = if (value == true) "1" else "-1"
      prefs?.let {
        it.edit().run {
          putString("has_active_order", finalValue)
          apply()
        }
      }
    }

  /**
   * Gets active order
   */
  private val activeOrder: String?
    get() = prefs?.getString("has_active_order", "-1")
  /**
   * Sets the app version.
   *
   * @param version - the version to set
   */
  fun setAppVersion(version: String) {
    val currentVersion = version
      prefs?.let {
        it.edit().run {
          putString("app_version", currentVersion)
          apply()
        }
      }
    }

  /**
   * Sets the login - 1 is true, default is 0 (false)
   *
   * @param value - the value to set
   */
  fun setLogin(value: String) {
    val finalValue = value
      prefs?.let {
        it.edit().run {
          putString("login", finalValue)
          apply()
        }
      }
    }

  /**
   * Check if user is logged
   */
  val isLoggedIn: Boolean
    get() {
        val isLogged = prefs?.getString("login", "0")
        // Only the exact string "1" counts as logged in; reset writes "0".
        return isLogged.equals("1")
    }

  /**
   * Sets the social login type
   *
   * @param type - the type to set
   */
  fun setSocialLoginType(type: String) {
    val value = type
      prefs?.let {
        it.edit().run {
          putString("sociallogintype", value)
          apply()
        }
      }
    }

  /**
   * Gets logged type
   */
  val socialLoginType: String?
    get() = prefs?.getString("sociallogintype", "-1")

  /**
   * Sets the open account flag
   *
   * @param value - the value to set
   */
  fun setOpenProfile(value: Boolean) {
      prefs?.let {
        it.edit().run {
          putBoolean("open_profile", value)
          apply()
        }
      }
    }

  /**
   * Gets open account
   */
  val isOpenAccount: Boolean?
    get() = prefs?.getBoolean("open_profile", false)

  /**
   * Sets the selected address
   *
   * @param addressId - the addressId to set
   */
  fun setSelectedAddressId(addressId: String) {
    val selectedAddressId = addressId
      prefs?.let {
        it.edit().run {
          putString("selected_address_id", selectedAddressId)
          apply()
        }
      }
    }

  /**
   * Gets selected address
   */
  val selectedAddressId: String?
    get() = prefs?.getString("selected_address_id", "-1")

  /**
   * Sets the account validation message
   */
  fun setAccountValidationMessage(message: String?) {
      prefs?.let {
        // Turns markup breaks into newlines, so "A<br>B" is stored as "A\nB". A null message
        // removes the key, and the getter then falls back to "-1".
        val finalMessage = message?.replace("<br>", "\n")
        it.edit().run {
          putString("account_validation_message", finalMessage)
          apply()
        }
      }
    }

  /**
   * Gets validation message
   */
  val accountValidationMessage: String?
    get() = prefs?.getString("account_validation_message", "-1")

  /**
   * Sets the force update version
   */
  fun setForceUpdateVersion(version: Long) {
      prefs?.let {
        // Stored encoded rather than as plain digits; forceUpdateVersion decodes it on read.
        val value = CookieCrypto.encode(version.toString())
        it.edit().run {
          putString("force_update_version", value)
          apply()
        }
      }
    }

  /**
   * Gets the force update version, decoded from its stored form
   */
  val forceUpdateVersion: Long?
    get() {
        // The stored text is decoded before parsing, so this key only round-trips when written
        // through setForceUpdateVersion. A null from decode gives null, and decoded text that is
        // not a whole number makes toLong throw.
        val value = prefs?.getString("force_update_version", "0")
        return CookieCrypto.decode(value)?.toLong()
    }

  /**
   * Resets preferences to initial values.
   */
  fun reset() {
    // Clears only the login, social type, profile and address values. Order, message, counter and
    // force update values keep their stored state.
    this.setLogin("0")
    this.setSocialLoginType("-1")
    this.setOpenProfile(false)
    this.setSelectedAddressId("-1")
  }

  /**
   * Removes a single entry from a sharedPreferences.
   *
   * @param tag - the key to the entry to remove
   */
  fun removeEntry(tag: String) {
    val preferences = prefs
    preferences?.let { it.removePreference(tag) }
  }

  /**
   * Sets the check out upsell counter
   *
   * @param counter - the counter to set.
   */
  fun setUpsellCheckoutCounter(counter: String) {
      prefs?.let {
        it.edit().run {
          putString("upsell_checkout_counter", counter)
          apply()
        }
      }
    }

  /**
   * Gets upsell checkout counter
   */
  val upsellCheckoutCounter: String?
    get() = prefs?.getString("upsell_checkout_counter", "-1")

  /**
   * Sets the inline counter
   *
   * @param counter - the counter to set.
   */
  fun setInlineCounter(counter: String?) {
      prefs?.let {
        // A null counter is stored as "-1", the same value the getter returns when the key is
        // absent.
        val value = counter ?: "-1"
        it.edit().run {
          putString("inline_counter", value)
          apply()
        }
      }
    }

  /**
   * Gets inline counter
   */
  val inlineCounter: String?
    get() = prefs?.getString("inline_counter", "-1")

  /**
   * Sets the swap counter
   *
   * @param counter - the counter to set.
   */
  fun setSwapCounter(counter: String?) {
      prefs?.let {
        // A null counter is stored as "-1", matching the getter's default.
        val value = counter ?: "-1"
        it.edit().run {
          putString("swap_counter", value)
          apply()
        }
      }
    }

  /**
   * Gets swap counter
   */
  val swapCounter: String?
    get() = prefs?.getString("swap_counter", "-1")

  /**
   * Sets the repetitive counter
   *
   * @param counter - the counter to set.
   */
  fun setRepetitiveCounter(counter: String?) {
      prefs?.let {
        // A null counter is stored as "-1", matching the getter's default.
        val value = counter ?: "-1"
        it.edit().run {
          putString("repetitive_counter", value)
          apply()
        }
      }
    }

  /**
   * Gets repetitive counter
   */
  val repetitiveCounter: String?
    get() = prefs?.getString("repetitive_counter", "-1")

  /**
   * Checks if the in app menu message is enabled
   */
  fun hasInAppMenuMessage(): Boolean {
        val inApp = inAppMenuMessage
        return !inApp.equals("-1")
    }

  /**
   * Sets the show in app popup
   *
   * @param show - the flag to set.
   */
  fun setInAppMenuMessage(show: Boolean?) {
        // Only true enables the flag; false and null both store "-1".
        val finalValue = if (show == true) "1" else "-1"
      prefs?.let {
        it.edit().run {
          putString("in_app_menu_message", finalValue)
          apply()
        }
      }
    }

  /**
   * Gets show in app flag
   */
  private val inAppMenuMessage: String?
    get() = prefs?.getString("in_app_menu_message", "-1")

  /**
   * Checks if the in app message is enabled
   */
  fun hasInAppMessage(): Boolean {
        val inApp = inAppMessage
        return !inApp.equals("-1")
    }

  /**
   * Sets the show in app popup
   *
   * @param show - the flag to set.
   */
  fun setInAppMessage(show: Boolean?) {
        val finalValue = if (show == true) "1" else "-1"
      prefs?.let {
        it.edit().run {
          putString("in_app_message", finalValue)
          apply()
        }
      }
    }

  /**
   * Gets show in app flag
   */
  private val inAppMessage: String?
    get() = prefs?.getString("in_app_message", "-1")

  /**
   * Enables in app messages
   */
  fun enableInAppMessages() {
    setInAppMessage(true)
    setInAppMenuMessage(true)
  }

  /**
   * Set if has show the notification without permission valid
   */
  fun setShowNotificationPermission(value: Boolean?) {
        // Only true marks the popup as shown; false and null store "-1".
        val finalValue = if (value == true) "1" else "-1"
      prefs?.let {
        it.edit().run {
          putString("has_show_notification_permision", finalValue)
          apply()
        }
      }
    }

  /**
   * Gets setted value for show notification popup
   */
  private val showNotificationPermission: String?
    get() = prefs?.getString("has_show_notification_permision", "-1")

  /**
   * Checks if already has the notification popup shown
   *
   * @return true if popup was shown
   */
  fun hasShowNotificationPermission(): Boolean {
        val setted = showNotificationPermission
        return !setted.equals("-1")
    }

  /**
   * Register preference change listener.
   */
  fun registerPreferenceListener(listener: OnSharedPreferenceChangeListener) {
      prefs?.let {
        // SharedPreferences keeps listeners by weak reference, so the caller must hold its own
        // reference or the listener can be collected and stop firing.
        it.registerOnSharedPreferenceChangeListener(listener)
      }
    }

  /**
   * Unregister preference change listener
   */
  fun unregisterPreferenceListener(listener: OnSharedPreferenceChangeListener) {
      prefs?.let {
        it.unregisterOnSharedPreferenceChangeListener(listener)
      }
    }

  companion object
}
