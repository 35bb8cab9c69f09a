/*
 * Tests getFilteredGroupProducts, which turns a category's products into the list the menu shows.
 * Products named by a product group are merged into one entry while groups are active. The menu
 * helper builds the same JSON and varies only the pizza_groups_active flag.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a category's products are listed when the menu groups some of them. */
class MenuGroupsTest {
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    private fun menu(groupsActive: Boolean): Menu = gson.fromJson(
        """{"pizza_groups_active":$groupsActive,
          "product_groups":[{"id":"g1","cat_id":"1","name":"Classics","product_ids":["10","11"]}],
          "categories":[{"id":"1","name":"Pizzas","products":[
            {"id":"10","name":"Margherita","image_url":"m.png"},{"id":"11","name":"Pepperoni"},{"id":"12","name":"Vegan"}]}]}""",
        Menu::class.java
    )

    @Test
    fun groupedProductsShowAsOneGroupEntryAheadOfTheOthers() {
        val menu = menu(groupsActive = true)
        val listed = menu.menuCategories!![0]!!.getFilteredGroupProducts(menu)!!
        // Products 10 and 11 belong to group g1, so they become the single Classics entry. Product
        // 12 is in no group and stays as itself.
        assertEquals(listOf("Classics", "Vegan"), listed.map { it?.name })
        // the group takes the image of its first product and sorts ahead of products
        assertEquals(Triple(true, "m.png", -1), listed[0]!!.let { Triple(it.hasGroup, it.imageUrl, it.sorting) })
        // with groups switched off the category lists its own products
        val plain = menu(groupsActive = false)
        // With groups off, the same category lists all three products in their own order.
        assertEquals(listOf("10", "11", "12"), plain.menuCategories!![0]!!.getFilteredGroupProducts(plain)!!.map { it?.id })
    }
}
