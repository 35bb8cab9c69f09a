/*
 * Holds an upsell swap offer read from JSON (products, rule, image and texts) and is Parcelable;
 * hasShowUp is a local flag without @Expose.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwapProduct(
    @Expose
    @SerializedName("products")
    val products: List<UpSellProduct>? = arrayListOf(),
    @Expose
    @SerializedName("rules")
    val rule: UpSellRule? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("img")
    val img: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("repetitive")
    val repetitive: String? = null,
    @Expose
    @SerializedName("btn_accept_title")
    val buttonTitle: String? = null,
    var hasShowUp: Boolean? = false
) : Parcelable {

    fun isRepetitive(): Boolean {
        // repetitive is text, so only an exact lowercase "true" yields true; null, "True" or "1"
        // yield false, as Kotlin's nullable String equals handles null.
        return repetitive.equals("true")
    }
}
