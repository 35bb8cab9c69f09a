package com.quavebex.dominos.io.models.basket

import timber.log.Timber
import android.content.Context
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.profile.Coupon
import ext.context.vibrate

fun Basket.addProduct(context: Context, basketProduct: BasketProduct) {
    context.vibrate(amplitude = 255)

    // A product equal to one already in the basket is merged into that entry with add() rather
    // than listed twice, and only the first match is used.
    basketProducts?.let { list ->
        for (it in list) {
            if (it != null && it.equals(basketProduct)) {
                it.add(basketProduct)
                return
            }
        }
    }
    // If basketProducts is null the product is dropped without error.
    basketProducts?.add(basketProduct)
}

fun Basket.addCombo(comboObject: ComboObject) {

    // Combos are merged the same way as products, so equal combos share one entry.
    comboObjects?.let { list ->
        for (it in list) {
            if (it != null && it.equals(comboObject)) {
                it.add(comboObject)
                return
            }
        }
    }
    comboObjects?.add(comboObject)
}

/**
 * Counts quantities rather than entries: two combos of quantity 2 plus one product of quantity 3
 * gives 7. Null entries count 0.
 */
fun Basket.getBasketSize(): Int {
    var count = 0

    comboObjects?.let { list ->

        for (comboObject in list) {
            count += comboObject?.quantityValue ?: 0
        }
    }

    basketProducts?.let { list ->

        for (basketProduct in list) {
            count += basketProduct?.quantityValue ?: 0
        }
    }
    return count
}

fun getChangesFromDefault(basketProduct: BasketProduct, menu: Menu, calculationType: Int): String {

    // Any exception is logged and an empty string is returned, so a failed lookup never breaks the
    // basket.
    return try {
        var changesFromDefault = ""
        // With no product, no category or no category toppings, the result is the empty string.
        val product = basketProduct.product ?: return changesFromDefault
        val category = menu.getCategoryByProductId(product.id) ?: return changesFromDefault
        val toppings = category.toppings
        if (product.productToppings != null && toppings != null) {
            val toppingsDifference = ToppingsDifference(
                product.productToppings,
                basketProduct.simpleToppings,
                toppings
            )
            changesFromDefault = toppingsDifference.getToppingInformation(calculationType)
        }
        return changesFromDefault
    } catch (exception: Exception) {
        Timber.e(exception)
        return ""
    }
}

fun getChangesFromDefaultHalfAndHalf(
    firstProduct: Product?,
    secondProduct: Product?,
    menu: Menu,
    calculationType: Int,
    first: String,
    second: String
): String {

    if (firstProduct == null) {
        return ""
    }

    return try {
        // Starts as the first half's name and gets its topping changes appended when known
        var changesFromDefaultInformation = first
        val category =
            menu.getCategoryByProductId(firstProduct.id) ?: return ""
        val productToppings = firstProduct.productToppings
        // The first half's category toppings are used for both halves
        val toppings = category.toppings


        if (productToppings != null && toppings != null) {

            // trimIndent strips the blank first and last lines and the common indent, so the
            // result is the name, a newline, then the topping changes.
            changesFromDefaultInformation = ("\n     " + changesFromDefaultInformation + "\n     " +
                ToppingsDifference(
                    menu.findProduct(firstProduct.id)?.productToppings,
                    firstProduct.productToppings,
                    toppings
                ).getToppingInformation(calculationType) + "\n     ").trimIndent()
        }

        // With no second half, only the second name is appended after an empty line, with no
        // topping changes for it.
        if (secondProduct == null) {
            return ("\n                " + changesFromDefaultInformation + "\n                \n                " +
                second + "\n                ").trimIndent()
        } else {
            val secondCategory = menu.getCategoryByProductId(secondProduct.id)
                ?: return ("\n     " + changesFromDefaultInformation + "\n     \n     " + second + "\n     ")
                    .trimIndent()
            secondCategory.component1()
            secondCategory.component2()
            secondCategory.component3()
            secondCategory.component4()
            secondCategory.component5()

            // Checks the first half's category toppings, not the second category's, so both halves
            // use the same topping list.
            return if (secondProduct.productToppings != null && toppings != null) {

                ("\n     " + changesFromDefaultInformation + "\n     \n     " + second + "\n     " +
                    ToppingsDifference(
                        menu.findProduct(secondProduct.id)?.productToppings,
                        secondProduct.productToppings,
                        toppings
                    ).getToppingInformation(calculationType) + "\n     ").trimIndent()

            } else {
                ("\n                " + changesFromDefaultInformation + "\n                \n                " +
                    second + "\n                ").trimIndent()
            }
        }
    } catch (exception: Exception) {
        Timber.e(exception)
        return ""
    }
}

fun DependentProduct.getOfferDescription(): String {

    var description = ""

    offer?.let { list ->
        for (it in list) {
            // Each offer line has its br tags turned into newlines before the rest of the HTML is
            // stripped; a null entry is treated as empty.
            val removeHtmlBreaks = convertHtmlTags(it ?: "")
            description += removeHtmlTags(removeHtmlBreaks) + ", "
        }
    }

    if (offer.isNullOrEmpty()) {
        return description
    }
    // Drops the trailing ", " added after the last entry; this is reached only when offer has at
    // least one entry, so the string is at least two characters long.
    description = description.substring(0, description.length - 2)
    return description
}


fun Basket.setCoupons(coupons: List<Coupon?>?) {
    // Always replaces the list, so passing null or an empty list clears the coupons; coupons
    // without a code are skipped.
    this.coupons = ArrayList()
    coupons?.let { list ->
        for (coupon in list) {
            coupon?.code?.let { this.coupons?.add(it) }
        }
    }
}

fun Basket.updateTransientInfo(menu: Menu, response: CalculatedResponse) {

    // Products and combos are matched to the response by position, so both lists must come back in
    // the same order as the basket's.
    val calculatedBasketProductIndex = 0

    basketProducts?.let { list ->
        for ((index, it) in list.withIndex()) {
            it?.newPrice =
                response.calculatedBasketProducts?.get(calculatedBasketProductIndex + index)?.currentPrice
            it?.oldPrice =
                response.calculatedBasketProducts?.get(calculatedBasketProductIndex + index)?.oldPrice
            it?.offerTitle =
                response.calculatedBasketProducts?.get(calculatedBasketProductIndex + index)
                    ?.getOfferDescription()

            // A half and half item reads products[0] and products[1]; a list holding a single
            // product passes the isNotEmpty check and then fails on index 1.
            val product1 = if (it?.isHalfAndHalf == true) {
                it.products?.takeIf {
                    it.isNotEmpty()
                }?.get(0)
            } else {
                null
            }
            val product2 = if (it?.isHalfAndHalf == true) {
                it.products?.getOrNull(1)
            } else {
                null
            }

            val productName1 = if (it?.isHalfAndHalf == true) {
                it.products?.takeIf {
                    it.isNotEmpty()
                }?.get(0)?.name ?: ""
            } else {
                ""
            }

            val productName2 = if (it?.isHalfAndHalf == true) {
                it.products?.getOrNull(1)?.name ?: ""
            } else {
                ""
            }

            // calculationType 0 is passed for both single and half and half items.
            if (it != null) {
                it.extraInformation = if (it.isHalfAndHalf) {
                    getChangesFromDefaultHalfAndHalf(
                        product1,
                        product2,
                        menu,
                        calculationType = 0,
                        productName1,
                        productName2
                    )
                } else {
                    getChangesFromDefault(it, menu, calculationType = 0)
                }
            }
        }
    }

    comboObjects?.let { list ->
        for ((index, it) in list.withIndex()) {

            it?.price = response.combos?.get(index)?.currentPrice
            it?.oldPrice = response.combos?.get(index)?.oldPrice
        }
    }

    // Replaced with the response value as it is, including null.
    dependentItems = response.dependentItems?.toMutableList()
}
