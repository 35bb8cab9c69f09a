/*
 * Models a tips block: title, description, image URL and a list of TipsOption entries. activate,
 * clearSelected and reset change the option objects in place, so any other holder of the same list
 * sees the new state. When parcelled, it writes three strings, an option count and then each
 * option. Options are written by TipsOption itself and read back through TipsOption.CREATOR.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Tips(
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("image_url")
    val image: String?,
    @Expose
    @SerializedName("options")
    val tipsOptions: MutableList<TipsOption> = mutableListOf()
) : Parcelable {
    /**
     * Enables every option but leaves each selection as it was.
     */
    fun activate() {
        tipsOptions.forEach { it.isEnabled = true }
    }

    fun clearSelected() {
        tipsOptions.forEach { it.isSelected = false }
    }

    /**
     * Returns every option to its constructor defaults, not selected and not enabled.
     */
    fun reset() {
        tipsOptions.forEach {
            it.isSelected = false
            it.isEnabled = false
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        // The count must come before the options, because the Creator uses it to know how many
        // TipsOption reads to make.
        dest.writeInt(tipsOptions.size)
        tipsOptions.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator: Parcelable.Creator<Tips> {
        override fun createFromParcel(source: Parcel): Tips {
            val title = source.readString()
            val description = source.readString()
            val image = source.readString()
            val size = source.readInt()
            val tipsOptionsList: MutableList<TipsOption> = ArrayList(size)
            // Options are rebuilt in their written order, so the list order survives the round
            // trip.
            repeat(size) { tipsOptionsList.add(TipsOption.CREATOR.createFromParcel(source)) }

            return Tips(title, description, image, tipsOptionsList)
        }

        override fun newArray(size: Int): Array<Tips?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tips> = Creator()
    }
}
