/*
 * Wraps a nullable list of nullable Rule objects and makes it Parcelable by writing a list flag,
 * the size, and then a flag plus each Rule's own parcel data.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

data class RulesResponse(
        @SerializedName("rules") val rules: List<Rule?>? = mutableListOf()
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes only 0; a list of [rule, null] writes 1, 2, 1, the rule's fields, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rules != null) {
            parcel.writeInt(1)
            parcel.writeInt(rules.size)
            rules.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        } else
            parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RulesResponse> {
        override fun createFromParcel(parcel: Parcel): RulesResponse {
            return RulesResponse(
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        if (parcel.readInt() == 0) null else Rule.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<RulesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
