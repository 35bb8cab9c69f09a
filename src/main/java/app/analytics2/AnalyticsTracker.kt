/*
 * Sends analytics events to Firebase Analytics for product lists, product views, cart additions,
 * purchases and screen views, and also sets a user-id property. The Firebase instance is taken
 * once at construction, and only when the remote-config analytics flag is on. Otherwise it stays
 * null, and every log call does nothing because of the safe calls. Screen names arrive as fragment
 * class names and are translated through a fixed table, and unmapped screens are dropped. A
 * purchase event builds one nested bundle per basket product and attaches them as an item array.
 */
package app.analytics2

import android.os.Bundle
import android.os.Parcelable
import app.utils.FeatureFlags
import basket.BasketController
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findProductCategory
import java.util.Currency
import java.util.Locale

class AnalyticsTracker {
    private val userIdKey = "user_id"

    /**
     * This is null when analytics was disabled at construction. The flag is read only once, so a
     * later change has no effect on this instance.
     */
    private var firebaseAnalytics : FirebaseAnalytics? = null

    init {
        if (FeatureFlags.RemoteConfigHolder.isAnalyticsEnabled) {
            firebaseAnalytics = Firebase.analytics
        }
    }

    companion object {
        /**
         * Several fragments can share one screen name: both MyAddressesFragment and
         * ProfileAddressesFragment yield "add_address". Any other name, including null, yields
         * null.
         */
        private fun mapFragmentToScreen(screen: String?): String? {
            return when (screen) {
                "HomeFragment" -> return "login_or_registration"
                "LandingFragment" -> return "overview"

                "MenuFragment" -> return "food_menu"

                "ProductDetailsDialogFragment" -> return "menu_item"
                "CheckoutDialogFragment" -> return "cart_summary"

                "SignInFragment" -> return "login"
                "SignUpFragment" -> return "registration_form"
                "SignUpConsentFragment" -> return "registration_permissions"
                "VerificationFragment" -> return "verify_email"
                "MyAddressesFragment" -> return "add_address"
                "ProfileAddressesFragment" -> return "add_address"
                "ProfileDetailAddressFragment" -> return "adding_address"
                else -> null
            }
        }
    }

    private fun resolveScreenName(screen: String?): String? {
        return mapFragmentToScreen(screen)
    }

    /**
     * A null category skips the event entirely.
     */
    fun logItemListView(category: String?) {
        category?.let {
            val eventValue = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it)
            }
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, eventValue)
        }
    }

    fun logPurchase(basketController: BasketController, transactionId: String) {
        val items = basketController.basket.basketProducts
        val menu = basketController.orderSettings.menu
        val calculatedBasket = basketController.calculatedResponse
        // Falls back to 0.0 when there is no calculated response or it has no total.
        val value : Double = calculatedBasket?.basketTotal?.toDouble() ?: 0.0
        // Built from a locale with only the region "GR" set, so the code does not follow the
        // device locale.
        val currency = Currency.getInstance(Locale("", "GR")).currencyCode

        // Nothing is logged when the basket has no product list
        if (items == null) {
            return
        }

        val eventValue = Bundle().apply {
            val cart = ArrayList<Parcelable>()
            val categories : ArrayList<String> = ArrayList()
            items.forEach { cartProduct ->
                val product = cartProduct?.product
                // A missing product or a product with no matching menu category gives an empty
                // string. The category list still gets an entry, so it stays aligned with the cart
                // items.
                val category = product?.let { it.findProductCategory(menu) }?.name ?: ""
                categories.add(category)
                val cartBundle = Bundle().apply {
                    // A null basket entry still produces a bundle, with an empty id and name.
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, cartProduct?.id?.lowercase() ?: "")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, cartProduct?.productName ?: "")
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
                }
                cart.add(cartBundle)
            }


            // An empty id leaves the parameter out. A non-empty id is parsed as an integer, so
            // "1042" is sent as the number 1042.
            if (transactionId.isNotEmpty()) {
                putInt(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId.toInt())
            }
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)

            putString("payment_type", basketController.paymentType)
            putString("service_type", basketController.orderSettings?.getDeliveryType())

            // Each item bundle is Parcelable, which is why the list is typed that way before it
            // becomes an array.
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, cart.toTypedArray())

            val coupon = basketController.coupons;
            // Only the first coupon's code is reported. A null list, an empty list or a null code
            // leaves the parameter out.
            if (coupon?.getOrNull(0)?.code != null) {
                putString(FirebaseAnalytics.Param.COUPON, coupon?.getOrNull(0)?.code)
            }
        }

        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.PURCHASE, eventValue)
    }

    /**
     * addToCart picks the event: true logs an add-to-cart event and false, the default, logs a
     * view-item event. Both carry the same id, name and category parameters.
     */
    fun logProductView(product: Product?, menu: Menu, addToCart: Boolean = false) {
        product?.let { item ->
            val category = item.findProductCategory(menu)?.name
            val eventValue = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, item.id)
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            }
            if (addToCart) {
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, eventValue)
            } else {
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, eventValue)
            }
        }
    }

    fun logScreenView(screenName: String) {
        // Unmapped names return null, and then nothing is logged.
        val mappedScreen = resolveScreenName(screenName)
        if (mappedScreen != null) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, mappedScreen)
            }
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    private fun setUserIdProperty(value: String?) {
        // Stored as the custom "user_id" user property, not through Firebase's own user-id setter.
        firebaseAnalytics?.setUserProperty(userIdKey, value)
    }

    fun setUserId(value: String?) {
        setUserIdProperty(value)
    }
}
