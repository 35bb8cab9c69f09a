/*
 * Holds one stored card from a Gson-mapped JSON payload and flattens it into an Android Parcel so
 * it can be passed between components. writeToParcel and Creator.createFromParcel must agree on
 * the layout: five strings first, then the two boolean flags, each written as a presence marker
 * plus a value.
 */
package com.quavebex.dominos.io.models.mypos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MyPosCard(

    @Expose
    @SerializedName("id")
    val id: String? = "",

    @Expose
    @SerializedName("last_digits")
    val lastDigit: String = "",

    @Expose
    @SerializedName("cardtypetext")
    var cardTypeText: String? = "",

    @Expose
    @SerializedName("token")
    var token: String? = "",

    @Expose
    @SerializedName("email")
    var email: String? = "",
    var isSelected: Boolean? = false,
    var isPreSelected: Boolean? = false
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in exactly the order the Creator reads them, so adding or reordering a
     * field means changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lastDigit)
        dest.writeString(cardTypeText)
        dest.writeString(token)
        dest.writeString(email)
        // Each nullable flag is preceded by 0 (null) or 1 (present)
        if (isSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: isSelected = true writes 1 then 1, false writes 1 then 0, and null writes
            // only 0.
            dest.writeInt(if (isSelected == true) 1 else 0)
        }
        if (isPreSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPreSelected == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPosCard> = Creator()
    }

    class Creator : Parcelable.Creator<MyPosCard> {
        override fun createFromParcel(parcel: Parcel): MyPosCard {
            return MyPosCard(
                id = parcel.readString(),
                lastDigit = parcel.readString()!!,
                cardTypeText = parcel.readString(),
                token = parcel.readString(),
                email = parcel.readString(),
                isSelected = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPreSelected = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyPosCard?> {
            return arrayOfNulls(size)
        }
    }
}
