package com.quavebex.dominos.io.models.menu

import basket.OrderState
import app.utils.FeatureFlags.RemoteConfigHolder

import kotlin.math.roundToInt

fun Product.calculateToppingsPrice(toppings: List<ProductTopping>, spec: Spec?, menu: Menu): Double? {
    val productCategory = findCategory(menu)
    var total = 0.0
    productCategory?.let {
        for (selectedTopping in toppings) {
            it.toppings?.forEach { categoryTopping ->
                if (categoryTopping?.id == selectedTopping?.id) {
                    // The spec's generic topping price is used only when it is non-empty;
                    // otherwise toppings without their own price cost nothing.
                    val defaultPrice = if (!spec?.toppingPrice.isNullOrEmpty()) spec?.toppingPrice?.toDouble() ?: 0.0 else 0.0
                    val price = if (!categoryTopping?.price.isNullOrEmpty()) categoryTopping?.price?.toDouble() ?: 0.0 else 0.0
                    // A topping's own price wins over the spec's generic topping price
                    val toppingPrice = if (!categoryTopping?.price.isNullOrEmpty()) price * (selectedTopping?.quantity?.toDouble()?.roundToInt() ?: 0) else defaultPrice * (selectedTopping?.quantity?.toDouble()?.roundToInt() ?: 0)
                    total += toppingPrice
                }
            }
        }
    }
    return total
}

fun Product.calculateSelectedPrice(selectedProduct: BasketProduct, toppings: List<ProductTopping>?, menu: Menu, allowDuplication: Boolean): Double? {
    val spec = specs?.firstOrNull { it?.id == selectedProduct.id }
    // A missing or empty spec price counts as zero, so only toppings add to the total.
    val price =  spec?.price?.takeIf { it.isNotEmpty() } ?: "0.00"
    val calculate = toppingsToCalculatePrice(toppings, spec, menu, allowDuplication)
    return price.toDouble() + (calculateToppingsPrice(calculate ?: arrayListOf(), spec, menu) ?: 0.0)
}

fun List<ProductTopping?>.convertToToppings(category: MenuCategory, toppingGroups: List<ToppingsGroup?>?): MutableList<Topping?> {
    val converted = mutableListOf<Topping?>()
    forEach { productTopping ->
        val categoryTopping = category.toppings?.firstOrNull { it?.id == productTopping?.id } ?: return@forEach
        // Without an explicit quantity, fall back to the group's single-portion quantity
        val quantity = productTopping?.quantity
            ?: toppingGroups?.firstOrNull { categoryTopping.type == it?.type }
                ?.quantities?.firstOrNull { it?.quantity?.let { value -> value.toDouble().toInt() == 1 } == true }
                ?.quantity
            ?: "1.0"
        converted.add(categoryTopping.copy(quantityString = quantity))
    }
    return converted
}

fun Product.fillProductToppingsFromCategoryToppings(category: MenuCategory?){
    val toppings = mutableListOf<ProductTopping?>()
    category?.toppings?.forEach { topping ->
        toppings.add(ProductTopping(topping?.id, topping?.quantityString))
    }
    productToppings =  toppings
}

fun Product.findProductCategory(menu: Menu) = menu.menuCategories?.firstOrNull { category ->
    category?.products?.isNotEmpty() == true && category.products?.any { it?.id == id } == true
}

fun Product.findCategoryToppings(state: OrderState?): List<Topping?>?{
    val category = state?.menu?.let { findCategoryByOriginId(it) }
    return  category?.toppings
}

fun Product.showSizes(menu: Menu) = hasPanSizes(menu)

fun Product.selectedSpecs(selectedIds: List<String>?): Product {
    val selectedSpecs = specs.orEmpty().filter { specs ->
        selectedIds?.contains(specs?.id) == true
    }
    // When no spec matches the selected ids, the product keeps all its specs rather than none.
    return copy(specs = selectedSpecs.takeIf { it.isNotEmpty() }?.toMutableList() ?: specs )
}

fun Product.findDefaultPrice(): String {
    // While any of these remote flags is on, the first spec sets the price and defaultSpecId is
    // ignored.
    return if (RemoteConfigHolder.isPriceOverride() || RemoteConfigHolder.isComboEnabled() || RemoteConfigHolder.isHalfEnabled()) {
        findMSpec()?.price ?: "0.00"
    } else findDefaultSpec()?.price ?: "0.00"
}

fun findProductStarter(category: MenuCategory?, starterId: String?, menu: Menu): Product? =
    menu.menuCategories?.firstOrNull { category?.id == it?.id }?.products?.firstOrNull { starterId == it?.id }

fun Product.findDefaultSpec(): Spec? =
    specs?.firstOrNull { spec -> spec?.id == defaultSpecId } ?: specs?.takeIf { it.isNotEmpty() }?.first()

fun Product.findMSpec(): Spec? =
    specs?.takeIf { it.size > 0 }?.first()

fun Product.findProductPanSizes(menu: Menu): List<Combined> {
    val pans = mutableListOf<Combined>()
    this.specs?.forEach {
        it?.findDefaultPan(menu)?.let { pan -> pan.findSelectedCombined(menu) }?.let { pans.add(it) }
    }
    return pans
}

fun Product.hasPanSizes(menu: Menu): Boolean {
 return if (specs.isNullOrEmpty()){
     false
 }else {
     // Category "1" with more than one spec shows sizes even when no pan sizes resolve.
     if (specs?.size ?: 0 > 1 && menu.getCategoryByProductId(id)?.id == "1"){
         true
     }else findProductPanSizes(menu).isNotEmpty()
 }
}

fun Product.isAvailable() = available == true

fun Spec.findSpec(category: MenuCategory?, product: Product, specId: String?, menu: Menu): Spec? {
    menu.menuCategories?.forEach { menuCategory ->
        if (category?.id == menuCategory?.id && menuCategory != null) {
            val products = menuCategory.products ?: return@forEach
            // Keep looking in further categories with the same id when the product is not here
            if (products.any { product.id == it?.id }) {
                // The search stops at the first category holding the product, giving null if that
                // product lacks the spec id.
                return products.first { product.id == it?.id }?.specs?.firstOrNull { it?.id == specId }
            }
        }
    }
    return null
}

fun Product.findSelectedSpec(selectedPanSize: Combined?): Spec? {
    return specs?.firstOrNull { s -> s?.pansizeId == selectedPanSize?.pansizeId } ?: findDefaultSpec()
}

fun Spec.getPanSpecDescription(menu: Menu): String {
    val defaultPan = findDefaultPan(menu)
    val selectedSize = defaultPan?.let { it.findSelectedCombined(menu) }?.let { it.findSize(menu) }
    val sizeType = selectedSize?.sizeName.orEmpty()
    val panName = defaultPan?.panName.orEmpty()
    return "$sizeType $panName"
}

fun Product.findSizes(menu: Menu): List<Size>? {
    val pans = mutableListOf<Size?>()
    specs?.forEach {
        val pan = it?.findDefaultPan(menu)
        val combined = pan?.let { p -> p.findSelectedCombined(menu) }
        val size = combined?.let { s -> s.findAndSetAvailableSize(menu) }
        pans.add(size)
    }
    // Specs without a resolvable size are left out, so the list can be shorter than specs.
    return pans.filterNotNull().distinct().toList()
}

fun Spec.findDefaultPan(menu: Menu): Pan? {
    val combined = menu.pansizes?.combined?.firstOrNull { combined -> combined?.pansizeId == pansizeId }
    val pan = menu.pansizes?.pans?.firstOrNull { pans -> combined?.pan == pans?.pan }
    // This writes availability onto the Pan taken from the menu; a pan with no matching combined
    // entry is marked available.
    pan?.isAvailable =
        combined?.available ?: true
    return pan
}

fun Product.findCategory(menu: Menu): MenuCategory? =
    menu.menuCategories?.firstOrNull { category -> category?.products?.any { it?.id == id } == true }

fun Product.findCategoryByOriginId(menu: Menu): MenuCategory? =
    menu.menuCategories?.firstOrNull { category -> category?.id == originCategoryId }

fun Product.toppingsToCalculatePrice(toppings: List<ProductTopping>?, spec: Spec?, menu: Menu, allowDuplication: Boolean): List<ProductTopping> {
    val calculatableToppings = mutableListOf<ProductTopping>()
    val selectableToppings = getSingleSelectedToppings(toppings)
    val productToppingsSize = productToppings?.size ?: 0
    val toppingsSize = toppings?.size ?: 0
    val menuRules = menu.rules
    return if (menuRules?.allowChange == true && RemoteConfigHolder.isChangeAllowed()) {
        // When the selection keeps every default topping and adds nothing beyond the defaults, no
        // topping is charged.
        if (toppings?.containsAll(productToppings ?: arrayListOf()) == true && selectableToppings.isEmpty()) return calculatableToppings
        // When the number of extra toppings equals the number of chargeable toppings, every
        // chargeable topping is billed as is.
        if (toppingsSize - productToppingsSize == selectableToppings.size) {
            calculatableToppings.addAll(selectableToppings)
            calculatableToppings
        } else {
            // Otherwise some defaults were swapped out, so one chargeable topping may be treated
            // as their free replacement.
            allowChangePriceCalculation(calculatableToppings, selectableToppings.toMutableList(), spec, menu, allowDuplication)
            calculatableToppings
        }
    } else {
        calculatableToppings.addAll(selectableToppings)
        calculatableToppings
    }
}

// Selected toppings that cost extra: the amount above the product's default quantity, or toppings not in the defaults
private fun Product.getSingleSelectedToppings(toppings: List<ProductTopping>?) :List<ProductTopping>{
    val selectableToppings = mutableListOf<ProductTopping?>()
    toppings?.forEach { selectedTopping ->
        var canBeAdded = false
        productToppings?.forEach { productTopping ->
            if (!canBeAdded && productTopping?.id == selectedTopping?.id) {
                val selectedQuantity: Double = selectedTopping?.quantity?.toDouble() ?: 0.0
                val productQuantity: Double = productTopping?.quantity?.toDouble() ?: 0.0
                if (selectedQuantity > productQuantity) {
                    // For a default of "1.0" and a selection of "2.0", only "1.0" is kept as the
                    // billable quantity.
                    val difference = selectedTopping?.quantity?.toDouble() ?: 0.0
                    val currentQuantity = productToppings?.firstOrNull { it?.id == selectedTopping?.id }?.quantity?.toDouble() ?: 0.0
                    selectableToppings.add(
                        selectedTopping?.copy(
                            quantity = (difference - currentQuantity).toString()
                        )
                    )
                    canBeAdded = true
                }
            }
        }
        // A topping not among the defaults is billable in full; a default at or below its default
        // quantity is dropped.
        if (!canBeAdded){
            productToppings?.find { it?.id == selectedTopping?.id}.apply {
                if (this == null) selectableToppings.add(selectedTopping)
            }
        }
    }
    val update:List<ProductTopping> = selectableToppings.filterNotNull().toList()
    return update
}

fun Product.allowChangePriceCalculation(
    otherToppings: MutableList<ProductTopping>,
    selectedToppings: MutableList<ProductTopping>,
    spec: Spec?,
    menu: Menu,
    allowDuplication: Boolean
) {
    // The first chargeable topping that has any price, from the topping or the spec, is the one
    // treated as free.
    val firstNonZero = selectedToppings.firstOrNull {
        getToppingPrice(it, spec, menu).isNotEmpty()
    }
    // With duplication allowed, no topping is made free and all of them are billed.
    if (firstNonZero != null && allowDuplication.not()){
        selectedToppings.remove(firstNonZero)
    }
    otherToppings.addAll(selectedToppings)
}

fun Product.getToppingPrice(selectedTopping: ProductTopping?, spec: Spec?, menu: Menu): String {
    val category = menu.getCategoryByProductId(id) ?: return ""
    var price: String? = ""
    category.toppings?.forEach { topping ->
        if (topping?.id == selectedTopping?.id) {
            // A topping's own price overrides the spec's topping price; the result is an empty
            // string when neither is set.
            price = if (!spec?.toppingPrice.isNullOrEmpty()) spec?.toppingPrice else null
            if (!topping?.price.isNullOrEmpty()) {
                price = topping?.price
            }
        }
    }
    return price.orEmpty()
}

fun ProductTopping.findToppingDetails(category: MenuCategory): Topping? =
    category.toppings?.firstOrNull { it?.id == id }?.copy(quantityString = quantity ?: "0.0")

fun Topping.findTopDetails(category: MenuCategory): Topping? =
    category.toppings?.firstOrNull { it?.id == id }?.copy(quantityString = quantityString)

fun Topping.findToppingQuantityName(menu: Menu): String? {
    // Both sides are normalised through Double, so "1" and "1.0" match the same quantity title.
    return menu.toppingGroups?.firstOrNull { group -> type == group?.type }?.quantities?.firstOrNull { it?.quantity?.toDouble()?.toString() == quantityString.toDouble().toString() }?.title
}

fun Topping.findToppingDefaultPrice(menu: Menu): String? {
    return menu.menuCategories?.firstOrNull { category -> category?.toppings?.any { it?.id == id } == true }?.toppings?.firstOrNull { it?.id == id }?.price
}
