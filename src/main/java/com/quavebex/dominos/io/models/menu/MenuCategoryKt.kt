/*
 * Extension helpers on MenuCategory that derive product lists from it, or renumber its products'
 * and toppings' sorting by their current list position.
 */
@file:JvmName("MenuCategoryKt")

package com.quavebex.dominos.io.models.menu

val MenuCategory.upsellProducts: List<Product?>
	get() {
		val mutableList = ArrayList<Product?>()
		products?.forEach { product ->
			if (product?.upsell?.let { it == 0 } != true &&
				(product?.exhausted != true)
			) {
				mutableList.add(product)
			}
		}
		return mutableList
	}

fun MenuCategory.getFilteredGroupProducts(menu: Menu): List<Product?>? {
	val products = ArrayList<Product?>()
	// Returns the category's own list, not a copy, when the menu has no pizza groups or no group
	// ids for this category; a null hasPizzaGroups does not return early.
	if (menu.hasPizzaGroups == false) {
		return this.products
	}
	val groupId = menu.getProductGroupIds(this)
	if (groupId.size == 0) {
		return this.products
	}
	products.addAll(menu.getProductGroups(this))
	this.products?.forEach { product ->
		// Products that are not one of the groups follow the groups
		val matches = groupId.takeIf { it.isNotEmpty() }?.filter { it == product?.id }
		if ((matches?.size ?: 0) == 0) {
			products.add(product)
		}
	}
	return products
}

fun MenuCategory.sortProducts() {
	products?.forEachIndexed { index, it ->
		it?.sorting = index
	}
}

fun MenuCategory.sortToppings() {
	toppings?.forEachIndexed { index, it ->
		it?.sorting = index
	}
}
