/*
 * Holds one dependent basket product, with each field mapped to its snake_case JSON key by
 * SerializedName and made Parcelable through Parcelize.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor: a missing key
 * leaves null, or false for both rem flags. Only offer and quantity are var and can change after
 * parsing.
 */
@Parcelize
data class DependentProduct(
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
    @field: SerializedName("quantity")
    var quantity: Int? = null,

    @field: Expose
    @field: SerializedName("product_name")
    val productName: String? = null,

    @field: Expose
    @field: SerializedName("ids")
    val ids: List<String>? = null,

    @field: Expose
    @field: SerializedName("rem_quantity_func")
    val remQuantityFunc: Boolean? = false,

    @field: Expose
    @field: SerializedName("rem_remove_func")
    val remRemoveFunc: Boolean? = false,

    @field: Expose
    @field: SerializedName("text_color")
    val textColor: String? = null,

    @field: Expose
    @field: SerializedName("bag")
    val bag: Boolean? = null
) : Parcelable
