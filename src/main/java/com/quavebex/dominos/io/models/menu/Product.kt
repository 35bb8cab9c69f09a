/*
 * Models a menu product that Gson parses from JSON and Android passes between components as a
 * Parcelable, and prices and describes it against a Menu. The annotated fields come from the
 * server. The unannotated fields after pizzaGroupId hold client-side selection state such as the
 * chosen spec and toppings. Extension functions resolve a product's category, spec, pan and size
 * by matching ids across the Menu's categories and pansizes tables. Pricing goes from
 * calculateSelectedPrice through toppingsToCalculatePrice, which picks the toppings that cost
 * extra, to calculateToppingsPrice, which multiplies each by its unit price.
 */
package com.quavebex.dominos.io.models.menu

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.quavebex.dominos.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import basket.OrderState
import app.utils.FeatureFlags.RemoteConfigHolder
import kotlin.math.roundToInt

/**
 * Data class equality, hashCode and the generated copy cover every primary constructor property,
 * including the selection fields. So two instances with the same id but a different selectedSpec
 * or selectedToppings are not equal.
 */
data class Product(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("customizable")
    @Expose
    var customizable: Boolean?,

    @SerializedName("max_toppings")
    @Expose
    val maxToppings: Int?,

    @SerializedName("exhausted")
    @Expose
    val exhausted: Boolean?,

    @SerializedName("available")
    @Expose
    var available: Boolean?,

    @SerializedName("customise_mandatory")
    @Expose
    val customiseMandatory: Boolean?,

    @SerializedName("available_message")
    @Expose
    val availableMessage: String?,

    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("tags")
    @Expose
    var tag: Tag?,

    @SerializedName("filter_tags")
    @Expose
    val filterTag: List<String>? = ArrayList(),

    @SerializedName("upsell")
    @Expose
    val upsell: Int?,

    @SerializedName("specs")
    @Expose
    var specs: MutableList<Spec?>? = ArrayList(),

    @SerializedName("toppings")
    @Expose
    var productToppings: MutableList<ProductTopping?>? = ArrayList(),

    @SerializedName("image_url")
    @Expose
    var imageUrl: String?,

    @SerializedName("default_spec_id")
    @Expose
    var defaultSpecId: String?,

    @SerializedName("m_stamp")
    @Expose
    var modificationStamp: String?,

    @SerializedName("large_image_url")
    @Expose
    val largeImageUrl: String?,

    @SerializedName("pizza_group_id")
    @Expose
    val pizzaGroupId: String?,

    var sorting: Int = 0,
    var selectedSpec: Spec?,
    var selectedToppings: MutableList<ProductTopping?>? = ArrayList(),
    var isHalf: Boolean?,
    var originCategoryId: String?,
    var pizzaGroupName: String?,
    var groupId: String?,
    var hasGroup: Boolean = false,
    var isSelected: Boolean?,
    var preSelected: Boolean?,
) : Parcelable {
    // Empty product: no lists and a sorting of -1
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, -1,
        null, null, null, null, null, null, false, null, null,
    )

    // Starts from the empty product and fills in only these nine fields. Everything else,
    // including filterTag and every flag, stays null, and sorting stays -1.
    constructor(
        id: String,
        name: String,
        description: String,
        defaultSpecId: String,
        imageUrl: String,
        specs: MutableList<Spec?>?,
        selectedSpec: Spec?,
        selectedToppings: MutableList<ProductTopping?>?,
        productToppings: MutableList<ProductTopping?>?,
    ) : this() {
        this.id = id
        this.name = name
        this.defaultSpecId = defaultSpecId
        this.description = description
        this.imageUrl = imageUrl
        this.specs = specs
        this.selectedSpec = selectedSpec
        this.selectedToppings = selectedToppings
        this.productToppings = productToppings
    }

    override fun describeContents() = 0

    // Returns a copy whose specs and productToppings are new lists holding a copy of each element,
    // so editing those lists leaves this product alone. Null entries stay null, and a null list
    // becomes an empty one. selectedToppings, filterTag and the other references are shared with
    // the original, because the data class copy is shallow.
    fun copy(): Product {
        val specs = ArrayList<Spec?>()
        val toppings = ArrayList<ProductTopping?>()
        this.specs?.run {
            forEach {
                specs.add(it?.copy())
            }
        }
        this.productToppings?.run {
            forEach {
                toppings.add(it?.copy())
            }
        }
        return copy(specs = specs, productToppings = toppings)
    }

    // Builds a copy whose productToppings reflect an edit. Defaults whose id is in
    // unSelectedToppings are dropped, and the rest get their quantity normalized through Double,
    // so "1" becomes "1.0". Each selected topping then replaces the entry with its id, unless one
    // with the same id and normalized quantity exists. Example: defaults cheese "1" and ham "1",
    // unselected ham, selected cheese "2.0" gives only cheese "2.0". The returned copy has an
    // empty selectedToppings list.
    fun copy(
        selectedToppings: List<Topping?>,
        unSelectedToppings: List<Topping?>,
    ): Product {
        val specs = ArrayList<Spec?>()
        val toppings = ArrayList<ProductTopping?>()
        val selectedTops = ArrayList<ProductTopping?>()
        this.specs?.run {
            forEach {
                specs.add(it?.copy())
            }
        }
        this.productToppings?.run {
            // The labelled loop lets the inner scan skip the whole default as soon as its id is
            // found among the unselected toppings.
            main@ for (tp in this) {
                for (top in unSelectedToppings) {
                    if (top?.id == tp?.id) {
                        continue@main
                    }
                }
                // A default equal to one already collected is skipped, so repeated defaults are
                // kept once.
                if (toppings.contains(tp?.copy())) {
                    continue
                } else {
                    toppings.add(tp?.copy(quantity = tp.quantity?.toDouble().toString()))
                }
            }
        }

        main@ for (tp in selectedToppings) {
            val temp = ProductTopping(
                id = tp?.id,
                quantity = tp?.quantityString,
            )
            // The selected quantity is normalized through Double before comparing, so a selected
            // "2" matches a stored "2.0" and that entry is left untouched.
            for (top in toppings) {
                if (top?.id == temp.id && top?.quantity == temp.quantity?.toDouble()?.toString()) {
                    continue@main
                }
            }
            val temp2 = ProductTopping(
                id = tp?.id,
                quantity = tp?.quantityString,
            )
            // The existing entry for this id is removed so the selected topping replaces it rather
            // than joining it. The added entry keeps the quantity string as given, without
            // normalizing it.
            toppings.find { it?.id == temp2.id }?.run {
                toppings.remove(this)
            }
            toppings.add(temp2)
        }
        return copy(
            specs = specs,
        productToppings = toppings,
            selectedToppings = selectedTops,
        )
    }

    // Returns the dough line from doughDescription, then a newline and the plain description. When
    // the dough line is empty nothing follows it, so the result is empty even if description has
    // text.
    fun descriptionInfo(context: Context, menu: Menu): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val doughDesc = doughDescription(context, menu) ?: ""
        // The append runs inside takeIf, so the dough text is always added first; the length check
        // only decides whether the description follows.
        doughDesc.takeIf { stringBuilder.append(it).length > 0 }
            ?.run {
                stringBuilder.append("\n").append(description)
            }

        return stringBuilder
    }

    // Builds "size pan" from the selected spec, or from the default spec when none is selected, by
    // following spec to pan to combined entry to size in the menu. The text is tinted with
    // colorPrimary and made bold over its whole length. Null is returned when no size name
    // resolves, even if a pan name exists; with a size but no pan the text ends in a space.
    fun doughDescription(context: Context, menu: Menu): SpannableString? {
        val desc = (selectedSpec ?: findDefaultSpec())
            ?.findDefaultPan(menu)
            ?.findSelectedCombined(menu)
            ?.findSize(menu)
            ?.sizeName
            ?.plus(" ")
            ?.plus((selectedSpec ?: findDefaultSpec())?.findDefaultPan(menu)?.panName ?: "")
            ?: ""
        if (desc.isNotEmpty()) {
            return SpannableString(desc).also { span ->
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    0,
                    desc.length,
                    0
                )
                span.setSpan(StyleSpan(Typeface.BOLD), 0, desc.length, 0)
            }
        }
        return null
    }

    // True when either the name or the description has text.
    val hasInfo: Boolean
        get() = name.isNullOrEmpty().not() || description.isNullOrEmpty().not()

    // True when the count exceeds maxToppings, and a limit of 0 means no limit. Example with max
    // 5: a count of 5 gives false and 6 gives true. A null limit is compared as 0, so with
    // maxToppings null any count of 1 or more gives true.
    fun getHasReachedMax(toppingCount: Int): Boolean {
        return (maxToppings == 0 || toppingCount <= (maxToppings ?: 0)).not()
    }

    // True when productToppings holds at least one entry, null or not.
    val showMaterials: Boolean
        get() = !productToppings.isNullOrEmpty()

    // Linear scan for an exact tag match; false when filterTag is null.
    fun hasTag(filterTagId: String): Boolean {
        filterTag?.forEach {
            if (it == filterTagId) {
                return true
            }
        }
        return false
    }

    // Requires customizable to be exactly true. A null exhausted or null customiseMandatory does
    // not block customizing; only exhausted true or customiseMandatory false does.
    fun isCustomizable(): Boolean {
        return customizable == true && exhausted != true && customiseMandatory != false
    }

    // Matches on a fixed set of ids or on either of two names; any single match is enough.
    fun isMyPizza(): Boolean {
        return (id == "435"
                || id == "1215"
                || id == "1362"
                || id == "1271"
                || id == "990"
                || id == "1442"
                || name == "Направи пица по твой вкус"
                || name == "My Pizza")
    }

    // Each nullable primitive or object is written as a presence int, 0 for null and 1 for
    // present, followed by its value. Lists add their size and a presence int before each element,
    // so null entries survive. Creator.createFromParcel reads in exactly this order, so adding or
    // moving a field needs the same change in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (customizable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (customizable == true) 1 else 0)
        }
        if (maxToppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxToppings)
        }
        if (exhausted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exhausted == true) 1 else 0)
        }
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available == true) 1 else 0)
        }
        if (customiseMandatory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (customiseMandatory == true) 1 else 0)
        }
        parcel.writeString(availableMessage)
        parcel.writeString(description)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag?.writeToParcel(parcel, flags)
        }
        // writeStringList records null itself, so filterTag needs no presence int.
        parcel.writeStringList(filterTag)
        if (upsell == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upsell)
        }
        if (specs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specs?.size ?: 0)
            specs?.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        }
        if (productToppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productToppings?.size ?: 0)
            productToppings?.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        }
        parcel.writeString(imageUrl)
        parcel.writeString(defaultSpecId)
        parcel.writeString(modificationStamp)
        parcel.writeString(largeImageUrl)
        parcel.writeString(pizzaGroupId)
        parcel.writeInt(sorting)
        if (selectedSpec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedSpec?.writeToParcel(parcel, flags)
        }
        if (selectedToppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedToppings?.size ?: 0)
            selectedToppings?.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        }
        if (isHalf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHalf == true) 1 else 0)
        }
        parcel.writeString(originCategoryId)
        parcel.writeString(pizzaGroupName)
        parcel.writeString(groupId)
        // hasGroup is non-null, so it is written as a bare 0 or 1 with no presence int.
        parcel.writeInt(if (hasGroup) 1 else 0)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected == true) 1 else 0)
        }
        if (preSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (preSelected == true) 1 else 0)
        }
    }

    // Rebuilds a Product field by field. Kotlin evaluates named arguments in the order they appear
    // at the call, so this argument order is the read order and must stay aligned with
    // writeToParcel. In each conditional, the first readInt is the presence int and the second
    // readInt is the value.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                id = parcel.readString(),
                name = parcel.readString(),
                customizable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                maxToppings = if (parcel.readInt() == 0) null else parcel.readInt(),
                exhausted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                available = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                customiseMandatory = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                availableMessage = parcel.readString(),
                description = parcel.readString(),
                tag = if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
                filterTag = parcel.createStringArrayList(),
                upsell = if (parcel.readInt() == 0) null else parcel.readInt(),
                specs = if (parcel.readInt() == 0) null else ArrayList<Spec?>().apply {
                    // The size is read only after a non-zero list presence int, and each element
                    // then carries its own presence int.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else parcelableCreator<Spec>().createFromParcel(parcel))
                    }
                },
                productToppings = if (parcel.readInt() == 0) null else ArrayList<ProductTopping?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else ProductTopping.CREATOR.createFromParcel(parcel))
                    }
                },
                imageUrl = parcel.readString(),
                defaultSpecId = parcel.readString(),
                modificationStamp = parcel.readString(),
                largeImageUrl = parcel.readString(),
                pizzaGroupId = parcel.readString(),
                sorting = parcel.readInt(),
                selectedSpec = if (parcel.readInt() == 0) null else parcelableCreator<Spec>().createFromParcel(parcel),
                selectedToppings = if (parcel.readInt() == 0) null else ArrayList<ProductTopping?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else ProductTopping.CREATOR.createFromParcel(parcel))
                    }
                },
                isHalf = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                originCategoryId = parcel.readString(),
                pizzaGroupName = parcel.readString(),
                groupId = parcel.readString(),
                hasGroup = parcel.readInt() != 0,
                isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                preSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static CREATOR field on Parcelable classes, and @JvmField exposes this
    // one as a plain static field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}

/**
 * For each selected topping whose id matches a topping of this product's category, adds the unit
 * price times the quantity rounded to a whole number. Example: quantity "1.5" rounds to 2, and a
 * price of "1.20" adds 2.40. Each matching category topping adds once. The result is 0.0, never
 * null, when the category is not found or no ids match.
 */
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

/**
 * Takes the price of the spec whose id equals selectedProduct.id, or 0.00 when no spec matches or
 * its price is empty. To that it adds the price of only the extra toppings picked by
 * toppingsToCalculatePrice. Example: a spec at 10.00 plus one extra costing 1.50 gives 11.50.
 */
fun Product.calculateSelectedPrice(selectedProduct: BasketProduct, toppings: List<ProductTopping>?, menu: Menu, allowDuplication: Boolean): Double? {
    val spec = specs?.firstOrNull { it?.id == selectedProduct.id }
    val price =  spec?.price?.takeIf { it.isNotEmpty() } ?: "0.00"
    val calculate = toppingsToCalculatePrice(toppings, spec, menu, allowDuplication)
    return price.toDouble() + (calculateToppingsPrice(calculate ?: arrayListOf(), spec, menu) ?: 0.0)
}

/**
 * Turns product toppings into copies of the matching category toppings carrying a quantity string,
 * skipping entries whose id is not in the category. The single-portion quantity is the first group
 * quantity whose value truncates to 1, so "1.0" and "1.5" both qualify. "1.0" is used when no
 * group or quantity matches.
 */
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

/**
 * Replaces productToppings with one entry per category topping, each carrying that topping's id
 * and quantity string. A null category leaves an empty list, not null.
 */
fun Product.fillProductToppingsFromCategoryToppings(category: MenuCategory?){
    val toppings = mutableListOf<ProductTopping?>()
    category?.toppings?.forEach { topping ->
        toppings.add(ProductTopping(topping?.id, topping?.quantityString))
    }
    productToppings =  toppings
}

/**
 * Returns the first category that has products and lists this product's id, or null when none
 * does.
 */
fun Product.findProductCategory(menu: Menu) = menu.menuCategories?.firstOrNull { category ->
    category?.products?.isNotEmpty() == true && category.products?.any { it?.id == id } == true
}

/**
 * Looks up the category by originCategoryId rather than by searching for the product. Returns null
 * when state, its menu or that category is missing.
 */
fun Product.findCategoryToppings(state: OrderState?): List<Topping?>?{
    val category = state?.menu?.let { findCategoryByOriginId(it) }
    return  category?.toppings
}

fun Product.showSizes(menu: Menu) = hasPanSizes(menu)

/**
 * Narrows specs to those whose id is in selectedIds. When none match, or selectedIds is null, the
 * full spec list is kept. The result is a shallow copy that shares the spec objects.
 */
fun Product.selectedSpecs(selectedIds: List<String>?): Product {
    val selectedSpecs = specs.orEmpty().filter { specs ->
        selectedIds?.contains(specs?.id) == true
    }
    return copy(specs = selectedSpecs.takeIf { it.isNotEmpty() }?.toMutableList() ?: specs )
}

/**
 * With any of the three remote-config flags on, the first spec's price is used instead of the
 * default spec's. 0.00 is returned when no spec or no price is found.
 */
fun Product.findDefaultPrice(): String {
    return if (RemoteConfigHolder.isPriceOverride() || RemoteConfigHolder.isComboEnabled() || RemoteConfigHolder.isHalfEnabled()) {
        findMSpec()?.price ?: "0.00"
    } else findDefaultSpec()?.price ?: "0.00"
}

/**
 * The category argument is used only for its id, and the product is looked up in the menu's own
 * category with that id.
 */
fun findProductStarter(category: MenuCategory?, starterId: String?, menu: Menu): Product? =
    menu.menuCategories?.firstOrNull { category?.id == it?.id }?.products?.firstOrNull { starterId == it?.id }

/**
 * Returns the spec whose id equals defaultSpecId, else the first spec, and null when specs is null
 * or empty.
 */
fun Product.findDefaultSpec(): Spec? =
    specs?.firstOrNull { spec -> spec?.id == defaultSpecId } ?: specs?.takeIf { it.isNotEmpty() }?.first()

/**
 * Returns the first spec regardless of defaultSpecId, or null when there are none.
 */
fun Product.findMSpec(): Spec? =
    specs?.takeIf { it.size > 0 }?.first()

/**
 * Collects one combined pan-size entry for each spec whose pan and combined entry both resolve.
 * Specs that don't resolve are skipped, and duplicates are kept. Each findDefaultPan call also
 * updates that pan's isAvailable.
 */
fun Product.findProductPanSizes(menu: Menu): List<Combined> {
    val pans = mutableListOf<Combined>()
    this.specs?.forEach {
        it?.findDefaultPan(menu)?.let { pan -> pan.findSelectedCombined(menu) }?.let { pans.add(it) }
    }
    return pans
}

/**
 * Returns false with no specs. With more than one spec and the product in the category whose id is
 * "1", it returns true without checking pans. Otherwise it is true when any spec resolves to a
 * combined pan-size entry.
 */
fun Product.hasPanSizes(menu: Menu): Boolean {
 return if (specs.isNullOrEmpty()){
     false
 }else {
     // Elvis binds tighter than >, so this reads as (size ?: 0) > 1.
     if (specs?.size ?: 0 > 1 && menu.getCategoryByProductId(id)?.id == "1"){
         true
     }else findProductPanSizes(menu).isNotEmpty()
 }
}

/**
 * A null available counts as unavailable.
 */
fun Product.isAvailable() = available == true

/**
 * Scans the menu's categories for one with the given category's id that also lists the product,
 * and returns that product's spec whose id is specId. Returns null when no category, product or
 * spec matches.
 */
fun Spec.findSpec(category: MenuCategory?, product: Product, specId: String?, menu: Menu): Spec? {
    menu.menuCategories?.forEach { menuCategory ->
        if (category?.id == menuCategory?.id && menuCategory != null) {
            val products = menuCategory.products ?: return@forEach
            // Keep looking in further categories with the same id when the product is not here
            if (products.any { product.id == it?.id }) {
                return products.first { product.id == it?.id }?.specs?.firstOrNull { it?.id == specId }
            }
        }
    }
    return null
}

/**
 * Returns the spec sharing the pan size's pansizeId, else the default spec. With a null
 * selectedPanSize, a spec whose pansizeId is null matches first.
 */
fun Product.findSelectedSpec(selectedPanSize: Combined?): Spec? {
    return specs?.firstOrNull { s -> s?.pansizeId == selectedPanSize?.pansizeId } ?: findDefaultSpec()
}

/**
 * Always joins size and pan with a space, and missing parts become empty. A spec with neither
 * gives a single space.
 */
fun Spec.getPanSpecDescription(menu: Menu): String {
    val defaultPan = findDefaultPan(menu)
    val selectedSize = defaultPan?.let { it.findSelectedCombined(menu) }?.let { it.findSize(menu) }
    val sizeType = selectedSize?.sizeName.orEmpty()
    val panName = defaultPan?.panName.orEmpty()
    return "$sizeType $panName"
}

/**
 * Resolves one size per spec through its pan and combined entry with findAndSetAvailableSize.
 * Unresolved specs drop out, and equal sizes collapse through distinct, keeping first-seen order.
 */
fun Product.findSizes(menu: Menu): List<Size>? {
    val pans = mutableListOf<Size?>()
    specs?.forEach {
        val pan = it?.findDefaultPan(menu)
        val combined = pan?.let { p -> p.findSelectedCombined(menu) }
        val size = combined?.let { s -> s.findAndSetAvailableSize(menu) }
        pans.add(size)
    }
    return pans.filterNotNull().distinct().toList()
}

/**
 * Finds the combined entry for this spec's pansizeId, then the pan it names. It sets isAvailable
 * on that pan from the combined entry, defaulting to true. The pan object belongs to the menu, so
 * later readers see the value from the most recent call.
 */
fun Spec.findDefaultPan(menu: Menu): Pan? {
    val combined = menu.pansizes?.combined?.firstOrNull { combined -> combined?.pansizeId == pansizeId }
    val pan = menu.pansizes?.pans?.firstOrNull { pans -> combined?.pan == pans?.pan }
    pan?.isAvailable =
        combined?.available ?: true
    return pan
}

/**
 * Returns the first category listing this product's id: the same search as findProductCategory,
 * without its non-empty check.
 */
fun Product.findCategory(menu: Menu): MenuCategory? =
    menu.menuCategories?.firstOrNull { category -> category?.products?.any { it?.id == id } == true }

/**
 * Matches on originCategoryId rather than on whether the category lists the product.
 */
fun Product.findCategoryByOriginId(menu: Menu): MenuCategory? =
    menu.menuCategories?.firstOrNull { category -> category?.id == originCategoryId }

/**
 * Returns the toppings to charge for. Without both the menu's allowChange rule and the matching
 * remote flag, every extra from getSingleSelectedToppings is charged. With both on, all defaults
 * kept and no extras means nothing is charged. If the number of extras equals how much the list
 * grew, all are charged; otherwise the first priced extra is dropped unless allowDuplication.
 * Example: 3 defaults with one swapped for a priced topping gives 1 extra and growth 0, so that
 * extra is free.
 */
fun Product.toppingsToCalculatePrice(toppings: List<ProductTopping>?, spec: Spec?, menu: Menu, allowDuplication: Boolean): List<ProductTopping> {
    val calculatableToppings = mutableListOf<ProductTopping>()
    val selectableToppings = getSingleSelectedToppings(toppings)
    val productToppingsSize = productToppings?.size ?: 0
    val toppingsSize = toppings?.size ?: 0
    val menuRules = menu.rules
    return if (menuRules?.allowChange == true && RemoteConfigHolder.isChangeAllowed()) {
        if (toppings?.containsAll(productToppings ?: arrayListOf()) == true && selectableToppings.isEmpty()) return calculatableToppings
        if (toppingsSize - productToppingsSize == selectableToppings.size) {
            calculatableToppings.addAll(selectableToppings)
            calculatableToppings
        } else {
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
                // Only the first default with this id is considered, because canBeAdded stops
                // later matches. Example: default "1.0" and selected "3.0" give an extra with
                // quantity "2.0". A selected "1.0" or less adds nothing.
                val selectedQuantity: Double = selectedTopping?.quantity?.toDouble() ?: 0.0
                val productQuantity: Double = productTopping?.quantity?.toDouble() ?: 0.0
                if (selectedQuantity > productQuantity) {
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
        // A selected topping absent from the defaults is charged in full; one present with an
        // equal or lower quantity is left out.
        if (!canBeAdded){
            productToppings?.find { it?.id == selectedTopping?.id}.apply {
                if (this == null) selectableToppings.add(selectedTopping)
            }
        }
    }
    val update:List<ProductTopping> = selectableToppings.filterNotNull().toList()
    return update
}

/**
 * Appends selectedToppings to otherToppings, which is the caller's result list. When
 * allowDuplication is false, it first removes the first topping with a non-empty price string,
 * passing over toppings that have no price at all.
 */
fun Product.allowChangePriceCalculation(
    otherToppings: MutableList<ProductTopping>,
    selectedToppings: MutableList<ProductTopping>,
    spec: Spec?,
    menu: Menu,
    allowDuplication: Boolean
) {
    val firstNonZero = selectedToppings.firstOrNull {
        getToppingPrice(it, spec, menu).isNotEmpty()
    }
    if (firstNonZero != null && allowDuplication.not()){
        selectedToppings.remove(firstNonZero)
    }
    otherToppings.addAll(selectedToppings)
}

/**
 * Returns the unit price string of a topping in the category holding this product: the topping's
 * own price, else the spec's toppingPrice, else empty. It is also empty when the category is not
 * found or the id is absent. If several category toppings share the id, the last one wins.
 */
fun Product.getToppingPrice(selectedTopping: ProductTopping?, spec: Spec?, menu: Menu): String {
    val category = menu.getCategoryByProductId(id) ?: return ""
    var price: String? = ""
    category.toppings?.forEach { topping ->
        if (topping?.id == selectedTopping?.id) {
            price = if (!spec?.toppingPrice.isNullOrEmpty()) spec?.toppingPrice else null
            if (!topping?.price.isNullOrEmpty()) {
                price = topping?.price
            }
        }
    }
    return price.orEmpty()
}

/**
 * Returns the category topping with this id, copied with this entry's quantity, or "0.0" when the
 * quantity is null; null when the id is absent.
 */
fun ProductTopping.findToppingDetails(category: MenuCategory): Topping? =
    category.toppings?.firstOrNull { it?.id == id }?.copy(quantityString = quantity ?: "0.0")

/**
 * Does the same lookup keyed by a Topping, keeping its own quantityString.
 */
fun Topping.findTopDetails(category: MenuCategory): Topping? =
    category.toppings?.firstOrNull { it?.id == id }?.copy(quantityString = quantityString)

fun Topping.findToppingQuantityName(menu: Menu): String? {
    return menu.toppingGroups?.firstOrNull { group -> type == group?.type }?.quantities?.firstOrNull { it?.quantity?.toDouble()?.toString() == quantityString.toDouble().toString() }?.title
}

/**
 * Returns the price from the first category in the menu that contains a topping with this id; null
 * when none does or that topping has no price.
 */
fun Topping.findToppingDefaultPrice(menu: Menu): String? {
    return menu.menuCategories?.firstOrNull { category -> category?.toppings?.any { it?.id == id } == true }?.toppings?.firstOrNull { it?.id == id }?.price
}
