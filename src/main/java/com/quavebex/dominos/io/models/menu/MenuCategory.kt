/*
 * Holds one menu category as read from JSON with Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * with a presence flag before every nullable list and Boolean. After parsing,
 * fillFiltersPerCategory collects the filter ids that the products use and replaces filters with
 * copies of the matching entries in the menu's filter data. The other members answer questions
 * about the category from its name, id, visible flag and products.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * imageUrl and largeImageUrl have no default, so every direct construction must pass them;
 * createFromParcel passes all nine values by position in declaration order.
 */
data class MenuCategory(
	@field:Expose
	@field:SerializedName("id")
	val id: String? = null,
	@field:Expose
	@field:SerializedName("name")
	val name: String? = null,
	@field:Expose
	@field:SerializedName("products")
	var products: MutableList<Product?>? = ArrayList(),
	@field:Expose
	@field:SerializedName("toppings")
	var toppings: MutableList<Topping?>? = ArrayList(),
	@field:Expose
	@field:SerializedName("image_url")
	val imageUrl: String?,
	@field:Expose
	@field:SerializedName("large_image_url")
	val largeImageUrl: String?,
	@field:Expose
	@field:SerializedName("is_filter")
	val isFilter: Boolean? = null,
	@field:Expose
	@field:SerializedName("visible")
	val visible: Boolean? = null,
	var filters: MutableList<Data?>? = ArrayList()
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		// Each nullable list is written as 1 or 0 for presence, then its size, then for each
		// element either 1 followed by its own parcel data or a single 0 for a null entry; two
		// products with the second null give 1, 2, 1, product data, 0.
		if (products == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(products!!.size)
			for (product in products!!) {
				if (product == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					product.writeToParcel(parcel, flags)
				}
			}
		}
		if (toppings == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(toppings!!.size)
			for (topping in toppings!!) {
				if (topping == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					topping.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeString(imageUrl)
		parcel.writeString(largeImageUrl)
		// A nullable Boolean takes at most two ints: null writes 0, false writes 1 then 0, and
		// true writes 1 then 1.
		if (isFilter == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isFilter) 1 else 0)
		}
		if (visible == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (visible) 1 else 0)
		}
		// filters carries no SerializedName, so it is filled locally by fillFiltersPerCategory, yet it is
		// still parcelled.
		if (filters == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(filters!!.size)
			for (data in filters!!) {
				if (data == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					data.writeToParcel(parcel, flags)
				}
			}
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	/**
	 * For each id in list order, every menu filter entry with that id gets its position in
	 * menu.filter.data as sorting, set on the menu's own entry, and a copy of it is appended; ids
	 * with no match add nothing, and a null menu filter leaves filters empty.
	 */
	private fun setFilters(list: List<String>, menu: Menu) {
		filters = ArrayList()
		list.forEach { item ->
			menu.filter?.data?.forEachIndexed { index, data ->
				if (item == data?.id) {
					data?.sorting = index
					filters?.add(data?.copy())
				}
			}
		}
	}
	
	// Collects the filter tags of all products, each once, placed at its last occurrence.
	fun fillFiltersPerCategory(menu: Menu) {
		val filterIds: MutableList<String> = ArrayList()
		this.products?.forEach { product ->
			product?.filterTag?.forEach {
				// With tags [a, b] on one product and then [a, c] on the next, the list goes a, b,
				// then b, a, and ends as b, a, c.
				val duplicated = filterIds.firstOrNull { item2 -> item2 == it }
				duplicated?.let { _ ->
					filterIds.remove(it)
				}
				filterIds.add(it)
			}
		}
		setFilters(filterIds, menu)
	}
	
	fun isPizzaCategory(): Boolean
		{
			return name == "Pizzas" || id == "1" || id == "1212"
		}
	
	fun isVeganCategory(): Boolean
		{
			return name == "VEGAN" || id == "17"
		}
	
	val isCategoryVisible: Boolean
		get() {
			// A category whose JSON has no visible value counts as visible.
			return (visible ?: true)
		}
	
	val hasMyPizza: Boolean
		get() {
			// False when products is null or empty.
			return products?.any { product ->
				product?.isMyPizza() == true
			} == true
		}
	
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<MenuCategory> = Creator()
	}
	
	class Creator : Parcelable.Creator<MenuCategory> {
		override fun createFromParcel(parcel: Parcel): MenuCategory {
			// Reads must follow writeToParcel's order exactly, because any mismatch shifts every
			// later read.
			return MenuCategory(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					val list = ArrayList<Product?>(size)
					for (index: Int in 0 until size) {
						list.add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
					}
					list
				},
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					val list = ArrayList<Topping?>(size)
					for (index: Int in 0 until size) {
						list.add(if (parcel.readInt() == 0) null else Topping.CREATOR.createFromParcel(parcel))
					}
					list
				},
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
				if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
				if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					val list = ArrayList<Data?>(size)
					for (index: Int in 0 until size) {
						list.add(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}
		
		override fun newArray(size: Int): Array<MenuCategory?> {
			return arrayOfNulls(size)
		}
	}
}
