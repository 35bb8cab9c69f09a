/*
 * Models one combo step: combo products read from JSON, plus the selected product, half-and-half
 * basket item and extra-step flag, none marked @Expose.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Step(
    @Expose
    @SerializedName("products")
    val comboProducts: List<ComboProduct?>? = arrayListOf(),
    var selectedProduct: Product? = null,
    var halfAndHalfBasketProduct: BasketProduct? = null,
    var isExtraStep: Boolean? = false
) : Parcelable {
    // Copies the step together with copies of its combo products

    fun copy(): Step {
        val products: ArrayList<ComboProduct?> = arrayListOf()
        this.comboProducts?.forEach {
            // Null entries stay null, keeping list size and order.
            products.add(it?.copy())
        }
        // Other fields keep the same references.
        return copy(comboProducts = products)
    }
}
