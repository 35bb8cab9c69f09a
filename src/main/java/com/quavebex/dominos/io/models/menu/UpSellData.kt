/*
 * Holds the swap-product and inline-topping upsell offers parsed by Gson and picks the offer that
 * applies to a product. The two get methods work out the product's default pan and category from
 * the menu, then pass each offer's rule to hasUpSell and return the first offer it accepts. The
 * Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.quavebex.dominos.io.models.menu

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Both lists default to empty, but null is allowed and stays distinct from empty after parceling.
 */
data class UpSellData(
    @Expose
    @SerializedName("swap_product")
    val swapProducts: List<SwapProduct>? = ArrayList(),
    @Expose
    @SerializedName("inline_add_topping")
    val inlineAddToppings: List<InlineAddProduct>? = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpSellData> {
        override fun createFromParcel(parcel: Parcel): UpSellData {
            return UpSellData(parcel)
        }

        override fun newArray(size: Int): Array<UpSellData?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A 0 flag means a null list; otherwise a size follows, then that many elements.
            if (it == 0) null
            else {
                val size = parcel.readInt()
                val pArray = ArrayList<SwapProduct>(size)
                (0 until size).forEach { arr ->
                    pArray.add(parcelableCreator<SwapProduct>().createFromParcel(parcel))
                }
                pArray
            }
        },
        parcel.let {
            if (it.readInt() == 0) null
            else {
                val size = parcel.readInt()
                val pArray = ArrayList<InlineAddProduct>(size)
                (0 until size).forEach { arr ->
                    pArray.add(InlineAddProduct.CREATOR.createFromParcel(parcel))
                }
                pArray
            }
        })

    /**
     * Finds the swap whose id equals selectedSwapId, then its product whose productId equals
     * selectedProdId, and returns that product's specId. For example, products p1 with spec A and
     * p2 with spec B give B for p2. Returns null if either match fails.
     */
    fun findProductOfSwapAndGetSpecId(
        selectedSwapId: String?, selectedProdId: String?
    ): String? = swapProducts?.find {
        selectedSwapId == it.id
    }?.let {
        it.products?.forEach {
            if (selectedProdId == it.productId) return@let it
        }
        null
    }?.specId

    fun findForFixedProductSwapAndGetProductId(selectedSwapId: String?): String? =
        swapProducts?.find {
            selectedSwapId == it.id
        }?.let {
            // This is an empty string when the swap has no products or the first productId is
            // null, but null when no swap matches.
            it.products?.getOrNull(0)?.productId ?: ""
        }

    fun getSwapProduct(
        menu: Menu, product: Product?, cartItem: List<BasketProduct>?
    ): SwapProduct? {
        val defPan = product?.selectedSpec?.let { spec ->
            return@let spec.findDefaultPan(menu)
        }
        val category = menu.getCategoryByProductId(product?.id)
        // Returns the first swap whose rule passes hasUpSell for this product's category, id and
        // default pan, with the cart items also passed.
        return swapProducts?.find {
            hasUpSell(
                catId = category?.id,
                prodId = product?.id,
                pan_size = defPan?.pan,
                cats = it.rule?.cats,
                prods = it.rule?.prods,
                menu = menu,
                listProducts = cartItem
            )
        }
    }

    fun getInlineProduct(
        menu: Menu, product: Product?
    ): InlineAddProduct? {
        val defPan = product?.selectedSpec?.let { spec ->
            return@let spec.findDefaultPan(menu)
        }
        val category = menu.getCategoryByProductId(product?.id)
        // Unlike getSwapProduct, no cart list is passed and skipNotHave is true.
        return inlineAddToppings?.find {
            hasUpSell(
                catId = category?.id,
                prodId = product?.id,
                pan_size = defPan?.pan,
                cats = it.rule?.cats,
                prods = it.rule?.prods,
                menu = menu,
                skipNotHave = true
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each list is written as a flag, then its size, then its elements: swaps first, then
            // inline toppings.
            if (swapProducts == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(swapProducts.size)
                swapProducts.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            if (inlineAddToppings == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(inlineAddToppings.size)
                inlineAddToppings.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
