/*
 * Holds a list of cards, where the list itself and any entry in it may be null. The parcel holds a
 * list flag and the list size, then a flag for each entry, each followed by that card's fields
 * when the card is present. The creator reads the same layout back in the same order.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISCardsResponse(
    @Expose @SerializedName("cards") val cards: List<SBISCard?>? = ArrayList()) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, [cardA, null] is written as 1, 2, 1, the five strings of cardA, then 0.
        cards?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (card in it) {
                if (card == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    card.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SBISCardsResponse> = object : Parcelable.Creator<SBISCardsResponse> {
            override fun createFromParcel(source: Parcel): SBISCardsResponse = SBISCardsResponse(
                if (source.readInt() == 0) null else {
                    // The size is read first and used both to pre-size the list and to bound the
                    // loop, so each entry's flag is read exactly once.
                    source.readInt().let {
                        ArrayList<SBISCard?>(it).apply {
                            for (i in 0 until it) {
                                add(if (source.readInt() == 0) null else SBISCard.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                }
            )
            override fun newArray(size: Int): Array<SBISCardsResponse?> = arrayOfNulls(size)
        }
    }
}
