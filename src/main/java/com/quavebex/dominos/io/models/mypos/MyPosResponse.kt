/*
 * Carries a list of stored cards inside a profile-type response and moves it through a Parcel.
 * writeToParcel writes a marker for the whole list, then its size, then each entry as a marker
 * followed by the card's own layout from MyPosCard.writeToParcel. Creator.createFromParcel walks
 * the same sequence and hands each present card to MyPosCard.CREATOR, so the two sides must stay
 * in step.
 */
package com.quavebex.dominos.io.models.mypos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.profile.ProfileResponse

data class MyPosResponse(
        @Expose
        @SerializedName("my_post_cards")
        var cards: List<MyPosCard?>? = ArrayList()
) : ProfileResponse(), Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: cards = [A, null] writes 1, 2, then 1 followed by A's fields, then 0; cards = null
     * writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // cards is a mutable property and cannot be smart-cast, so !! is needed even though
            // the null check just above covers it.
            dest.writeInt(cards!!.size)
            for (card in cards!!) {
                if (card == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    card.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPosResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MyPosResponse> {
        override fun createFromParcel(parcel: Parcel): MyPosResponse {
            return MyPosResponse(
                    cards = if(parcel.readInt() == 0) null else
                                                    {
                                                        val size = parcel.readInt()
                                                        // The size read from the parcel sets both the list's
                                                        // initial capacity and how many entries repeat
                                                        // reads; a null entry stays null in the list.
                                                        val list = ArrayList<MyPosCard?>(size)
                                                        repeat(size) {
                                                            list.add(
                                                                    if(parcel.readInt() == 0)
                                                                        null
                                                                    else
                                                                        MyPosCard.CREATOR.createFromParcel(parcel)
                                                            )
                                                        }
                                                        list
                                                    }
            )
        }

        override fun newArray(size: Int): Array<MyPosResponse?> {
            return arrayOfNulls(size)
        }
    }
}
