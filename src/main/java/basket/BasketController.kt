/*
 * Keeps the one basket that menu screens fill and the checkout choices made for it. It also keeps
 * coupon state in two lists: appliedCoupons, which the user chose, and validCoupons, which the
 * server returned. getBasket builds a new Basket for sending from the menu basket's item lists,
 * the checkout fields and the applied coupons. Calculation results come in through
 * updateCalculatedResponse and updateValidCoupons and are dropped by clearPending.
 */
package basket

import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.setCoupons
import com.quavebex.dominos.io.models.profile.Coupon
import profile.ProfileManager

/**
 * The basket being built (products, combos, dependent items), what checkout adds to it (comments,
 * payment, invoice, charity, tip, coupons) and the last calculation the server returned for it.
 * One instance is shared through coreModule; BasketRepository writes each calculation into it.
 */
class BasketController(
    val orderSettings: OrderState,
    private val userController: ProfileManager
) {

    /** The basket the menu screens add to; its item lists are shared with every basket built here. */
    @get:JvmName("basket")
    val basket: Basket = Basket(orderSettings)

    /**
     * The same object as basket, not a copy.
     */
    val items: Basket
        get() = basket

    var orderComments: String? = null
    var paymentMethod: String? = null
    var paymentToken: String? = null
    var paymentNonce: String? = null
    var invoice: Invoice? = null
    var charityId: String? = null
    var tip: String? = null
    /**
     * Copied into each basket getBasket builds.
     */
    var contactless = false

    /** The consents checkout lists; the basket sends each one's tick under its checkbox as gdpr. */
    var consents: List<Consent>? = null

    var calculatedResponse: CalculatedResponse? = null
        /**
         * Set only by updateCalculatedResponse and cleared only by clearPending.
         */
        private set

    var validCoupons: List<Coupon?> = emptyList()
        private set

    /**
     * Edited only by applyCoupon and removeCoupon; both then push the full list to the menu
     * basket.
     */
    private val appliedCoupons = mutableListOf<Coupon?>()

    val comments: String
        get() = orderComments ?: ""

    /** The payment method as analytics reports it. */
    val paymentType: String?
        get() = paymentMethod

    /**
     * The property getter would clash with getCoupons() on the JVM, so it is renamed coupons().
     * Both return the live list, not a copy, so later applies and removals show through.
     */
    @get:JvmName("coupons")
    val coupons: List<Coupon?>
        get() = appliedCoupons

    fun getCoupons(): List<Coupon?>? = appliedCoupons

    /**
     * The basket as checkout sends it: the shared item lists with the current order settings,
     * the checkout choices, the applied coupons and the contact phone.
     */
    fun getBasket(): Basket = Basket(this, orderSettings, userController, appliedCoupons).also {
        // With no consents, gdpr is null. Two consents with the same checkbox keep the later one's
        // tick.
        it.gdpr = consents?.associate { c -> c.checkbox to c.ticked }?.toMutableMap()
        it.contactless = contactless
        // Carried over from the menu basket so the sent basket reports the same counter.
        it.usedCounter = basket.usedCounter
    }

    fun updateComments(comments: String) {
        orderComments = comments
    }

    fun updateCalculatedResponse(response: CalculatedResponse) {
        calculatedResponse = response
    }

    fun updateValidCoupons(coupons: List<Coupon?>) {
        validCoupons = coupons
    }

    /** Adds the coupon once; the basket then carries the codes of all applied coupons. */
    fun applyCoupon(coupon: Coupon) {
        // The check uses the coupon's equals, so applying an equal coupon twice leaves one entry.
        if (!appliedCoupons.contains(coupon)) appliedCoupons.add(coupon)
        basket.setCoupons(appliedCoupons)
    }

    /** The counterpart of [applyCoupon]: the coupon leaves the basket. */
    fun removeCoupon(coupon: Coupon) {
        // Removing a coupon that is not applied changes nothing, though the basket's coupons are
        // still set again.
        appliedCoupons.remove(coupon)
        basket.setCoupons(appliedCoupons)
    }

    /** Forgets the last calculation and its valid coupons, which a new calculation replaces. */
    fun clearPending() {
        calculatedResponse = null
        validCoupons = emptyList()
    }
}
