/*
 * Models one tracked order line and builds the styled text the tracker shows for it. getTitle,
 * getSize and getToppings are the public entry points. getToppings walks each Data entry and calls
 * getDefaultToppings, which appends getExtraToppings, which in turn appends getRemovedToppings, so
 * each entry's text reads defaults, then extras, then removed toppings. Every call builds a fresh
 * SpannableStringBuilder from the current fields and needs a Context for dimensions and colours.
 * Parcelling writes the two strings, the entry count and each Data in order, and createFromParcel
 * reads them back the same way.
 */
package com.quavebex.dominos.io.models.tracker

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.R
import ext.widget.createStyledSpan

data class Item(
    @Expose
    @SerializedName("quantity")
    val quantity: String? = "",
    @Expose
    @SerializedName("pan_size_title")
    val panSizeTitle: String? = "",
    @Expose
    @SerializedName("data")
    val data: List<@JvmSuppressWildcards Data> = mutableListOf()
) : Parcelable {

    /**
     * Comma-joins the default toppings and prefixes every name except the last with a plus, so
     * defaults Cheese and Olive give +Cheese, Olive. A null Toppings or a null default list
     * becomes an empty list, and then only the extras part is returned.
     */
    private fun getDefaultToppings(context: Context, data: Data): SpannableStringBuilder {
        val toppingsLiteral = SpannableStringBuilder()
        val stringArray = data.toppings?.default?.mapIndexed { _, value -> value } ?: arrayListOf()
        for (i in stringArray.indices) {
            // At the last index the plus and the trailing separator are both skipped, so the list
            // never ends with a dangling comma.
            if (stringArray.size - 1 != i) {
                toppingsLiteral.append("+")
                toppingsLiteral.append(
                    stringArray[i].createStyledSpan(
                        Typeface.NORMAL,
                        context.resources.getDimension(R.dimen.font_xs),
                        ContextCompat.getColor(context, R.color.charix),
                        0
                    )
                )
                toppingsLiteral.append(", ")
            } else {
                toppingsLiteral.append(
                    stringArray[i].createStyledSpan(
                        Typeface.NORMAL,
                        context.resources.getDimension(R.dimen.font_xs),
                        ContextCompat.getColor(context, R.color.charix),
                        0
                    )
                )
            }
        }
        return toppingsLiteral.append(getExtraToppings(context, data))
    }

    /**
     * Returns a newline, the comma-joined extra toppings and then the removed part. With defaults
     * A and B, extra C and nothing removed, the caller's full text is +A, B followed by a new line
     * holding C.
     */
    private fun getExtraToppings(context: Context, data: Data): SpannableStringBuilder {
        val toppingsLiteral = SpannableStringBuilder()
        val stringArray = data.toppings?.extra?.mapIndexed { _, value -> value } ?: arrayListOf()
        // With no extra toppings the line break is skipped and only the removed toppings are
        // added. The removed list is reached only through this method.
        if (stringArray.size - 1 < 0) return toppingsLiteral.append(getRemovedToppings(context, data))
        with(toppingsLiteral) {
            // The early return above guarantees at least one extra here, so the newline is always
            // written.
            if (stringArray.size - 1 >= 0) append("\n")
        }
        for (i in stringArray.indices) {
            if (stringArray.size - 1 != i) {
                toppingsLiteral.append(
                    stringArray[i].createStyledSpan(
                        Typeface.NORMAL,
                        context.resources.getDimension(R.dimen.font_xs),
                        ContextCompat.getColor(context, R.color.charix),
                        0
                    )
                )
                toppingsLiteral.append(", ")
            } else {
                toppingsLiteral.append(
                    stringArray[i].createStyledSpan(
                        Typeface.NORMAL,
                        context.resources.getDimension(R.dimen.font_xs),
                        ContextCompat.getColor(context, R.color.charix),
                        0
                    )
                )
            }
        }
        // Removed toppings follow the extra ones.
        return toppingsLiteral.append(getRemovedToppings(context, data))
    }

    /**
     * Returns an empty builder when nothing was removed. Otherwise it writes a new line, a space
     * and a minus, then the names comma-joined in the radical colour, so Onion and Pepper give a
     * line starting with space, minus, Onion, Pepper.
     */
    private fun getRemovedToppings(context: Context, data: Data): SpannableStringBuilder {
        val toppingsLiteral = SpannableStringBuilder()
        val stringArray = data.toppings?.removed?.mapIndexed { _, value -> value } ?: arrayListOf()
        if (stringArray.size - 1 < 0) return toppingsLiteral
        with(toppingsLiteral) {
            if (stringArray.size - 1 >= 0) append("\n")
            if (stringArray.size - 1 >= 0) append(" -")
        }
        for (i in stringArray.indices) {
            if (stringArray.size - 1 != i) {
                toppingsLiteral.append(
                    stringArray[i].createStyledSpan(
                        Typeface.NORMAL,
                        context.resources.getDimension(R.dimen.font_xs),
                        ContextCompat.getColor(context, R.color.radical),
                        0
                    )
                )
                toppingsLiteral.append(", ")
            } else {
                toppingsLiteral.append(
                    stringArray[i].createStyledSpan(
                        Typeface.NORMAL,
                        context.resources.getDimension(R.dimen.font_xs),
                        ContextCompat.getColor(context, R.color.radical),
                        0
                    )
                )
            }
        }
        return toppingsLiteral
    }

    /**
     * Bold pan size label; a null panSizeTitle becomes an empty span instead of failing.
     */
    fun getSize(context: Context): SpannableStringBuilder {
        val sizeLiteral = SpannableStringBuilder()
        sizeLiteral.append(
            (panSizeTitle ?: "").createStyledSpan(
                Typeface.BOLD,
                context.resources.getDimension(R.dimen.font_xs),
                ContextCompat.getColor(context, R.color.grayDark),
                0
            )
        )
        return sizeLiteral
    }

    fun getTitle(context: Context): SpannableStringBuilder {
        val titleLiteral = SpannableStringBuilder()
        // With two or more entries the title is the misc_multiple_item string instead of any entry
        // name, shown in the larger font_sm size.
        val withMultipleItem = data.size > 1
        // The first entry's name is used for a single item; an empty data list gives an empty name.
        val title = data.firstOrNull()?.name ?: ""
        titleLiteral.append(
            (if (withMultipleItem) context.resources.getString(R.string.misc_multiple_item) else title).createStyledSpan(
                Typeface.BOLD,
                context.resources.getDimension(R.dimen.font_sm),
                ContextCompat.getColor(context, R.color.charix),
                0
            )
        )
        return titleLiteral
    }

    /**
     * Concatenates the topping text of every Data entry, and each entry ends with a newline, so
     * the result has a trailing line break. An empty data list returns an empty builder.
     */
    fun getToppings(context: Context): SpannableStringBuilder {
        val toppingsLiteral = SpannableStringBuilder()
        val withMultipleItem = this.data.size > 1
        for (data in this.data) {
            val title = data.title
            val stringArray = mutableListOf<CharSequence>()
            stringArray.apply {
                // Headers appear only for items with several entries: a line break, the entry
                // title plus a colon, the bold entry name, then another break. A single entry
                // shows its toppings alone.
                if (withMultipleItem) {
                    add("\n")
                    add(
                        (title + ": ").createStyledSpan(
                            Typeface.NORMAL,
                            context.resources.getDimension(R.dimen.font_xs),
                            ContextCompat.getColor(
                                context,
                                R.color.charix
                            ),
                            0
                        )
                    )
                    add(
                        data.name.createStyledSpan(
                            Typeface.BOLD,
                            context.resources.getDimension(R.dimen.font_xs),
                            ContextCompat.getColor(
                                context,
                                R.color.charix
                            ),
                            0
                        )
                    )
                    add("\n")
                }
            }.forEach {
                toppingsLiteral.append(it)
            }
            toppingsLiteral.append(getDefaultToppings(context, data))
            toppingsLiteral.append("\n")
        }
        return toppingsLiteral
    }


    /**
     * The order must match createFromParcel: quantity, panSizeTitle, the entry count, then each
     * Data. The count tells the reader how many entries to rebuild.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quantity)
        dest.writeString(panSizeTitle)
        dest.writeInt(data.size)
        if (data.isNotEmpty()) data.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().run {
                    // A count written by writeToParcel is a list size and so is not negative. It
                    // presizes the list before that many Data records are read.
                    val data = ArrayList<Data>(this)
                    if (this > 0) {
                        for (i in 0 until this) {
                            data.add(Data.createFromParcel(parcel))
                        }
                    }
                    data
                }
            )
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
