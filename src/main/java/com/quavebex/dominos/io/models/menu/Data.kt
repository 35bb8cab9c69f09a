/*
 * Describes a menu entry read from JSON by Gson, plus three client-side flags (selection,
 * availability, sort position) that carry no Gson annotations and are set by the app; the whole
 * object, nullable flags included, round-trips through an Android Parcel via writeToParcel and the
 * nested Creator, which must read values in exactly the order they were written.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Data(
    @field:Expose
    @field:SerializedName("id")
    val id: String? = null,

    @field:Expose
    @field:SerializedName("name")
    val name: String? = null,

    @field:Expose
    @field:SerializedName("perma_name")
    val permaName: String? = null,


    @field:Expose
    @field:SerializedName("tag")
    val tag: String? = null,

    @field:Expose
    @field:SerializedName("visible")
    val visible: Boolean? = false,

    @field:Expose
    @field:SerializedName("filter_img")
    val filterImage: String? = null,

    var isSelected: Boolean? = false,

    var isAvailable: Boolean? = true,

    var sorting: Int? = 0
) : Parcelable {

    fun clearSelected() {
        this.isSelected = false
    }


    /**
     * Copies the argument straight into isAvailable, so passing false marks the entry unavailable.
     */
    fun makeAvailable(isStore: Boolean) {
        this.isAvailable = isStore
    }

    override fun describeContents() = 0

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(permaName)
        writeString(tag)
        if (visible == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (visible) 1 else 0)
        }
        writeString(filterImage)
        // isSelected, isAvailable and sorting are vars, so they are copied into locals to let
        // Kotlin smart-cast them after the null check; visible is a val and needs no copy.
        val selected = isSelected
        if (selected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (selected) 1 else 0)
        }
        val available = isAvailable
        if (available == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (available) 1 else 0)
        }
        val sortingValue = sorting
        if (sortingValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sortingValue)
        }
    }

    class Creator : Parcelable.Creator<Data> {
        /**
         * Mirrors writeToParcel: each nullable Boolean reads a flag and, only if it is nonzero, a
         * second int, so null takes one int and true takes two (1, 1); a sorting of 5 is read from
         * 1, 5.
         */
        override fun createFromParcel(source: Parcel): Data = Data(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() != 0) source.readInt() else null
        )

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
