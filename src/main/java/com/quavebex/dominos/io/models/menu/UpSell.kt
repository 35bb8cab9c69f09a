/*
 * Models an upsell offer from JSON, made up of data and options, and uses hasUpSell to decide
 * whether the offer applies to a chosen item. A rule matches when a have entry names the item's
 * category or product id. If that entry lists both sizes and pans, one index-paired "size_pan"
 * string must also equal the item's pan_size. Unless that step is skipped, the notHave side then
 * checks the basket, and the offer fails once a basket product matches the first notHave rule in
 * the same way.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UpSell(
  @Expose
  @SerializedName("data")
  val data: UpSellData? = null,

  @Expose
  @SerializedName("options")
  val options: UpSellOptions? = null
) : Parcelable {
  /**
   * Walks from options to its caps to inlineAddTopping and falls back to "0" when any step is
   * null; getSwapCounter does the same for swapProduct.
   */
  fun getInlineCounter(): String {
    return options
      ?.upSellOptionCaps
      ?.inlineAddTopping
      ?: "0"
  }

  fun getSwapCounter(): String {
    return options
      ?.upSellOptionCaps
      ?.swapProduct
      ?: "0"
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nested object is preceded by a 1/0 presence flag so that CREATOR can skip null members,
   * and data must come before options in both directions.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (data == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      data.writeToParcel(dest, flags)
    }
    if (options == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      options.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpSell> = object : Parcelable.Creator<UpSell> {
      override fun createFromParcel(source: Parcel): UpSell = with(source) {
        UpSell(
          data = if (readInt() == 0) null else UpSellData.CREATOR.createFromParcel(this),
          options = if (readInt() == 0) null else UpSellOptions.CREATOR.createFromParcel(this)
        )
      }

      override fun newArray(size: Int): Array<UpSell?> = arrayOfNulls(size)
    }
  }
}

/**
 * Grants the upsell when either the category rule or the product rule succeeds. For example, a
 * catId "7" that matches a cats.have entry with no size rule returns true without consulting
 * prods, provided the first cats.notHave rule finds nothing in the basket.
 */
fun hasUpSell(
    catId: String?,
    prodId: String?,
    pan_size: String?,
    cats: Cats?,
    prods: Prods?,
    menu: Menu,
    skipNotHave: Boolean = false,
    listProducts: List<BasketProduct?>? = null,
): Boolean {
    // With skipNotHave set, only the must-have side is checked and the basket is ignored.
    if (!skipNotHave)
        return (mustHaveCatUpSell(cats?.have, catId, pan_size) &&
                notHaveCatUpSell(cats?.notHave, menu, listProducts)) ||
                (mustHaveProdUpSell(prods?.have, prodId, pan_size) &&
                        notHaveProdUpSell(prods?.notHave, menu, listProducts))
    else
        return (mustHaveCatUpSell(cats?.have, catId, pan_size)) ||
                (mustHaveProdUpSell(prods?.have, prodId, pan_size))
}

/**
 * Gives the same result as the product half of hasUpSell when skipNotHave is false.
 */
private fun hasNewProd(
    prodId: String?,
    pan_size: String?,
    prods: Prods?,
    menu: Menu,
    listProducts: List<BasketProduct?>? = null,
): Boolean {
    return mustHaveProdUpSell(prods?.have, prodId, pan_size) &&
            notHaveProdUpSell(prods?.notHave, menu, listProducts)
}

private fun hasRulePan(have: Have?) = !have?.pan.isNullOrEmpty()
private fun hasRuleSize(have: Have?) = !have?.size.isNullOrEmpty()

/**
 * Sizes and pans are paired by index, so sizes ["M","L"] with pans ["thin","deep"] accept "M_thin"
 * or "L_deep" but not "M_deep". Setting only one of the two lists also counts as a match.
 */
private fun mustHaveCatUpSell(
    have: List<Have>?,
    catId: String?,
    pan_size: String?
): Boolean {
    have?.forEach { catHave ->
        if (catHave.id == catId) {
            // Implicit match when no pan/size rule is set
            if (!hasRulePan(catHave) || !hasRuleSize(catHave)) return true
            catHave.size?.forEachIndexed { index, size ->
                if ("${size}_${catHave.pan?.get(index)}" == pan_size) return true
            }
        }
    }
    return false
}

private fun mustHaveProdUpSell(
    have: List<Have>?,
    prodId: String?,
    pan_size: String?
): Boolean {
    have?.forEach { prodHave ->
        if (prodHave.id == prodId) {
            // Implicit match when no pan/size rule is set
            if (!hasRulePan(prodHave) || !hasRuleSize(prodHave)) return true
            prodHave.size?.forEachIndexed { index, size ->
                if ("${size}_${prodHave.pan?.get(index)}" == pan_size) return true
            }
        }
    }
    return false
}

private fun notHaveCatUpSell(
    notHave: List<Have>?,
    menu: Menu,
    listProducts: List<BasketProduct?>?,
): Boolean {
    // Only the first notHave rule is checked
    notHave?.forEach {
        // The first element decides the result, and a null or empty notHave list passes.
        return notExistCatInBasketProduct(it, menu, listProducts)
    }
    return true
}

private fun notHaveProdUpSell(
    notHave: List<Have>?,
    menu: Menu,
    listProducts: List<BasketProduct?>?,
): Boolean {
    // Only the first notHave rule is checked
    notHave?.forEach {
        return notExistProdInBasketProduct(it, menu, listProducts)
    }
    return true
}

/**
 * Returns false as soon as a basket product belongs, according to menu.getCategoryByProductId, to
 * the rule's category and either the rule lacks a full size/pan pair or one pair equals the pan
 * found by spec?.findDefaultPan. A null or empty basket returns true.
 */
private fun notExistCatInBasketProduct(
    have: Have?,
    menu: Menu,
    listProducts: List<BasketProduct?>?,
): Boolean {
    listProducts?.let { listProd ->
        if (listProd.size > 0) {
            listProd.forEach { basketProduct ->
                basketProduct?.products?.forEach {
                    if (have?.id == menu.getCategoryByProductId(it?.id)?.id) {
                        // Implicit match when no pan/size rule is set
                        if (!hasRulePan(have) || !hasRuleSize(have)) return false
                        val basketPizza = basketProduct.spec?.findDefaultPan(menu)
                        have?.size?.forEachIndexed { index, size ->
                            if ("${size}_${have.pan?.get(index)}" == basketPizza?.pan) return false
                        }
                    }
                }
            }
        }
    }

    return true
}

/**
 * Performs the same test as notExistCatInBasketProduct, but compares the rule id directly with
 * each basket product id.
 */
private fun notExistProdInBasketProduct(
    have: Have?,
    menu: Menu,
    listProducts: List<BasketProduct?>?,
): Boolean {
    listProducts?.let { listProd ->
        if (listProd.size > 0) {
            listProd.forEach { basketProduct ->
                basketProduct?.products?.forEach {
                    if (have?.id == it?.id) {
                        // Implicit match when no pan/size rule is set
                        if (!hasRulePan(have) || !hasRuleSize(have)) return false
                        val basketPizza = basketProduct.spec?.findDefaultPan(menu)
                        have?.size?.forEachIndexed { index, size ->
                            if ("${size}_${have.pan?.get(index)}" == basketPizza?.pan) return false
                        }
                    }
                }
            }
        }
    }
    return true
}
