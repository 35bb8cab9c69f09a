/*
 * Holds a combo menu section read from JSON by Gson and parcelled with the same flag, size and
 * per-element scheme as the other menu models. The top-level extensions look up which menu
 * category each ComboProduct belongs to. They use this to tell whether a combo spans several
 * categories and to build a prompt that names them.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.content.Context
import com.quavebex.dominos.R
import app.utils.FeatureFlags

data class MenuCombo(
	@field:Expose
	@field:SerializedName("title")
	val title: String? = null,
	@field:Expose
	@field:SerializedName("image_url")
	val imageUrl: String? = null,
	@field:Expose
	@field:SerializedName("data")
	val compos: MutableList<Combo?>? = ArrayList(),
	@field:Expose
	@field:SerializedName("groups")
	val groups: MutableList<ComboGroup?>? = ArrayList()
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(imageUrl)
		// The field order must match createFromParcel: title and imageUrl, then compos and then
		// groups, each written as a presence flag, a size and a per-element flag.
		if (compos == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(compos!!.size)
			for (combo in compos!!) {
				if (combo == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					combo.writeToParcel(parcel, flags)
				}
			}
		}
		if (groups == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(groups!!.size)
			for (group in groups!!) {
				if (group == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					group.writeToParcel(parcel, flags)
				}
			}
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<MenuCombo> = Creator()
	}
	
	class Creator :
		Parcelable.Creator<MenuCombo> {
		override fun createFromParcel(parcel: Parcel): MenuCombo {
			return MenuCombo(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					val list = ArrayList<Combo?>(size)
					for (index: Int in 0 until size) {
						list.add(if (parcel.readInt() == 0) null else Combo.CREATOR.createFromParcel(parcel))
					}
					list
				},
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					val list = ArrayList<ComboGroup?>(size)
					for (index: Int in 0 until size) {
						list.add(if (parcel.readInt() == 0) null else ComboGroup.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}
		
		override fun newArray(size: Int): Array<MenuCombo?> {
			return arrayOfNulls(size)
		}
	}
}

/**
 * Compares each product's category name with the first element's. If the first product has no
 * category, the result is true as soon as any product has one. A product with no category lookup
 * result compares as null.
 */
fun List<ComboProduct?>.hasMoreThanOneCategory(menu: Menu): Boolean{
    val initial = this[0]?.findCategory(menu)
    val initialId = initial?.name

    return this.any{ it?.findCategory(menu)?.name != initialId}
}

fun List<ComboProduct?>.findAllCategoryNames(context: Context, menu: Menu): String {
    // Null entries and products without a category are dropped, and repeated names are kept once
    // in first-seen order; Pizzas and Sides give "Pizzas/Sides", or just "Pizzas" with the flag
    // set, and no names give an empty string.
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
    // The joined names are the single format argument of the combo_choose_between_categories
    // string resource.
    return context.getString(R.string.combo_choose_between_categories, stringBuilder.toString())
}

fun ComboProduct.findCategory(menu:Menu): MenuCategory?{
    // Returns the first category in menu order that is not vegan and holds a product with this id,
    // so a product listed in both a vegan and another category resolves to the other one; returns
    // null when none matches.
    menu.menuCategories?.forEach {
        if(it != null && !it.isVeganCategory()) {
            // Inside any, it is the category's product and shadows the category, while this.id is
            // the ComboProduct's id.
            if (it.products?.any { it?.id == this.id } == true) {
                return it
            }
        }
    }
    return null
}
