/*
 * Holds the menu response parsed by Gson and lets it travel between Android components as a
 * Parcelable, with extension functions that search, regroup and sort its contents. writeToParcel
 * writes each field in constructor order behind an int presence flag, and CREATOR reads them back
 * in that same order, so the two must change together. The helpers walk menuCategories to find
 * products, build filter, half-and-half, combo and group lists, and sort. Several of them mutate
 * shared objects in place: fillFilterProducts replaces the products of filter categories and sets
 * originCategoryId on products, and filterGroup appends a pizza group and rewrites pizza category
 * product lists.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse
import config.BuildConfig
import basket.OrderState as MenuController

/**
 * createFromParcel passes its arguments by position, so reordering these parameters without
 * changing both parcel methods shifts every value read after the change.
 */
data class Menu(
        @Expose
        @SerializedName("settings")
        val settings: Settings? = null,
        @Expose
        @SerializedName("rules")
        val rules: Rule? = null,
        @Expose
        @SerializedName("filters")
        val filter: Filter? = null,
        @Expose
        @SerializedName("upsells")
        val upSell: UpSell? = null,
        @Expose
        @SerializedName("categories")
        val menuCategories: List<MenuCategory?>? = ArrayList(),
        @Expose
        @SerializedName("topping_groups")
        val toppingGroups: List<ToppingsGroup?>? = ArrayList(),
        @Expose
        @SerializedName("pansizes")
        val pansizes: MenuPanSize? = null,
        @Expose
        @SerializedName("combos")
        val combos: MenuCombo? = null,
        @Expose
        @SerializedName("donation")
        val donation: Donation? = null,
        @Expose
        @SerializedName("half")
        val half: Half? = null,
        @Expose
        @SerializedName("tips")
        val tips: Tips? = null,
        @Expose
        @SerializedName("pizza_groups")
        val pizzaGroups: MutableList<PizzaGroup?>? = ArrayList(),
        @Expose
        @SerializedName("pizza_groups_active")
        val hasPizzaGroups: Boolean? = false,
        @Expose
        @SerializedName("product_groups")
        val productGroups: List<ProductGroup?>? = ArrayList(),
        @Expose
        @SerializedName("euro_rate")
        val euroRate: String? = null
) : BaseResponse(), Parcelable {

    // Drops null entries and categories whose isCategoryVisible is false, and yields null when
    // menuCategories is null.
    val getAvailableCategories: List<MenuCategory?>?
        get() = menuCategories?.filter { it != null && it.isCategoryVisible }?.toList()

    // Prices are hidden when rules is absent or calculationsPriceHidden is true; a rules object
    // with calculationsPriceHidden null or false shows them.
    val showProductPrices: Boolean
        get() = rules !== null && rules.calculationsPriceHidden != true

    // Every nullable field is preceded by an int, 0 for null and 1 for present; lists add their
    // size and a flag per element, so a category list [a, null] writes 1, 2, 1, a's data, 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            settings?.writeToParcel(dest, flags)
        }
        if (rules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rules?.writeToParcel(dest, flags)
        }
        if (filter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filter?.writeToParcel(dest, flags)
        }
        if (upSell == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            upSell?.writeToParcel(dest, flags)
        }
        if (menuCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(menuCategories.size)
            for (menuCategory in menuCategories) {
                if (menuCategory == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    menuCategory.writeToParcel(dest, flags)
                }
            }
        }
        if (toppingGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(toppingGroups.size)
            for (toppingGroup in toppingGroups) {
                if (toppingGroup == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    toppingGroup.writeToParcel(dest, flags)
                }
            }
        }
        if (pansizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pansizes?.writeToParcel(dest, flags)
        }
        if (combos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            combos?.writeToParcel(dest, flags);
        }
        if (donation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            donation?.writeToParcel(dest, flags);
        }
        if (half == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            half?.writeToParcel(dest, flags);
        }
        if (tips == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tips?.writeToParcel(dest, flags);
        }
        if (pizzaGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pizzaGroups.size)
            for (pizzaGroup in pizzaGroups) {
                if (pizzaGroup == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    pizzaGroup.writeToParcel(dest, flags)
                }
            }
        }
        // The Boolean is written as two ints, presence and then 1 or 0, which createFromParcel
        // turns back into true or false with readInt() != 0.
        if (hasPizzaGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasPizzaGroups) 1 else 0)
        }
        if (productGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productGroups.size)
            for (productGroupe in productGroups) {
                if (productGroupe == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    productGroupe.writeToParcel(dest, flags)
                }
            }
        }
        // writeString accepts null itself, so euroRate needs no presence flag and readString
        // returns null for it.
        dest.writeString(euroRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        /**
         * The reads must follow the exact field order of writeToParcel, since Parcel has no field
         * names and a single skipped int misaligns everything after it.
         */
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(
                    if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Rule.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Filter.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UpSell.CREATOR.createFromParcel(parcel),
                    readNullableList(parcel) { MenuCategory.CREATOR.createFromParcel(it) },
                    readNullableList(parcel) { ToppingsGroup.CREATOR.createFromParcel(it) },
                    if (parcel.readInt() == 0) null else MenuPanSize.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MenuCombo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Donation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Half.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Tips.CREATOR.createFromParcel(parcel),
                    readNullableList(parcel) { PizzaGroup.CREATOR.createFromParcel(it) },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    readNullableList(parcel) { ProductGroup.CREATOR.createFromParcel(it) },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }

        // Reads a presence flag, then the size and each element behind its own presence flag
        private inline fun <T> readNullableList(parcel: Parcel, readItem: (Parcel) -> T): ArrayList<T?>? {
            // A size of 0 gives an empty list rather than null, so null and empty lists survive
            // the round trip as different values.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<T?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else readItem(parcel))
            }
            return list
        }
    }
}

internal fun Menu.findProduct(id: String?): Product? {
    // The category lookup and the inner find use the same id test, so the result is the first
    // matching product of the first category that contains one; a null id matches products whose
    // id is null.
    return menuCategories?.firstOrNull { it?.products?.any { it?.id == id } == true }
        ?.products?.find { it?.id == id }
}

internal fun Menu.getCategoryByProductId(id: String?): MenuCategory? {
    // Returns the first category holding a product with this id, or null when none does.
    return menuCategories?.firstOrNull { it?.products?.find { it?.id == id } != null }
}

internal fun Menu.getBasketSuggestions(): List<Product?> {
    // Duplicates across categories are kept, and sortedBy places products with a null upsell
    // before all others, then orders the rest ascending.
    val suggestions = mutableListOf<Product?>()
    menuCategories?.forEach { category ->
        category?.upsellProducts?.let { suggestions.addAll(it) }
    }
    return suggestions.sortedBy { it?.upsell }.toList()
}

internal fun Menu.isPizza(products: List<Product?>): Boolean {
    // Each spec id is checked through isPizza(id), which looks up the pizza category and scans all
    // its specs again, so the cost grows with products times specs times pizza specs.
    products.forEach { product ->
        product?.specs?.forEach {
            if (isPizza(it?.id)) return true
        }
    }
    return false
}

internal fun Menu.isPizza(id: String?): Boolean {
    // With no pizza category every id returns false.
    val pizzas = findPizzaCategory()
    pizzas?.products?.forEach { product ->
        product?.specs?.forEach {
            if (it?.id == id)
                return true
        }
    }
    return false
}

internal fun Menu.findPizzaCategory(): MenuCategory? {
    // Picks the first category for which isPizzaCategory() is true, skipping null entries.
    return menuCategories?.find { it?.isPizzaCategory() == true }
}

internal fun Menu.fillFiltersPerCategory() {
    menuCategories?.forEach {
        // Passes this menu so each category can look at the menu's own data.
        it?.fillFiltersPerCategory(this)
    }
}

/**
 * For every category flagged isFilter, its products become those of non-filter categories whose
 * filter tags contain the category id as text; a null id is turned into the text "null" by
 * toString.
 */
internal fun fillFilterProducts(menuController: MenuController) {
    menuController.menu.menuCategories?.forEach { menuCategory ->
        menuCategory?.takeIf { it.isFilter == true }?.run {
            this.products =
                findFilterProductsByFilterTagOFAllProducts(
                    filterTag = this.id.toString(),
                    controller = menuController
                )
        }
    }
}

/**
 * Collects the products of all categories that carry a filter tag containing [filterTag].
 */
private fun findFilterProductsByFilterTagOFAllProducts(
    filterTag: String,
    controller: MenuController?
): MutableList<Product?> {
    // Every product in a non-filter category gets originCategoryId set here, matching or not, so
    // calling this also updates products the result never includes.
    val filterProducts = mutableListOf<Product?>()
    controller?.menu?.menuCategories?.forEach { menuCategory ->
        menuCategory?.takeIf { it.isFilter != true }?.products?.forEach { product ->
            setCategoryId(product, menuCategory.id)
            // Matching is by substring and runs once per tag, so with filterTag "1" a product
            // tagged "1" and "12" is added twice.
            product?.filterTag?.forEachIndexed { _, tag ->
                if (tag.contains(filterTag)) {
                    filterProducts.addAll(listOf(product))
                }
            }
        }
    }
    return filterProducts
}

private fun setCategoryId(product: Product?, categoryId: String?) {
    // A missing category id is stored as an empty string, so originCategoryId is never set to null
    // here.
    product?.originCategoryId = categoryId ?: ""
}

internal fun Menu.findHalfAndHalfProducts(): List<Product?> {
    // Only products whose id is listed in half.products are taken, and the list holds the results
    // of copy() rather than the menu's own instances; a null half gives an empty list.
    val halfProducts = mutableListOf<Product?>()
    this.menuCategories?.forEach { menuCategory ->
        menuCategory?.products?.run {
            val productsPerCategory: List<Product?> = this.filter {
                this@findHalfAndHalfProducts.half?.products?.contains(it?.id) == true
            }
            halfProducts.addAll(productsPerCategory.map { it?.copy() }.toList())
        }
    }
    return halfProducts
}

internal fun Menu.getEuroRateForBG(): String? {
    // Returns euroRate only when the build flag isBulgaria is set, otherwise null whatever the
    // menu holds.
    return if (BuildConfig.isBulgaria) euroRate else null
}

internal fun Menu.getProductGroupIds(category: MenuCategory?): List<String?> {
    // Collects ids from every group whose catId equals the category id, keeping duplicates; a null
    // category matches groups whose catId is null.
    val prodIds = mutableListOf<String?>()
    this.productGroups?.filter { prodGroup ->
            prodGroup?.catId == category?.id
        }?.forEach {
            it?.productIds?.forEachIndexed { _, prodId ->
                prodIds.add(prodId)
            }
        }
    return prodIds
}

/**
 * Returns the first product of [category] that belongs to [prodGroup], if any.
 */
private fun hasProducts(category: MenuCategory?, prodGroup: ProductGroup?): Product? {
    // Scans the group's ids in order and returns early with the first one that the category
    // contains, so group order, not category order, decides the product; a category with a null or
    // empty id always yields null.
    prodGroup?.productIds?.forEachIndexed { _, prodId ->
        category?.takeIf { !it.id.isNullOrEmpty() }?.products?.filter {
            it?.id == prodId
        }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                return it[0]
        }
    }
    return null
}

internal fun Menu.getProductGroups(category: MenuCategory?): List<Product> {
    // Builds one placeholder Product per group that has at least one product in this category, and
    // drops groups with none.
    val groups = mutableListOf<Product>()

    this.productGroups?.filter { prodGroup ->
            prodGroup?.catId == category?.id
        }?.forEach { productGroup ->
            hasProducts(category, productGroup)?.let {
                groups.add(
                    Product().apply {
                        groupId = productGroup?.id
                        name = productGroup?.name
                        description = productGroup?.description
                        // Without a group image the placeholder borrows the image of the first
                        // matching product found by hasProducts.
                        imageUrl = productGroup?.imageUrl ?: it.imageUrl
                        sorting = -1
                        hasGroup = true
                    }
                )
            }
        }
    return groups
}

internal fun Menu.sortProductAndToppings() {
    this.menuCategories?.forEach { category ->
        category?.sortToppings()
        // Toppings are sorted in every category, but pizza products only when hasPizzaGroups is
        // exactly false; a null flag leaves them in their current order.
        if (category?.isPizzaCategory() == true && this.hasPizzaGroups == false) {
            category.sortProducts()
        }
    }
}

internal fun Menu.sortToppingsPerCat() {
    this.menuCategories?.forEach { category ->
        category?.sortToppings()
    }
}

internal fun Menu.sortProductsPerCat() {
    this.menuCategories?.forEach { category ->
        category?.sortProducts()
    }
}

internal fun Menu.findOfferProducts(step: Step?): List<Product> {
    val products = mutableListOf<Product>()
    // index is the position of the combo entry in the step and becomes each copy's sorting, so
    // copies follow the step's order rather than the menu's.
    step?.comboProducts?.forEachIndexed { index, comboProduct ->
        this.menuCategories?.forEach { menuCategory ->
            menuCategory?.products?.forEach { product ->
                if (comboProduct?.id == product?.id && product?.isAvailable() == true) {
                    product.copy().selectedSpecs(
                        step.comboProducts.find {
                            it?.id == product.id
                        }?.specIds
                    ).apply {
                        this.sorting = index
                    }.run { products.add(this) }
                }
            }
        }
    }
    // distinct() removes only entries that Product's equals treats as equal.
    return products.distinct().toList()
}

/**
 * Unlike findOfferProducts, this keeps menu order, does no availability check and does not set
 * sorting.
 */
internal fun Menu.findProducts(step: Step?): List<Product?> {
    val products = mutableListOf<Product?>()
    this.menuCategories?.forEach { menuCategory ->
        menuCategory?.products?.run {
            val productsPerCategory: List<Product?> = this.filter {
                // mapNotNull drops null combo ids, so products with a null id never match.
                step?.comboProducts?.mapNotNull { it?.id }?.contains(it?.id) == true
            }
            products.addAll(productsPerCategory.map { product ->
                product?.copy()?.selectedSpecs(step?.comboProducts?.find {
                    it?.id == product?.id
                }?.specIds)
            }.toList())
        }
    }
    return products
}

internal fun Menu.findCombo(id: String?): Combo? {
    // Matches on combo id against combos.compos and yields null when combos is null.
    return combos?.compos?.find { it?.id == id }
}

internal fun Menu.filterGroup(title: String) {
    // Runs only when hasPizzaGroups is true; every call appends another group with id "0" at the
    // end.
    if(this.hasPizzaGroups == true) {
        this.pizzaGroups?.add(this.pizzaGroups.size, PizzaGroup(id = "0", name = title))
        // Each pizza category gets its own list, so it receives only its own products.
        this.menuCategories?.forEach { cat ->
            if(cat?.isPizzaCategory() == true) {
                val result = mutableListOf<Product?>()
                // Products are regrouped in pizzaGroups order, so with groups "1" then "0",
                // products p (no group) and q (group "1") become [q, p]; a product whose group id
                // matches no group is dropped.
                this.pizzaGroups?.forEach { pizzaGroup ->
                    cat.products?.forEach {
                        if(it?.pizzaGroupId == pizzaGroup?.id) {
                            it?.pizzaGroupName = pizzaGroup?.name
                            result.add(it)
                        } else if(it?.pizzaGroupId == null && pizzaGroup?.id == "0") {
                            // Products without a pizza group fall into the group with id "0"
                            it?.pizzaGroupName = pizzaGroup.name
                            result.add(it)
                        }
                    }
                }
                // result is complete before the clear, because it refers to the same product
                // objects that clear removes from cat.products.
                cat.products?.clear()
                cat.products?.addAll(result)
            }
        }
    }
}
