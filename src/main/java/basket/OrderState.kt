/*
 * Holds the mutable state of an order being built: the menu, carryout or delivery method, store,
 * time slot, address, selected products, combo and reorder context. Screens fill it through
 * setters, and setMenu sorts the menu before storing it and then runs fillFilterProducts against
 * this object. reset returns the menu, method, store, time, address, product list, ready flag and
 * swap state to their defaults, but leaves product, count and combo as they are. getStoreId
 * resolves which store the order targets, and reorderBasket turns a reorder response into basket
 * products by looking each id up in the menu.
 */
package basket

import android.content.Context
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoreTime
import com.quavebex.dominos.io.models.basket.SwapDeliveryMethod
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.fillFilterProducts
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.menu.sortProductAndToppings

class OrderState {

    /**
     * Only setMenu, which sorts first, and reset can replace this from outside.
     */
    var menu: Menu = Menu()
        private set
    /**
     * Kept as a raw string compared against OrderMethod values, so a value set through
     * setDeliveryType that matches neither makes both isCarryout and isDelivery false.
     */
    private var deliveryType = "carryout"
    private var store: Store? = null
    /**
     * When non-empty, this overrides the store id chosen in getStoreId.
     */
    private var storeTimeId: String? = null
    /**
     * "NOW" is the default restored by resetTime and used by setStoreTime when a slot has no time.
     */
    private var time: String = "NOW"
    private var address: MyAddress? = null
    private var product: Product? = null
    private var products: List<Product> = mutableListOf()
    private var count: Int? = null
    private var combo: Combo? = null
    private var swapMethod: SwapDeliveryMethod? = null
    private var reorderId: Int? = null
    private var ready = false

    enum class OrderMethod(val method: String) {
        NONE(""),
        DELIVERY("delivery"),
        CARRYOUT("carryout");

    }

    fun isCarryout(): Boolean =
        (deliveryType == OrderMethod.CARRYOUT.method)

    fun isDelivery(): Boolean =
        (deliveryType == OrderMethod.DELIVERY.method)

    /**
     * The first store time stands for the earliest slot; with no store, no times or a null time
     * the left side is null and the comparison gives false.
     */
    fun isAsapTime(): Boolean = store?.storesTimes?.firstOrNull()?.time.equals(time)

    private fun resetDeliveryType() {
        deliveryType = "carryout"
    }

    private fun clearStore() {
        store = null
    }

    fun setAddress(address: MyAddress?) {
        this.address = address
    }

    fun setProduct(product: Product?) {
        this.product = product
    }

    fun setDeliveryType(deliveryType: String) {
        this.deliveryType = deliveryType
    }

    fun setProducts(products: List<Product>) {
        this.products = products
    }

    fun setCount(count: Int?) {
        this.count = count
    }

    fun setCombo(combo: Combo?) {
        this.combo = combo
    }

    fun setStore(store: Store?) {
        this.store = store
    }

    fun setStoreTimeId(storeTimeId: String?) {
        this.storeTimeId = storeTimeId
    }

    fun setReorderId(reorderId: Int?) {
        this.reorderId = reorderId
    }

    fun setTime(time: String) {
        this.time = time
    }

    fun setSwapMethod(swapMethod: SwapDeliveryMethod?) {
        this.swapMethod = swapMethod
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * Sorting happens before assignment so that fillFilterProducts, which receives this object,
     * reads the sorted menu.
     */
    fun setMenu(menu: Menu) {
        menu.sortProductAndToppings()
        this.menu = menu
        fillFilterProducts(this)
    }

    fun reset() {
        menu = Menu()
        resetDeliveryType()
        clearStore()
        resetTime()
        clearAddress()
        clearProducts()
        clearReady()
        clearSwapMethod()
    }

    fun clearProducts() {
        products = mutableListOf<Product>()
    }

    fun clearAddress() {
        address = null
    }

    fun resetTime() {
        time = "NOW"
        storeTimeId = null
    }

    /**
     * A slot with a null time still sets its id, leaving time "NOW" paired with a specific
     * storeTimeId.
     */
    fun setStoreTime(storeTime: StoreTime) {
        time = storeTime.time ?: "NOW"
        storeTimeId = storeTime.id
    }

    fun clearSwapMethod() {
        swapMethod = null
        reorderId = null
    }

    fun clearReady() {
        ready = false
    }

    fun getAddress(): MyAddress? = address

    fun getProduct(): Product? = product

    fun getDeliveryType(): String = deliveryType


    /**
     * True only when the compos list exists and has at least one entry.
     */
    fun hasCombos(): Boolean {
        return menu.combos != null && menu.combos?.compos != null && (menu.combos?.compos?.size ?: 0) > 0
    }

    fun hasFilter(): Boolean {
        return menu.filter != null
    }

    fun hasSettings(): Boolean {
        return menu.settings != null
    }

    fun getCount(): Int? = count

    fun getCombo(): Combo? = combo

    fun getStore() = store

    fun getReorderId(): Int? = reorderId

    fun getTime(): String = time

    fun hasHalfProducts(): Boolean {
        return menu.half != null && (menu.half?.products?.isNotEmpty() == true)
    }


    /**
     * Delivery takes the address's store and every other type takes the selected store; a
     * non-empty storeTimeId then wins, e.g. store "12" with storeTimeId "15" yields "15", while a
     * null or empty storeTimeId keeps "12".
     */
    fun getStoreId(): String {
        var storeId: String? = if (isDelivery()) {
            address?.storeId ?: ""
        } else {
            store?.id ?: ""
        }
        if (storeTimeId?.isNotEmpty() == true && storeId != storeTimeId) {
            storeId = storeTimeId
        }
        return storeId ?: ""
    }

    fun getSwapMethod(): SwapDeliveryMethod? = swapMethod

    fun isReady(): Boolean {
        return ready
    }

    /**
     * Returns false only for a null response; otherwise true, even when no product could be
     * matched in the menu.
     */
    fun reorderBasket(
        context: Context,
        response: ReorderResponse?,
        basketController: BasketController,
        menuController: OrderState
    ): Boolean {
        if (response == null) {
            return false
        }
        basketController.getBasket()
        response.products?.forEach { reorderProducts ->
            val mpds = mutableListOf<Product>()
            // Null entries are skipped without affecting the remaining entries.
            reorderProducts ?: return@forEach
            reorderProducts.ids?.forEachIndexed { index, id ->
                val item =
                    menuController.menu.getCategoryByProductId(
                        id.toString()
                    )
                        ?.products?.find { it?.id == id.toString() }
                val selectedSpec = reorderProducts.specs?.get(index)
                // Keeps specs of the menu item whose id equals the reorder spec at the same index;
                // no match becomes null, so the product gets no spec list and no selected spec.
                val selectedSpecItem = item?.specs?.filter { specItem ->
                    (specItem?.id ?: "") == (reorderProducts.specs?.get(index)?.toString() ?: "")
                }?.let { it2 ->
                    if (it2.isEmpty()) {
                        null
                    } else it2.toMutableList()
                }
                // A missing menu item still yields a product, with empty name, description,
                // default spec and image.
                val reorderProduct = Product(
                    id.toString(),
                    item?.name ?: "",
                    item?.description ?: "",
                    item?.defaultSpecId ?: "",
                    item?.imageUrl ?: "",
                    selectedSpecItem,
                    selectedSpecItem?.get(0),
                    reorderProducts.toppings[index],
                    item?.productToppings
                )
                // Each step needs the previous one: the default pan comes from the selected spec,
                // the combined selection from that pan, and the spec is then resolved against it;
                // a null anywhere passes null along.
                val defaultSpec = reorderProduct.selectedSpec?.let { it.findDefaultPan(menuController.menu) }
                val defaultPan = defaultSpec?.let { it.findSelectedCombined(menuController.menu) }
                val selectedReorderSpec = reorderProduct.findSelectedSpec(defaultPan)
                mpds.add(reorderProduct)
                // A single id is a whole product: toppings[0] is the same entry as
                // toppings[index], and the entry's quantity is copied as text.
                if (reorderProducts.ids?.size == 1) {
                    val bp = BasketProduct(
                        reorderProduct,
                        selectedReorderSpec,
                        reorderProducts.toppings[0],
                        menuController.menu
                    )
                    bp.quantity = reorderProducts.quantity.toString()
                    basketController.getBasket().addProduct(context, bp)
                } else if (reorderProducts.ids?.size == index + 1) {
                    // the last id completes a product made of the first two collected halves
                    val bp2First = mpds[0]
                    // By the last id every id has been collected, so at least two products exist;
                    // ids beyond the second are not used.
                    val bp2Second = mpds[1]
                    // The spec resolved for the last id is the one given to the paired product,
                    // and the menu used here is this object's own.
                    val bp2 = BasketProduct(
                        bp2First,
                        bp2Second,
                        selectedReorderSpec,
                        menu
                    )
                    basketController.getBasket().addProduct(context, bp2)
                }
            }
        }
        return true
    }
}
