/*
 * Models one basket line item: the spec ids, a quantity kept as a numeric string, one topping list
 * per pizza half or per single product, and display data such as prices, offer title and dough
 * description. The secondary constructors build an item from menu products, specs and toppings,
 * including two-product half-and-half pizzas. add, remove and checkRemove change the quantity,
 * using equality on ids and toppings to merge matching items. extraInformation and
 * doughDescription read the Menu to render styled summary text. Parcel writing and reading must
 * follow the same field order.
 */
package com.quavebex.dominos.io.models.menu

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.Expose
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

data class BasketProduct(
    @Expose
    var ids: MutableList<String>? = mutableListOf(),

    @Expose
    var quantity: String? = "1",

    @Expose
    var toppings: MutableList<MutableList<ProductTopping?>>? = mutableListOf(),

    @Expose
    @Transient
    var products: MutableList<Product?>? = mutableListOf(),

    @Expose
    @Transient
    var description: String? = null,

    @Expose
    @Transient
    var oldPrice: String? = null,

    @Expose
    @Transient
    var newPrice: String? = null,

    @Expose
    @Transient
    var offerTitle: String? = null,

    @Expose
    @Transient
    var extraInformation: String? = null,

    @Expose
    @Transient
    var spec: Spec? = null,

    @Expose
    var isHalfAndHalf: Boolean = false,

    @Expose
    var comments: String = ""
) : Parcelable {

    /**
     * Null spec ids, a null product2 and null topping lists are skipped. product1 is always added,
     * even when null, so products never comes out empty and ids, products and toppings can differ
     * in length.
     */
    constructor(
        spec1: String?,
        spec2: String?,
        toppings1: MutableList<ProductTopping?>?,
        toppings2: MutableList<ProductTopping?>?,
        product1: Product?,
        product2: Product?,
    ) : this() {
        spec1?.let { this.ids?.add(it) }
        spec2?.let { this.ids?.add(it) }
        this.products?.add(product1)
        product2?.let { this.products?.add(it) }
        toppings1?.let { this.toppings?.add(it) }
        toppings2?.let { this.toppings?.add(it) }
    }

    /**
     * Builds a single-product item by passing null for the second half of the full constructor.
     */
    constructor(spec: String?, toppings: MutableList<ProductTopping?>?, product: Product) :
            this(spec, null, toppings, null, product, null)

    /**
     * The spec id becomes the item's only id. The Spec object and its pan description are kept for
     * display and for doughDescription.
     */
    constructor(product: Product, spec: Spec?, toppings: MutableList<ProductTopping?>?, menu: Menu) :
            this(spec?.id, toppings, product) {
        this.spec = spec
        description = spec?.let { it.getPanSpecDescription(menu) }
    }

    /**
     * Uses the product's first spec, or no id when specs is null or empty, with the caller's
     * toppings. Setting description to null repeats the default and has no effect.
     */
    constructor(product: Product, toppings: MutableList<ProductTopping?>?) : this(
        spec = product.specs?.takeIf { it.isNotEmpty() }?.get(0)?.id,
        toppings = toppings,
        product = product,
    ) {
        description = null
    }

    /**
     * Starts the item from the product's default toppings, so extraInformation will list no added
     * or removed toppings until they are changed.
     */
    constructor(product: Product, spec: Spec?, menu: Menu) : this(
        spec = spec?.id,
        toppings = product.productToppings,
        product = product,
    ) {
        this.spec = spec
        description = spec?.let { it.getPanSpecDescription(menu) }
    }

    /**
     * Uses the product's first spec and default toppings and leaves description null, so the text
     * comes only from extraInformation.
     */
    constructor(product: Product) :
            this(product.specs?.takeIf { it.isNotEmpty() }?.get(0)?.id, product.productToppings, product) {
        description = null
    }

    /**
     * The given id list is stored by reference, and the upSellProduct string becomes the quantity
     * as it is, so it must parse as an integer before add, remove or quantityValue is called.
     */
    constructor(upSellProduct: String, specIds: MutableList<String>) : this() {
        this.ids = specIds
        quantity = upSellProduct
    }

    /**
     * Half-and-half: each half takes its product's first spec and default toppings, in the order
     * spec1 then spec2. firstSpec supplies the shared dough description, and the flag marks the
     * item for two-half rendering.
     */
    constructor(spec1: Product?, spec2: Product?, firstSpec: Spec?, menu: Menu) : this(
        spec1?.specs?.takeIf { it.isNotEmpty() }?.get(0)?.id,
        spec2?.specs?.takeIf { it.isNotEmpty() }?.get(0)?.id,
        spec1?.productToppings,
        spec2?.productToppings,
        spec1,
        spec2
    ) {
        this.spec = firstSpec
        description = firstSpec?.let { it.getPanSpecDescription(menu) }
        isHalfAndHalf = true
    }

    /**
     * Merges a duplicate into this item: when the given item is equal (same ids, same toppings in
     * any order), this quantity goes up by one and the other item is left unchanged, e.g. "2"
     * becomes "3". A non-numeric quantity makes toInt throw.
     */
    fun add(product: BasketProduct): Boolean {
        if (this == product) {
            quantity = ("${quantity?.toInt()?.plus(1)}")
            return true
        }
        return false
    }

    /**
     * Routes general equality to the typed overload, since the smart cast picks the more specific
     * equals(BasketProduct).
     */
    override fun equals(other: Any?): Boolean =
        other is BasketProduct && equals(other)

    /**
     * Two items count as equal when their ids match in order and their topping lists match slot by
     * slot, ignoring order inside each slot. Quantity, products, spec, prices and comments are not
     * compared. For example, [[cheese, ham]] equals [[ham, cheese]], but [[cheese]] does not equal
     * [[cheese], [ham]], because the slot counts differ.
     */
    fun equals(product: BasketProduct): Boolean {
        if (ids != product.ids) return false
        if (toppings == null && product.toppings == null) {
            return true
        }

        if (toppings != null && product.toppings != null) {
            // The per-slot loop below reads product.toppings by index, so the slot counts must
            // match first.
            if (toppings?.size != product.toppings?.size) {
                return false
            }
            toppings?.forEachIndexed { index, list ->
                val otherList = product.toppings?.get(index)
                if (list == null && otherList == null) {
                    return true
                }
                if (list == null || otherList == null) {
                    return false
                }
                if (list.size != otherList.size) {
                    return false
                }
                // Equal sizes plus containsAll in both directions compare each slot without regard
                // to order, using ProductTopping's own equality.
                if (!(list.containsAll(otherList) && otherList.containsAll(list))) {
                    return false
                }
            }
        } else {
            return false
        }

        return true
    }

    /**
     * Adds one to the quantity unconditionally, e.g. "1" becomes "2".
     */
    fun add() {
        quantity = ("${quantity?.toInt()?.plus(1)}")
    }

    /**
     * True only when removing one would leave a positive quantity: "2" gives true, while "1" or a
     * null quantity gives false.
     */
    fun checkRemove() = (quantity?.toInt() ?: 0).minus(1) > 0

    /**
     * Produces text such as "<sizeName> <panName>" in bold green, or null when no size can be
     * resolved. The pan comes from the first product's selected spec, falling back to this item's
     * spec, and is then mapped through the menu to its combined entry and size.
     */
    fun doughDescription(context: Context, menu: Menu): SpannableString? {
        val defaultPan =
            products?.getOrNull(0)?.selectedSpec?.let { it.findDefaultPan(menu) } ?: spec?.let {
                it.findDefaultPan(menu)
            }
        // The pan name is looked up again with the same fallback order. If the size resolves but
        // no pan name does, the text is the size name followed by a trailing space.
        val pan =
            defaultPan?.let { it.findSelectedCombined(menu) }?.let { it.findSize(menu) }?.sizeName
                ?.let { sizeName ->
                    "$sizeName " + (products?.getOrNull(0)?.selectedSpec?.let { it.findDefaultPan(menu) }?.panName
                        ?: spec?.let { it.findDefaultPan(menu) }?.panName ?: "")
                } ?: ""
        // Returns null instead of an empty span so callers can skip the dough line entirely.
        return if (pan.isNotEmpty()) {
            SpannableString(pan).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_main)),
                    0, pan.length, 0
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, pan.length, 0)
            }
        } else {
            null
        }
    }

    /**
     * Builds the multi-line summary: an optional dough line, then for half-and-half items a red
     * header per half, then the added toppings in italic and the removed toppings in red italic,
     * and finally the offer title. Topping changes are measured against the menu product's default
     * toppings, not against the product stored on this item.
     */
    fun extraInformation(
        context: Context,
        menu: Menu,
        isExpandable: Boolean = false
    ): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        val productName = products?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: ""
        // true when the first toppings and the product's default toppings match each other by id and quantity
        var halfPizzaToppingEqualsFull = false

        // Only the first topping slot is checked here. Both directions must match by id and
        // numeric quantity, so "1" and "1.0" count as equal.
        toppings?.takeIf { it.isNotEmpty() }?.get(0)?.let { toppingList ->

            var allToppingsInFull = true
            for (toppingElement in toppingList) {
                // The menu copy of the first product is the reference. When it is missing, every
                // topping counts as not contained, so the flag stays false.
                val product = menu.findProduct(products?.get(0)?.id)
                val doesNotContain = product?.productToppings?.none {
                    (it?.id == toppingElement?.id) && (it?.quantity?.toDouble() == toppingElement?.quantity?.toDouble())
                } ?: true
                if (doesNotContain) {
                    allToppingsInFull = false
                    break
                }
            }

            // Reverse check: every default topping must also appear in the chosen list, so removed
            // defaults are caught too.
            if (allToppingsInFull) {
                val fullToppings =
                    menu.findProduct(products?.takeIf { it.isNotEmpty() }?.get(0)?.id)?.productToppings
                if (fullToppings != null) {
                    halfPizzaToppingEqualsFull = fullToppings.all { fullTopping ->
                        toppings?.get(0)?.any {
                            (it?.id == fullTopping?.id) && (it?.quantity?.toDouble() == fullTopping?.quantity?.toDouble())
                        } ?: false
                    }
                }
            }
        }

        // Both branches append the same dough line, so it appears whenever isExpandable is true.
        if (isExpandable && !halfPizzaToppingEqualsFull) {
            doughDescription(context, menu)?.let {
                result.append(it).append("\n")
            }
        } else if (halfPizzaToppingEqualsFull && isExpandable) {
            doughDescription(context, menu)?.let {
                result.append(it).append("\n")
            }
        }

        // The first-half header uses the stored product's own name, while the second-half header
        // later looks the name up in the menu.
        if (isHalfAndHalf) {
            val spannableProductName = SpannableString(productName).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    0,
                    productName.length,
                    0,
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, productName.length, 0)
            }
            val firstHalf =
                result.append(context.getString(R.string.menu_product_table_header_first_half))
                    .append(" ").append(spannableProductName).takeIf { it.isNotEmpty() }
            firstHalf?.append("\n")
        }

        var addedToppingsText = ""
        var removedToppingsText = ""

        // The changes are listed only when the first slot differs from the defaults. An unchanged
        // first half adds no topping text.
        if (!halfPizzaToppingEqualsFull) {

            val allFullToppings =
                menu.findProduct(products?.takeIf { it.isNotEmpty() }?.get(0)?.id)?.productToppings
            val allBeforeToppings = toppings?.takeIf { it.isNotEmpty() }?.get(0)

            // Added means no default has both the same id and the same quantity, with a null
            // quantity read as 0.0. A quantity change, such as cheese going from 1 to 2, is
            // therefore listed as added. If the menu product is missing, every chosen topping is
            // listed as added.
            val addedToppings = allBeforeToppings?.filter { topping ->
                menu.findProduct(products?.get(0)?.id)?.productToppings?.none {
                    (topping?.id == it?.id) &&
                            ((it?.quantity?.toDouble() ?: 0.0) == (topping?.quantity?.toDouble() ?: 0.0))
                } ?: true
            }

            // Removed means the default's id is missing from the chosen list altogether, so a
            // topping whose quantity changed is never listed as removed.
            val removedToppings = allFullToppings?.filter {
                !(toppings?.get(0)?.mapNotNull { changedTopping -> changedTopping?.id }?.contains(it?.id) ?: false)
            }

            // Names resolve through the product's category. If no category is found, both texts
            // stay empty even when there are changes.
            menu.findProduct(products?.takeIf { it.isNotEmpty() }?.get(0)?.id)
                ?.let { it.findProductCategory(menu) }.let { category ->

                    addedToppings?.let { toppings ->
                        toppings.forEach { topping ->
                            if (category != null) {
                                // Each entry is formatted as " + <quantity name> <name>", and
                                // entries after the first get a leading comma. Toppings without a
                                // resolvable name are skipped.
                                val toppingName =
                                    topping?.findToppingDetails(category)?.name
                                toppingName?.let { name ->
                                    addedToppingsText += "${
                                        if (addedToppingsText.isNotEmpty()) "," else ""
                                    } + ${
                                        topping?.findToppingDetails(category)?.findToppingQuantityName(menu) ?: ""
                                    } $name"
                                }
                            }
                        }
                    }

                    // Before the first removed topping, ", " ends the added text. With one added
                    // Cheese whose quantity name is "Extra" and one removed Ham, the output reads
                    // " + Extra Cheese,  - Ham".
                    removedToppings?.let { topping ->
                        topping.forEachIndexed { index, ids ->
                            if (index == 0 && addedToppingsText.isNotEmpty()) addedToppingsText += ", "
                            if (category != null) {
                                val toppingName =
                                    ids?.findToppingDetails(category)?.name

                                toppingName?.let { name ->
                                    removedToppingsText += "${
                                        if (removedToppingsText.isNotEmpty()) "," else ""
                                    } - $name"
                                }
                            }
                        }
                    }
                }
            // The added part is italic only. The removed part below gets red_secondary and italic,
            // so the two lists stay visually distinct when appended back to back.
            val spannableAddedToppings = SpannableString(addedToppingsText).apply {
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    0,
                    addedToppingsText.length,
                    0,
                )
            }
            val spannableRemovedToppings = SpannableString(removedToppingsText).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_secondary)),
                    0,
                    removedToppingsText.length,
                    0,
                )
                setSpan(StyleSpan(Typeface.ITALIC), 0, removedToppingsText.length, 0)
            }

            // The texts are appended directly after the header or dough line with no separator,
            // and trim() returns a new sequence that is not stored, so result keeps its
            // whitespace.
            result.append(spannableAddedToppings).append(spannableRemovedToppings)
                .takeIf { it.isNotEmpty() }
                .apply {
                    this?.trim()
                }

        }


        // The second half repeats the first-half logic with index 1 of products and toppings.
        if (isHalfAndHalf) {
            // Adds a line break before the second header only when something has already been
            // written.
            result.takeIf { it.isNotEmpty() }?.append("\n")?.trim()
            val secondProductName = menu.findProduct(
                products?.getOrNull(1)?.id
            )?.name ?: ""

            val spannableSecondProductName = SpannableString(secondProductName).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    0,
                    secondProductName.length,
                    0,
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, secondProductName.length, 0)
            }

            result.append(context.getString(R.string.menu_product_table_header_second_half))
                .append(" ")
                .append(spannableSecondProductName)
                .takeIf { it.isNotEmpty() }
                ?.apply {
                    append("\n")
                }

            // Unlike the first half, this check uses ProductTopping equality through contains,
            // rather than id plus numeric quantity.
            var halfPizzaIsSameToppings = false
            // getOrNull means an item with only one topping slot skips this check, so its second
            // half is treated as changed.
            toppings?.getOrNull(1)?.let { secondToppings ->
                val secondToppingsInFull = secondToppings.all { secondToppingElement ->
                    menu.findProduct(products?.get(1)?.id)?.productToppings?.contains(secondToppingElement)
                        ?: false
                }
                if (secondToppingsInFull) {
                    val secondFullToppings =
                        menu.findProduct(products?.takeIf { it.isNotEmpty() }?.get(1)?.id)?.productToppings
                    if (secondFullToppings != null) {
                        halfPizzaIsSameToppings = secondFullToppings.all { toppings?.get(1)?.contains(it) ?: false }
                    }
                }
            }

            if (halfPizzaIsSameToppings.not()) {
                var addedToppingsText = ""
                var removedToppingsText = ""

                val allFullToppings =
                    menu.findProduct(
                        products?.getOrNull(1)?.id
                    )?.productToppings
                val allBeforeToppings = toppings?.getOrNull(1)

                // The same rule as the first half: added means no default has the same id and
                // quantity.
                val addedToppings = allBeforeToppings?.filter { topping ->
                    menu.findProduct(products?.get(1)?.id)?.productToppings?.none {
                        (topping?.id == it?.id) &&
                                ((it?.quantity?.toDouble() ?: 0.0) == (topping?.quantity?.toDouble() ?: 0.0))
                    } ?: true
                }

                // The same rule as the first half: removed means the default's id is absent from
                // the second slot.
                val removedToppings = allFullToppings?.filter {
                    !(toppings?.get(1)?.mapNotNull { changedTopping -> changedTopping?.id }?.contains(it?.id)
                        ?: false)
                }

                // Second-half names resolve through the second product's category. With no
                // category, no names are written.
                menu.findProduct(products?.getOrNull(1)?.id)
                    ?.let { it.findProductCategory(menu) }.let { category ->

                        addedToppings?.let { toppings ->
                            toppings.forEach { topping ->
                                if (category != null) {
                                    val toppingName =
                                        topping?.findToppingDetails(category)?.name
                                    toppingName?.let { name ->
                                        addedToppingsText += "${
                                            if (addedToppingsText.isNotEmpty()) "," else ""
                                        } + ${
                                            topping?.findToppingDetails(category)
                                                ?.findToppingQuantityName(menu) ?: ""
                                        } $name"
                                    }
                                }
                            }
                        }

                        removedToppings?.let { topping ->
                            topping.forEachIndexed { index, ids ->
                                if (index == 0 && addedToppingsText.isNotEmpty()) addedToppingsText += ", "
                                if (category != null) {
                                    val toppingName =
                                        ids?.findToppingDetails(category)?.name

                                    toppingName?.let { name ->
                                        removedToppingsText += "${
                                            if (removedToppingsText.isNotEmpty()) "," else ""
                                        } - $name"
                                    }
                                }
                            }
                        }
                    }
                // The second half uses the same styling: italic for added toppings, red_secondary
                // italic for removed ones.
                val spannableAddedToppings = SpannableString(addedToppingsText).apply {
                    setSpan(
                        StyleSpan(Typeface.ITALIC),
                        0,
                        addedToppingsText.length,
                        0,
                    )
                }
                val spannableRemovedToppings = SpannableString(removedToppingsText).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.red_secondary
                            )
                        ),
                        0,
                        removedToppingsText.length,
                        0,
                    )
                    setSpan(StyleSpan(Typeface.ITALIC), 0, removedToppingsText.length, 0)
                }

                // As in the first half, trim() has no effect on result.
                result.append(spannableAddedToppings).append(spannableRemovedToppings)
                    .takeIf { it.isNotEmpty() }
                    .apply {
                        this?.trim()
                    }
            }
        }

        // The stripped title is written back into offerTitle, so repeat calls give the same text.
        // "Buy 2, get 1" becomes "Buy 2 get 1" on its own line.
        offerTitle?.let {
            //  remove separator from offer name if exists
            offerTitle = it.replace(",", "")
            result.append("\n").append(offerTitle)
        }
        return result
    }

    /**
     * An item with no spec id or with two (half-and-half) has no single id, so this returns null.
     */
    val id: String? get() = if (ids?.size == 1) {
        ids?.takeIf { it.isNotEmpty() }?.get(0)
    } else null

    /**
     * Null unless the item holds exactly one product.
     */
    val product: Product? get() = if (products?.size == 1) {
        products?.takeIf { it.isNotEmpty() }?.get(0)
    } else null

    /**
     * Joins the product names with "/" and drops the final slash, e.g. ["Margherita", "Pepperoni"]
     * gives "Margherita/Pepperoni". A null name contributes an empty segment.
     */
    val productName: String get() = if (products?.isNotEmpty() == true) {
        ((products?.foldIndexed("") { _, result, current ->
            "$result${current?.name ?: ""}/"
        } ?: "") as String).let { it.substring(0, it.length - 1) }
    } else {
        ""
    }

    /**
     * A null or empty quantity gives 0. Any other non-numeric text throws.
     */
    val quantityValue: Int get() = quantity?.takeIf { it.isNotEmpty() }?.toInt() ?: 0

    /**
     * The old price is shown only when it exists and differs from the new price as text.
     */
    val showOldPrice: Boolean get() = !oldPrice.isNullOrEmpty() && (oldPrice != newPrice)

    /**
     * With zero or several topping slots this returns a new empty list, so changes to it do not
     * reach the item.
     */
    val simpleToppings: MutableList<ProductTopping?>? get() = if (toppings?.size == 1) {
        toppings?.takeIf { it.isNotEmpty() }?.get(0)
    } else mutableListOf()

    /**
     * Two or more spec ids mark a multi-product item, such as the half-and-half constructor with
     * both specs present.
     */
    val isMultipleProduct get() = (ids?.size ?: 0) >= 2

    /**
     * Multi-id and empty-id items are never reported as pizza.
     */
    fun isPizza(menu: Menu): Boolean = if (ids?.size == 1) {
        val id = ids?.takeIf { it.isNotEmpty() }?.get(0)
        menu.isPizza(id)
    } else false

    /**
     * Lowers the quantity by one and reports whether any remain: "2" gives true, while "1" becomes
     * "0" and gives false. The caller decides whether to drop the item.
     */
    fun remove(): Boolean {
        val newQuantity = quantity?.toInt()?.minus(1)
        quantity = ("$newQuantity")
        return (quantity?.toInt() ?: 0) > 0
    }

    /**
     * Removes, from every topping slot, the toppings that the given product's menu category marks
     * as not available. A null available value counts as unavailable. Toppings unknown to the
     * category are kept.
     */
    fun removeToppingsIfNotAvailable(product: Product, menu: Menu) {
        toppings?.forEach { toppings ->
            val unavailableToppings = mutableListOf<ProductTopping?>()
            toppings.forEach { topping ->
                val category = product.findCategory(menu)

                val categoryFromMenu =
                    menu.menuCategories?.firstOrNull { it?.id == category?.id }

                val categoryHasToppings =
                    menu.menuCategories?.firstOrNull { it?.id == category?.id }?.toppings
                        ?.isNotEmpty() ?: false

                // Only toppings whose id is found in the category's list with available not true
                // are removed.
                if ((categoryFromMenu != null)
                    && categoryHasToppings
                    && (menu.menuCategories?.firstOrNull { it?.id == category?.id }?.toppings?.any {
                        (it?.available != true) && (it?.id == topping?.id)
                    } == true)
                ) {
                    unavailableToppings.add(topping)
                }

            }
            // Toppings are collected first and removed after the loop, so the list is not changed
            // while forEach iterates over it.
            toppings.removeAll(unavailableToppings)
        }
    }


    /**
     * Replaces the dough of a single-product item. ids must already hold at least one element,
     * because its first entry is overwritten with the new spec id.
     */
    fun updateDough(spec: Spec, menu: Menu) {
        this.spec = spec

        // A multi-product item leaves ids and description untouched and throws.
        if (isMultipleProduct) {
            throw UnsupportedOperationException(
                "Cannot set dough for multiple product"
            )
        }

        // A spec with a null id keeps the old id but still updates spec and description.
        spec.id?.let {
            ids?.set(0, it)
        }
        description = spec.getPanSpecDescription(menu)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable collection starts
     * with a 0/1 presence flag, then its size, then a 0/1 flag before each element.
     */
    class Creator : Parcelable.Creator<BasketProduct> {
        override fun createFromParcel(source: Parcel) = BasketProduct(
            ids = source.createStringArrayList(),
            quantity = source.readString(),
            toppings = if (source.readInt() == 0) {
                null
            } else {
                mutableListOf<MutableList<ProductTopping?>>().apply {
                    val size = source.readInt()
                    // The outer count is the number of slots. Each slot then carries its own
                    // element count before its flagged toppings.
                    repeat(size) {
                        val listSize = source.readInt()
                        val list = mutableListOf<ProductTopping?>().apply {
                            repeat(listSize) {
                                if (source.readInt() == 0) {
                                    add(null)
                                } else {
                                    add(ProductTopping.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                        add(list)
                    }
                }
            },
            products = if (source.readInt() == 0) {
                null
            } else {
                mutableListOf<Product?>().apply {
                    val size = source.readInt()
                    repeat(size) {
                        val product = if (source.readInt() == 0) {
                            null
                        } else {
                            Product.CREATOR.createFromParcel(source)
                        }
                        add(product)
                    }
                }
            },
            description = source.readString(),
            oldPrice = source.readString(),
            newPrice = source.readString(),
            offerTitle = source.readString(),
            extraInformation = source.readString(),
            spec = if (source.readInt() == 0) null else parcelableCreator<Spec>().createFromParcel(source),
            isHalfAndHalf = source.readInt() != 0,
            comments = source.readString()!!
        )

        /**
         * Allocates the array slots that Parcelable arrays need; the elements start as null.
         */
        override fun newArray(size: Int): Array<BasketProduct?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketProduct> = Creator()
    }

    /**
     * The item holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in the order Creator.createFromParcel reads them. Any field added, removed or
     * reordered here must change there too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(ids)
        writeString(quantity)
        // A 0 marks a null toppings list, which is distinct from an empty list (1 followed by size
        // 0).
        if (toppings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(toppings?.size ?: 0)
            toppings?.forEach { toppingsList ->
                val size = toppingsList.size
                writeInt(size)

                toppingsList.forEach { topping ->
                    if (topping == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        topping.writeToParcel(dest, flags)
                    }
                }
            }
        }
        // Products follow the same scheme, with a list flag, a count and a per-element null flag.
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products?.size ?: 0)
            products?.forEach { product ->
                if (product == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    product.writeToParcel(dest, flags)
                }
            }
        }
        writeString(description)
        writeString(oldPrice)
        writeString(newPrice)
        writeString(offerTitle)
        writeString(extraInformation)
        // The spec flag lets a missing spec round-trip as null.
        if (spec == null) {
            writeInt(0)
        } else {
            writeInt(1)
            spec?.writeToParcel(dest, flags)
        }
        // The boolean is stored as an int because the reader compares it with 0.
        writeInt(if (isHalfAndHalf) 1 else 0)
        writeString(comments)
    }
}
