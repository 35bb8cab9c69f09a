/*
 * Holds seven nullable menu flags that Gson fills from JSON keys, and carries them between Android
 * components as a Parcelable. The Parcelable format is built by writeToParcel and read back by
 * Creator.createFromParcel, so the two must handle the flags in the same constructor order,
 * isSpicy through isPizzas. getListOfAvailableTags turns the flags into a map that keeps only the
 * flags set to true.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * A flag that is null stays distinct from false through parcelling, because the presence marker
 * records it separately.
 */
data class Tag(
    @Expose
    @SerializedName("spicy")
    val isSpicy: Boolean? = false,
    @Expose
    @SerializedName("vegetarian")
    val isVegetarian: Boolean? = false,
    @Expose
    @SerializedName("vegan")
    val isVegan: Boolean? = false,
    @Expose
    @SerializedName("fasting")
    val isFasting: Boolean? = false,
    @Expose
    @SerializedName("new_product")
    val isNewProduct: Boolean? = false,
    @Expose
    @SerializedName("premium")
    val isPremium: Boolean? = false,
    @Expose
    @SerializedName("pizzas")
    val isPizzas: Boolean? = false
) : Parcelable {

    // Each nullable flag is written as a presence marker followed by its value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Trace for one flag: null writes [0], true writes [1, 1] and false writes [1, 0].
        if (isSpicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSpicy) 1 else 0)
        }
        if (isVegetarian == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVegetarian) 1 else 0)
        }
        if (isVegan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVegan) 1 else 0)
        }
        if (isFasting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFasting) 1 else 0)
        }
        if (isNewProduct == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewProduct) 1 else 0)
        }
        if (isPremium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPremium) 1 else 0)
        }
        if (isPizzas == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPizzas) 1 else 0)
        }
    }

    /**
     * The map keys are the Kotlin property names, such as "isSpicy", not the JSON keys. Null and
     * false are both dropped, so spicy=true with vegan=null gives {"isSpicy" to true}.
     */
    fun getListOfAvailableTags(): Map<String, Boolean?> {
        val listOfAvailableTags = mapOf(
            "isSpicy" to isSpicy,
            "isVegetarian" to isVegetarian,
            "isVegan" to isVegan,
            "isFasting" to isFasting,
            "isNewProduct" to isNewProduct,
            "isPremium" to isPremium,
            "isPizzas" to isPizzas
        )
        // Return only Tags that are available
        return listOfAvailableTags.filterValues { it == true }
    }

    override fun describeContents(): Int = 0

    class Creator: Parcelable.Creator<Tag> {
        override fun createFromParcel(source: Parcel): Tag {
            // Kotlin evaluates arguments left to right, so each flag's marker and value are read
            // in the order writeToParcel wrote them. For example, ints 1, 0, 0 give isSpicy=false
            // and isVegetarian=null.
            return Tag(
                if (source.readInt() == 0) null
                else source.readInt() != 0,
                if (source.readInt() == 0) null
                else source.readInt() != 0,
                if (source.readInt() == 0) null
                else source.readInt() != 0,
                if (source.readInt() == 0) null
                else source.readInt() != 0,
                if (source.readInt() == 0) null
                else source.readInt() != 0,
                if (source.readInt() == 0) null
                else source.readInt() != 0,
                if (source.readInt() == 0) null
                else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }
}
