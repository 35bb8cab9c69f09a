package com.quavebex.dominos.io.models.menu

import config.BuildConfig
import basket.OrderState as MenuController

internal fun Menu.findProduct(id: String?): Product? {
    // The first category that holds the id wins, even if a later category holds it too.
    return menuCategories?.firstOrNull { it?.products?.any { it?.id == id } == true }
        ?.products?.find { it?.id == id }
}

internal fun Menu.getCategoryByProductId(id: String?): MenuCategory? {
    return menuCategories?.firstOrNull { it?.products?.find { it?.id == id } != null }
}

internal fun Menu.getBasketSuggestions(): List<Product?> {
    val suggestions = mutableListOf<Product?>()
    menuCategories?.forEach { category ->
        category?.upsellProducts?.let { suggestions.addAll(it) }
    }
    // Suggestions are ordered by their upsell value; sortedBy puts null values first.
    return suggestions.sortedBy { it?.upsell }.toList()
}

internal fun Menu.isPizza(products: List<Product?>): Boolean {
    products.forEach { product ->
        product?.specs?.forEach {
            // A list counts as pizza when any spec id of any product matches a spec of the pizza
            // category.
            if (isPizza(it?.id)) return true
        }
    }
    return false
}

internal fun Menu.isPizza(id: String?): Boolean {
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
    return menuCategories?.find { it?.isPizzaCategory() == true }
}

internal fun Menu.fillFiltersPerCategory() {
    menuCategories?.forEach {
        it?.fillFiltersPerCategory(this)
    }
}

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
    val filterProducts = mutableListOf<Product?>()
    controller?.menu?.menuCategories?.forEach { menuCategory ->
        menuCategory?.takeIf { it.isFilter != true }?.products?.forEach { product ->
            setCategoryId(product, menuCategory.id)
            product?.filterTag?.forEachIndexed { _, tag ->
                if (tag.contains(filterTag)) {
                    // A product is added once per matching tag, so a product with two matching
                    // tags appears twice in the result.
                    filterProducts.addAll(listOf(product))
                }
            }
        }
    }
    return filterProducts
}

private fun setCategoryId(product: Product?, categoryId: String?) {
    product?.originCategoryId = categoryId ?: ""
}

internal fun Menu.findHalfAndHalfProducts(): List<Product?> {
    val halfProducts = mutableListOf<Product?>()
    this.menuCategories?.forEach { menuCategory ->
        menuCategory?.products?.run {
            val productsPerCategory: List<Product?> = this.filter {
                // A product is picked when its id is listed in the menu's half-and-half group;
                // each match is copied, so later changes leave the menu's own products untouched.
                this@findHalfAndHalfProducts.half?.products?.contains(it?.id) == true
            }
            halfProducts.addAll(productsPerCategory.map { it?.copy() }.toList())
        }
    }
    return halfProducts
}

internal fun Menu.getEuroRateForBG(): String? {
    // The euro rate is exposed only in Bulgarian builds; elsewhere callers get null.
    return if (BuildConfig.isBulgaria) euroRate else null
}

internal fun Menu.getProductGroupIds(category: MenuCategory?): List<String?> {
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
    prodGroup?.productIds?.forEachIndexed { _, prodId ->
        category?.takeIf { !it.id.isNullOrEmpty() }?.products?.filter {
            it?.id == prodId
        }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Returns only the first product of the group found in the category; categories
                // with a null or empty id never match.
                return it[0]
        }
    }
    return null
}

internal fun Menu.getProductGroups(category: MenuCategory?): List<Product> {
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
                        // The group image is preferred, falling back to the image of the first
                        // matching product.
                        imageUrl = productGroup?.imageUrl ?: it.imageUrl
                        // A sorting value of -1 puts group entries ahead of products with a
                        // non-negative sorting value.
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
        // Pizza products are sorted only when the menu has no pizza groups, since filterGroup
        // orders them by group.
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
    // The index of the combo entry becomes the sorting value of each copy, so the result follows
    // the step's order.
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
    // distinct() uses equals(), so copies with equal fields collapse to one entry.
    return products.distinct().toList()
}

internal fun Menu.findProducts(step: Step?): List<Product?> {
    val products = mutableListOf<Product?>()
    this.menuCategories?.forEach { menuCategory ->
        menuCategory?.products?.run {
            val productsPerCategory: List<Product?> = this.filter {
                // The ids are mapped again for every product; with no step or no combo products
                // nothing matches.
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
    return combos?.compos?.find { it?.id == id }
}

internal fun Menu.filterGroup(title: String) {
    if(this.hasPizzaGroups == true) {
        // The "0" group is appended last, so products with no pizza group come after all named
        // groups in the rebuilt list.
        this.pizzaGroups?.add(this.pizzaGroups.size, PizzaGroup(id = "0", name = title))
        // Each pizza category gets its own list, so it receives only its own products.
        this.menuCategories?.forEach { cat ->
            if(cat?.isPizzaCategory() == true) {
                val result = mutableListOf<Product?>()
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
                // The list is cleared and refilled in group order, so products whose group id
                // matches no group and is not null are dropped.
                cat.products?.clear()
                cat.products?.addAll(result)
            }
        }
    }
}
