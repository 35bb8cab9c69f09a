/*
 * Carries delivery-swap data: savings and storeAddress are mapped by Gson under the same JSON
 * names, while swapEnable has no Gson annotations. All three fields go into a Parcel in
 * declaration order.
 */
package com.quavebex.dominos.io.models.basket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SwapDeliveryMethod(
 @Expose @SerializedName("savings") var  savings :String? = null,
 @Expose @SerializedName("storeAddress") var storeAddress :String? = null,
    var  swapEnable: Boolean = false  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(savings)
        parcel.writeString(storeAddress)
        // swapEnable is stored as 1 or 0, and createFromParcel treats any nonzero int as true; it
        // must stay the third value read.
        parcel.writeInt(if (swapEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwapDeliveryMethod> {
        override fun createFromParcel(parcel: Parcel): SwapDeliveryMethod {
            return SwapDeliveryMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SwapDeliveryMethod?> {
            return arrayOfNulls(size)
        }
    }
}
