/*
 * Describes one extra basket product mapped by Gson from snake_case JSON keys and Parcelable via
 * Parcelize. Unlike DependentProduct, it has no quantity, ids or text color, but it adds a pan
 * size name and a linked coupon code.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, a no-argument constructor exists; rem_quantity_func falls
 * back to false, and the rest to null.
 */
@Parcelize
data class ExtraProduct(
    @field: Expose
    @field: SerializedName("offer")
    var offer: List<String>? = null,

    @field: Expose
    @field: SerializedName("old_price")
    val oldPrice: Double? = null,

    @field: Expose
    @field: SerializedName("price")
    val price: Double? = null,

    @field: Expose
    @field: SerializedName("product_name")
    val productName: String? = null,

    @field: Expose
    @field: SerializedName("pansize_name")
    val pansizeName: String? = null,

    @field: Expose
    @field: SerializedName("linked_coupon_code")
    val linkedCouponCode: String? = null,

    @field: Expose
    @field: SerializedName("rem_quantity_func")
    val remQuantityFunc: Boolean? = false,

    @field: Expose
    @field: SerializedName("bag")
    val bag: Boolean? = null
) : Parcelable
