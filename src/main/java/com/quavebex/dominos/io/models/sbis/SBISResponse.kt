/*
 * Holds the payment-session fields of an SBIS reply, filled by Gson from the JSON keys in
 * @SerializedName, and passes between Android components as a Parcelable. writeToParcel and
 * createFromParcel use one fixed order of seven nullable strings, which is the constructor's
 * parameter order, so adding or moving a property means changing both.
 */
package com.quavebex.dominos.io.models.sbis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse

data class SBISResponse(
        @Expose @SerializedName("currency")
        val currency: String?,
        @Expose @SerializedName("formContext")
        val formContext: String?,
        @Expose @SerializedName("lang")
        val lang: String?,
        @Expose @SerializedName("redirectUrl")
        val redirectUrl: String?,
        @Expose @SerializedName("transaction_id")
        val transactionId: String?,
        @Expose @SerializedName("value")
        val value: String?,
        var url: String?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(formContext)
        parcel.writeString(lang)
        parcel.writeString(redirectUrl)
        parcel.writeString(transactionId)
        parcel.writeString(value)
        // url is written last. It has no Gson annotations, so a Gson that requires @Expose leaves
        // it out of the JSON, but it is still carried through the parcel.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SBISResponse> {
            override fun createFromParcel(parcel: Parcel): SBISResponse {
                return SBISResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<SBISResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
