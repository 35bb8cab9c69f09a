/*
 * Models the order basket sent to the server, along with helpers that edit it and refresh it from
 * a price calculation. Products and combos are merged into entries they equal and counted by
 * summed quantities. After a calculation, each entry is updated by position: it gets new and old
 * prices, offer text, and a description of topping changes built against the menu. A Basket is
 * filled from order, basket and profile state through chained constructors and can be deep-copied.
 * It is flattened to a parcel in a fixed field order that its Creator reads back in the same
 * order.
 */
package com.quavebex.dominos.io.models.basket

import timber.log.Timber
import android.content.Context
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.profile.Coupon
import ext.context.vibrate
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import basket.BasketController
import basket.OrderState
import app.utils.FeatureFlags
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import profile.ProfileManager
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.adyen.payment.AdyenMakePaymentRequest

/**
 * Vibrates first, then looks for the first non-null entry that equals basketProduct; that entry
 * absorbs it through its add and the method returns. Only when no entry matches is the product
 * appended. A null basketProducts list drops the product, though the vibration has already
 * happened.
 */
fun Basket.addProduct(context: Context, basketProduct: BasketProduct) {
    context.vibrate(amplitude = 255)

    basketProducts?.let { list ->
        for (it in list) {
            if (it != null && it.equals(basketProduct)) {
                it.add(basketProduct)
                return
            }
        }
    }
    basketProducts?.add(basketProduct)
}

/**
 * Follows the same merge rule as addProduct but without vibrating: an equal existing combo absorbs
 * the new one through its add, otherwise the combo is appended, and a null comboObjects list drops
 * it.
 */
fun Basket.addCombo(comboObject: ComboObject) {

    comboObjects?.let { list ->
        for (it in list) {
            if (it != null && it.equals(comboObject)) {
                it.add(comboObject)
                return
            }
        }
    }
    comboObjects?.add(comboObject)
}

/**
 * Sums quantityValue over combos and then products, counting null entries or null quantities as 0;
 * for example, combos of quantity 1 and 2 plus one product of quantity 3 give 6.
 */
fun Basket.getBasketSize(): Int {
    var count = 0

    comboObjects?.let { list ->

        for (comboObject in list) {
            count += comboObject?.quantityValue ?: 0
        }
    }

    basketProducts?.let { list ->

        for (basketProduct in list) {
            count += basketProduct?.quantityValue ?: 0
        }
    }
    return count
}

/**
 * Describes how a basket product's chosen simpleToppings differ from product.productToppings,
 * using the toppings of the product's menu category as the reference set. It returns an empty
 * string when the product or its category is missing, when either topping list is null, or when
 * anything throws, after logging the exception.
 */
fun getChangesFromDefault(basketProduct: BasketProduct, menu: Menu, calculationType: Int): String {

    return try {
        var changesFromDefault = ""
        val product = basketProduct.product ?: return changesFromDefault
        val category = menu.getCategoryByProductId(product.id) ?: return changesFromDefault
        val toppings = category.toppings
        if (product.productToppings != null && toppings != null) {
            val toppingsDifference = ToppingsDifference(
                product.productToppings,
                basketProduct.simpleToppings,
                toppings
            )
            changesFromDefault = toppingsDifference.getToppingInformation(calculationType)
        }
        return changesFromDefault
    } catch (exception: Exception) {
        Timber.e(exception)
        return ""
    }
}

/**
 * Builds a two-part text: the first half's name followed by its topping changes, then a blank
 * line, the second half's name, and its changes. Each half's changes compare the menu's copy of
 * that product, found by findProduct, against the half's own toppings. It returns an empty string
 * if firstProduct is null, its category is missing, or anything throws. If the second product, its
 * category or its toppings are missing, only the second name is appended.
 */
fun getChangesFromDefaultHalfAndHalf(
    firstProduct: Product?,
    secondProduct: Product?,
    menu: Menu,
    calculationType: Int,
    first: String,
    second: String
): String {

    if (firstProduct == null) {
        return ""
    }

    return try {
        // Starts as the first half's name and gets its topping changes appended when known
        var changesFromDefaultInformation = first
        val category =
            menu.getCategoryByProductId(firstProduct.id) ?: return ""
        val productToppings = firstProduct.productToppings
        // The first half's category toppings are used for both halves
        val toppings = category.toppings


        if (productToppings != null && toppings != null) {

            // trimIndent removes the leading and trailing blank lines and the shared five-space
            // indent, so a name A and a single-line change text C become "A\nC".
            changesFromDefaultInformation = ("\n     " + changesFromDefaultInformation + "\n     " +
                ToppingsDifference(
                    menu.findProduct(firstProduct.id)?.productToppings,
                    firstProduct.productToppings,
                    toppings
                ).getToppingInformation(calculationType) + "\n     ").trimIndent()
        }

        if (secondProduct == null) {
            // With no second product, the result is the first part, a blank line, and then the
            // second name with no topping changes.
            return ("\n                " + changesFromDefaultInformation + "\n                \n                " +
                second + "\n                ").trimIndent()
        } else {
            val secondCategory = menu.getCategoryByProductId(secondProduct.id)
                ?: return ("\n     " + changesFromDefaultInformation + "\n     \n     " + second + "\n     ")
                    .trimIndent()
            secondCategory.component1()
            secondCategory.component2()
            secondCategory.component3()
            secondCategory.component4()
            secondCategory.component5()

            // secondCategory only decides whether the second half's changes are attempted at all,
            // since the toppings passed on here are the ones taken from the first half's category.
            return if (secondProduct.productToppings != null && toppings != null) {

                ("\n     " + changesFromDefaultInformation + "\n     \n     " + second + "\n     " +
                    ToppingsDifference(
                        menu.findProduct(secondProduct.id)?.productToppings,
                        secondProduct.productToppings,
                        toppings
                    ).getToppingInformation(calculationType) + "\n     ").trimIndent()

            } else {
                ("\n                " + changesFromDefaultInformation + "\n                \n                " +
                    second + "\n                ").trimIndent()
            }
        }
    } catch (exception: Exception) {
        Timber.e(exception)
        return ""
    }
}

/**
 * Joins offer lines into one comma-separated string. For each line, br tags are turned into
 * newlines, the remaining HTML is rendered to text, and ", " is appended. For offer ["A", "B"] the
 * loop builds "A, B, " and the trim below leaves "A, B". A null or empty offer gives an empty
 * string.
 */
fun DependentProduct.getOfferDescription(): String {

    var description = ""

    offer?.let { list ->
        for (it in list) {
            val removeHtmlBreaks = convertHtmlTags(it ?: "")
            description += removeHtmlTags(removeHtmlBreaks) + ", "
        }
    }

    if (offer.isNullOrEmpty()) {
        return description
    }
    // Only reached when offer has at least one entry, so description always ends in ", " and
    // dropping the last two characters removes just that separator.
    description = description.substring(0, description.length - 2)
    return description
}


/**
 * Replaces coupons with a fresh list of the non-null codes from the argument; a null argument
 * leaves an empty list, whereas the constructors leave null in that case.
 */
fun Basket.setCoupons(coupons: List<Coupon?>?) {
    this.coupons = ArrayList()
    coupons?.let { list ->
        for (coupon in list) {
            coupon?.code?.let { this.coupons?.add(it) }
        }
    }
}

/**
 * Copies calculation results onto the basket by position. Product i takes the price, old price and
 * offer text of calculated product i, and combo i takes the prices of calculated combo i, so the
 * response lists must follow the basket's order and be at least as long, or get throws. Each
 * product's extraInformation is rebuilt from the menu with calculation type 0. Finally,
 * dependentItems is replaced by a mutable copy of the response's list, or by null when the
 * response has none.
 */
fun Basket.updateTransientInfo(menu: Menu, response: CalculatedResponse) {

    // Offset added to every product index; at 0, basket product i reads calculated entry i.
    val calculatedBasketProductIndex = 0

    basketProducts?.let { list ->
        for ((index, it) in list.withIndex()) {
            it?.newPrice =
                response.calculatedBasketProducts?.get(calculatedBasketProductIndex + index)?.currentPrice
            it?.oldPrice =
                response.calculatedBasketProducts?.get(calculatedBasketProductIndex + index)?.oldPrice
            it?.offerTitle =
                response.calculatedBasketProducts?.get(calculatedBasketProductIndex + index)
                    ?.getOfferDescription()

            // For a half-and-half product, the halves are the first and second entries of
            // products, each null with an empty name when absent; other products get nulls and
            // empty names, which the non-half branch below never uses.
            val product1 = if (it?.isHalfAndHalf == true) {
                it.products?.takeIf {
                    it.isNotEmpty()
                }?.get(0)
            } else {
                null
            }
            val product2 = if (it?.isHalfAndHalf == true) {
                it.products?.getOrNull(1)
            } else {
                null
            }

            val productName1 = if (it?.isHalfAndHalf == true) {
                it.products?.takeIf {
                    it.isNotEmpty()
                }?.get(0)?.name ?: ""
            } else {
                ""
            }

            val productName2 = if (it?.isHalfAndHalf == true) {
                it.products?.getOrNull(1)?.name ?: ""
            } else {
                ""
            }

            if (it != null) {
                // Half-and-half products describe both halves separately; every other product is
                // compared against its single category.
                it.extraInformation = if (it.isHalfAndHalf) {
                    getChangesFromDefaultHalfAndHalf(
                        product1,
                        product2,
                        menu,
                        calculationType = 0,
                        productName1,
                        productName2
                    )
                } else {
                    getChangesFromDefault(it, menu, calculationType = 0)
                }
            }
        }
    }

    comboObjects?.let { list ->
        for ((index, it) in list.withIndex()) {

            // Combos take their prices from response.combos at the same index, independently of
            // how many products came before them.
            it?.price = response.combos?.get(index)?.currentPrice
            it?.oldPrice = response.combos?.get(index)?.oldPrice
        }
    }

    dependentItems = response.dependentItems?.toMutableList()
}

data class Basket(
    @Expose
    @SerializedName("payment_method")
    var paymentMethod: String? = null,
    @Expose
    @SerializedName("payment_token")
    var paymentToken: String? = null,
    @Expose
    @SerializedName("payment_nonce")
    var paymentNonce: String? = null,
    @Expose
    var time: String? = null,
    @Expose
    @SerializedName("store_id")
    var storeId: String? = null,
    @Expose
    @SerializedName("address_id")
    var addressId: String? = null,
    @Expose
    @SerializedName("contact_phone")
    var contactPhone: String? = null,
    @Expose
    var coupons: MutableList<String>? = mutableListOf(),
    @Expose
    @SerializedName("delivery_method")
    var deliveryMethod: String? = null,
    @Expose
    @SerializedName("order_comments")
    var orderComments: String? = null,
    @Expose
    @SerializedName("specs")
    var basketProducts: MutableList<BasketProduct?>? = null,
    @Expose
    @SerializedName("combo")
    var comboObjects: MutableList<ComboObject?>? = null,
    @Expose
    @SerializedName("donate")
    var charityId: String? = null,
    @Expose
    @SerializedName("payment_method_nonce")
    var paymentMethodNonce: String? = null,
    @Expose
    @SerializedName("invoice_id")
    var invoiceId: String? = null,
    @Expose
    @SerializedName("dependent_items")
    var dependentItems: MutableList<DependentProduct?>? = mutableListOf(),
    @Expose
    @SerializedName("gdpr")
    var gdpr: MutableMap<String, Boolean>? = null,
    @Expose
    @SerializedName("used_counter")
    var usedCounter: Int? = null,
    @Expose
    @SerializedName("contactless")
    var contactless: Boolean = false,
    @Expose
    @SerializedName("cardData")
    var cardData: AdyenMakePaymentRequest? = null,
    @Expose
    @SerializedName("tips")
    var tip: String? = null,
    @Expose
    @SerializedName("card_id")
    var cardId: String? = null,
    @Expose
    @SerializedName("ignoreBags")
    var ignoreBags: Boolean? = null,
    @Expose
    @SerializedName("checkoutSwap")
    var checkoutSwap: Boolean = true
) : BaseResponse(), Parcelable {

    // Takes delivery type, time, store id and address id from the order state, and starts with
    // empty product, combo and dependent lists so that the merge helpers have lists to add to.
    constructor(
        menuController: OrderState
    ) : this() {
        deliveryMethod = menuController.getDeliveryType()
        time = menuController.getTime()
        storeId = menuController.getStoreId()
        addressId = menuController.getAddress()?.id
        basketProducts = mutableListOf()
        comboObjects = mutableListOf()
        dependentItems = mutableListOf()
    }

    // Builds on the order-state constructor, then takes comments, payment details, invoice id,
    // charity and tip from the basket controller. The three item lists are assigned directly from
    // basketController.items, without copying here.
    constructor(
        basketController: BasketController,
        menuController: OrderState
    ): this(menuController) {
        orderComments = basketController.orderComments
        paymentMethod = basketController.paymentMethod
        basketProducts = basketController.items.basketProducts
        comboObjects = basketController.items.comboObjects
        dependentItems = basketController.items.dependentItems
        invoiceId = basketController.invoice?.invoiceId
        charityId = basketController.charityId
        tip = basketController.tip
        paymentNonce = basketController.paymentNonce
        paymentToken = basketController.paymentToken
    }

    // When the address-phone flag is on and the order is a delivery, the contact phone is the
    // address's phone, or empty if the address or phone is missing; otherwise it is the profile's
    // contact phone, which may be null. Coupons become the non-null codes of couponList, or null
    // when couponList is null.
    constructor(
        basketController: BasketController,
        menuController: OrderState,
        userController: ProfileManager,
        couponList: List<Coupon?>?
    ): this(basketController, menuController) {
        contactPhone = if (FeatureFlags.RemoteConfigHolder.isAddressPhoneEnabled() && menuController.isDelivery()) {
            menuController.getAddress()?.phone ?: ""
        } else {
            userController.detail?.contactPhone
        }

        coupons = couponList?.mapNotNull { it?.code }?.toMutableList()
    }

    // Same coupon handling as the four-argument constructor, but with no basket, payment or
    // profile data.
    constructor(
        menuController: OrderState,
        couponList: List<Coupon?>?
    ): this(menuController) {
        coupons = couponList?.mapNotNull { it?.code }?.toMutableList()
    }

    // Gives each item list a new list whose entries are each entry's own copy(), with null entries
    // kept as null. The data-class copy is shallow, so coupons, gdpr and cardData stay shared with
    // this basket.
    fun copyBasket(): Basket {
        val mBasketProducts = mutableListOf<BasketProduct?>()
        val mComboObjects = mutableListOf<ComboObject?>()
        val mDependentItems = mutableListOf<DependentProduct?>()

        basketProducts?.forEach {
            mBasketProducts.add(it?.copy())
        }

        comboObjects?.forEach {
            mComboObjects.add(it?.copy())
        }

        dependentItems?.forEach {
            mDependentItems.add(it?.copy())
        }

        return this.copy(
            basketProducts = mBasketProducts,
            comboObjects = mComboObjects,
            dependentItems = mDependentItems
        )
    }

    // The write order here is the parcel format that Creator.createFromParcel reads, so adding or
    // moving a field must change both sides the same way. Nullable lists, gdpr, usedCounter and
    // ignoreBags start with a 0/1 presence flag. Each list then writes its size and a 0/1 flag
    // before every entry, so null entries inside a list survive the round trip.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentMethod)
        dest.writeString(paymentToken)
        dest.writeString(paymentNonce)
        dest.writeString(time)
        dest.writeString(storeId)
        dest.writeString(addressId)
        dest.writeString(contactPhone)
        dest.writeStringList(coupons)
        dest.writeString(deliveryMethod)
        dest.writeString(orderComments)
        if (basketProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(basketProducts!!.size)
            for (basketProductsItem in basketProducts!!) {
                if (basketProductsItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    basketProductsItem.writeToParcel(dest, flags)
                }
            }
        }
        if (comboObjects == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(comboObjects!!.size)
            for (comboObjectsItem in comboObjects!!) {
                if (comboObjectsItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    comboObjectsItem.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(charityId)
        dest.writeString(paymentMethodNonce)
        dest.writeString(invoiceId)
        if (dependentItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dependentItems!!.size)
            for (dependentItemsItem in dependentItems!!) {
                if (dependentItemsItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dependentItemsItem.writeToParcel(dest, flags)
                }
            }
        }
        if (gdpr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each gdpr entry is written as its key followed by 1 for true or 0 for false.
            dest.writeInt(gdpr!!.size)
            for ((key, value) in gdpr!!) {
                dest.writeString(key)
                dest.writeInt(if (value) 1 else 0)
            }
        }
        if (usedCounter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(usedCounter!!)
        }
        dest.writeInt(if (contactless) 1 else 0)
        // writeParcelable records the object's class along with its data, which is why the reader
        // must pass a class loader when it reads cardData back.
        dest.writeParcelable(cardData, flags)
        dest.writeString(tip)
        dest.writeString(cardId)
        if (ignoreBags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ignoreBags!!) 1 else 0)
        }
        dest.writeInt(if (checkoutSwap) 1 else 0)
    }

    class Creator : Parcelable.Creator<Basket> {
        /**
         * Reads the fields in writeToParcel's order and passes them positionally to the primary
         * constructor, so this argument list must follow the declaration order of Basket's
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): Basket {
            val paymentMethod = parcel.readString()
            val paymentToken = parcel.readString()
            val paymentNonce = parcel.readString()
            val time = parcel.readString()
            val storeId = parcel.readString()
            val addressId = parcel.readString()
            val contactPhone = parcel.readString()
            val coupons = parcel.createStringArrayList()
            val deliveryMethod = parcel.readString()
            val orderComments = parcel.readString()
            val basketProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BasketProduct?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else BasketProduct.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val comboObjects = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ComboObject?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else ComboObject.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val charityId = parcel.readString()
            val paymentMethodNonce = parcel.readString()
            val invoiceId = parcel.readString()
            val dependentItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<DependentProduct?>(size)
                repeat(size) {
                    // parcelableCreator looks up DependentProduct's creator at runtime, unlike the
                    // two lists above, which call CREATOR directly.
                    list.add(if (parcel.readInt() == 0) null else parcelableCreator<DependentProduct>().createFromParcel(parcel))
                }
                list
            }
            val gdpr: MutableMap<String, Boolean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val map = LinkedHashMap<String?, Boolean>(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readInt() != 0
                }
                // keys are taken back exactly as they were written
                @Suppress("UNCHECKED_CAST")
                map as MutableMap<String, Boolean>
            }
            val usedCounter = if (parcel.readInt() == 0) null else parcel.readInt()
            val contactless = parcel.readInt() != 0
            val cardData = parcel.readParcelable<AdyenMakePaymentRequest>(Basket::class.java.classLoader)
            val tip = parcel.readString()
            val cardId = parcel.readString()
            // A 0 flag means null; otherwise the next int holds the value, so ignoreBags
            // round-trips true, false and null as three distinct states.
            val ignoreBags = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val checkoutSwap = parcel.readInt() != 0
            return Basket(
                paymentMethod, paymentToken, paymentNonce, time, storeId, addressId, contactPhone, coupons,
                deliveryMethod, orderComments, basketProducts, comboObjects, charityId, paymentMethodNonce,
                invoiceId, dependentItems, gdpr, usedCounter, contactless, cardData, tip, cardId, ignoreBags,
                checkoutSwap
            )
        }

        override fun newArray(size: Int): Array<Basket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Basket> = Creator()
    }
}
