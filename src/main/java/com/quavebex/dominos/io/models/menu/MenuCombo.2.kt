package com.quavebex.dominos.io.models.menu

import android.content.Context
import com.quavebex.dominos.R
import app.utils.FeatureFlags

fun List<ComboProduct?>.hasMoreThanOneCategory(menu: Menu): Boolean{
    // The list must be non-empty; indexing the first item throws otherwise.
    val initial = this[0]?.findCategory(menu)
    val initialId = initial?.name

    // A null category counts as different.
    return this.any{ it?.findCategory(menu)?.name != initialId}
}

fun List<ComboProduct?>.findAllCategoryNames(context: Context, menu: Menu): String {
    // Names are distinct, so products from two categories join as "A/B".
    val categoryNames =  this.mapNotNull { it?.findCategory(menu)?.name }.distinct()

    val stringBuilder = StringBuilder()
    var i = 0
    categoryNames.forEach { name ->
        // When the flag is set only the first category name is shown
        if (FeatureFlags.showsOnlyFirstCategory()) {
            if (i == 0) {
                stringBuilder.append(name)
            }
        } else {
            if (i != 0) {
                stringBuilder.append("/")
            }
            stringBuilder.append(name)
        }
        i++
    }
    return context.getString(R.string.combo_choose_between_categories, stringBuilder.toString())
}

fun ComboProduct.findCategory(menu:Menu): MenuCategory?{
    menu.menuCategories?.forEach {
        // Vegan categories are skipped; the first other category holding the id wins.
        if(it != null && !it.isVeganCategory()) {
            if (it.products?.any { it?.id == this.id } == true) {
                return it
            }
        }
    }
    return null
}
