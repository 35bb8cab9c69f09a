/*
 * Describes a product group as parsed by Gson: its id, image URL, name, description, category id
 * and the ids of its products. It parcels itself as five strings in a fixed order, followed by the
 * product id list.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductGroup(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("image_url")
    @Expose
    val imageUrl: String? = null,

    @SerializedName("name")
    @Expose
    val name: String? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("cat_id")
    @Expose
    val catId: String? = null,

    @SerializedName("product_ids")
    @Expose
    val productIds: MutableList<String>? = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(catId)
        // writeStringList writes a null marker for a null list, and createStringArrayList turns
        // that marker back into null, so a null productIds survives the round trip; a non-null
        // list returns as an ArrayList.
        parcel.writeStringList(productIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductGroup> {
        override fun createFromParcel(parcel: Parcel): ProductGroup {
            // The argument order mirrors writeToParcel exactly. Because all five strings share one
            // type, reordering either side would mix up fields without any error.
            return ProductGroup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ProductGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductGroup> = Creator()
    }
}
