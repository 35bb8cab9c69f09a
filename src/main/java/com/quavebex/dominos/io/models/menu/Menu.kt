package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class Menu(
        @ApiField
        @ApiName("settings")
        val settings: Settings? = null,
        @ApiField
        @ApiName("rules")
        val rules: Rule? = null,
        @ApiField
        @ApiName("filters")
        val filter: Filter? = null,
        @ApiField
        @ApiName("upsells")
        val upSell: UpSell? = null,
        @ApiField
        @ApiName("categories")
        val menuCategories: List<MenuCategory?>? = ArrayList(),
        @ApiField
        @ApiName("topping_groups")
        val toppingGroups: List<ToppingsGroup?>? = ArrayList(),
        @ApiField
        @ApiName("pansizes")
        val pansizes: MenuPanSize? = null,
        @ApiField
        @ApiName("combos")
        val combos: MenuCombo? = null,
        @ApiField
        @ApiName("donation")
        val donation: Donation? = null,
        @ApiField
        @ApiName("half")
        val half: Half? = null,
        @ApiField
        @ApiName("tips")
        val tips: Tips? = null,
        @ApiField
        @ApiName("pizza_groups")
        val pizzaGroups: MutableList<PizzaGroup?>? = ArrayList(),
        @ApiField
        @ApiName("pizza_groups_active")
        val hasPizzaGroups: Boolean? = false,
        @ApiField
        @ApiName("product_groups")
        val productGroups: List<ProductGroup?>? = ArrayList(),
        @ApiField
        @ApiName("euro_rate")
        val euroRate: String? = null
) : BaseResponse(), Parcelable {

    /**
     * Drops null entries as well as hidden categories; returns null only when menuCategories is
     * null, and an empty list when every entry is filtered out.
     */
    val getAvailableCategories: List<MenuCategory?>?
        get() = menuCategories?.filter { it != null && it.isCategoryVisible }?.toList()

    /**
     * Prices are shown only when rules exist and calculationsPriceHidden is not true; a null flag
     * counts as not hidden, but a missing rules object hides prices.
     */
    val showProductPrices: Boolean
        get() = rules !== null && rules.calculationsPriceHidden != true

    /**
     * Each nullable field is written as a presence int (0 absent, 1 present) followed by its
     * payload, so null survives the round trip instead of being replaced by the constructor
     * default.
     */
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
        // Lists carry two levels of nullability: a flag for the list itself, then size, then a
        // flag per element. For example [a, null] writes 1, 2, 1, a's payload, 0.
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
        // The Boolean takes two ints so that null, false and true stay distinct: null writes 0;
        // true writes 1, 1; false writes 1, 0.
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
        // writeString handles null itself, so euroRate needs no presence flag; it must stay the
        // last field read and written.
        dest.writeString(euroRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, one positional
         * constructor argument each; reordering either side or adding a field to only one side
         * shifts every later read and corrupts the rest of the Menu.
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
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The capacity comes straight from the parcel's size int, so it must be the count that
            // writeToParcel wrote just before the elements.
            val list = ArrayList<T?>(size)
            for (i in 0 until size) {
                // Every element has its own presence flag; readItem consumes that element's
                // payload and is never called for a null slot.
                list.add(if (parcel.readInt() == 0) null else readItem(parcel))
            }
            return list
        }
    }
}
