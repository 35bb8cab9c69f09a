/*
 * Maps one menu spec from JSON through Gson's exposed, serialized names and is Parcelable for
 * passing between Android components.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Spec(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("price") val price: String? = null,
    @Expose @SerializedName("topping_price") val toppingPrice: String? = null,
    @Expose @SerializedName("pansize_id") val pansizeId: String? = null,
    @Expose @SerializedName("defaultSpec") val defaultSpec: Boolean? = null,
    @Expose @SerializedName("available") val available: Boolean? = null,
    @Expose @SerializedName("new_product") val newProduct: Boolean? = null
) : Parcelable {

    /**
     * Builds a spec from a numeric id alone, stored as text, so 42 becomes "42"; all other fields
     * stay null.
     */
    constructor(id: Int) : this() {
        this.id = id.toString()
    }
}
