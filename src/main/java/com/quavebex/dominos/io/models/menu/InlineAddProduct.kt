/*
 * Carries an optional UpSellRule plus six strings that describe a product offered inline, filled
 * by Gson from JSON and passed on as a Parcelable. The parcel holds a presence flag, then the
 * rule's fields if the flag is 1, then the six strings in declaration order. createFromParcel
 * reads the flag before anything else so the later strings stay in line.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class InlineAddProduct(
    @field:Expose @field:SerializedName("rules")
    val rule: UpSellRule? = null,

    @field:Expose @field:SerializedName("id")
    val id: String? = null,

    @field:Expose @field:SerializedName("title")
    val title: String? = null,

    @field:Expose @field:SerializedName("description")
    val description: String? = null,

    @field:Expose @field:SerializedName("repetitive")
    val repetitive: String? = null,

    @field:Expose @field:SerializedName("topping")
    val topping: String? = null,

    @field:Expose @field:SerializedName("btn_accept_title")
    val buttonTitle: String? = null
) : Parcelable {

    /**
     * Compares the raw string with "true" exactly, so "True" or "1" give false, and a null
     * repetitive also gives false.
     */
    fun isRepetitive(): Boolean = repetitive.equals("true")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means there is no rule, and a 1 means the rule's own fields follow; without the
        // flag the reader could not tell whether the next values belong to the rule or to id.
        if (rule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rule.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(repetitive)
        dest.writeString(topping)
        dest.writeString(buttonTitle)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InlineAddProduct> {
        override fun createFromParcel(parcel: Parcel): InlineAddProduct {
            return InlineAddProduct(
                if (parcel.readInt() == 0) null else UpSellRule.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InlineAddProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InlineAddProduct> = Creator()
    }
}
