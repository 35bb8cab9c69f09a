/*
 * Carries fourteen nullable string fields, mapped from JSON keys such as MerID, PurchaseAmt and
 * Signature, and makes them Parcelable. A Parcel stores bare values without names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order.
 * JccForm embeds this object inline after its own presence flag.
 */
package com.quavebex.dominos.io.models.jcc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * Only these constructor properties are written to the Parcel. Nothing from BaseResponse is
 * written, so a rebuilt copy carries only what the BaseResponse() constructor sets.
 */
data class JccData(
    @Expose
    @SerializedName("Version")
    var version: String?,

    @Expose
    @SerializedName("MerID")
    var merID: String?,

    @Expose
    @SerializedName("AcqID")
    var acqID: String?,

    @Expose
    @SerializedName("lang")
    var lang: String?,

    @Expose
    @SerializedName("CaptureFlag")
    var captureFlag: String?,

    @Expose
    @SerializedName("OrderID")
    var orderID: String?,

    @Expose
    @SerializedName("orderDescription")
    var orderDescription: String?,

    @Expose
    @SerializedName("PurchaseAmt")
    var purchaseAmt: String?,

    @Expose
    @SerializedName("PurchaseCurrency")
    var purchaseCurrency: String?,

    @Expose
    @SerializedName("PurchaseCurrencyExponent")
    var purchaseCurrencyExponent: String?,

    @Expose
    @SerializedName("MerRespURL")
    var merRespURL: String?,

    @Expose
    @SerializedName("MerCallbackURL")
    var merCallbackURL: String?,

    @Expose
    @SerializedName("Signature")
    var signature: String?,

    @Expose
    @SerializedName("SignatureMethod")
    var signatureMethod: String?,

    ) : BaseResponse(), Parcelable {

    /**
     * Each string is written in constructor-parameter order, and createFromParcel reads them back
     * by position. Adding, removing or reordering a field here must be matched there, or values
     * shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(merID)
        parcel.writeString(acqID)
        parcel.writeString(lang)
        parcel.writeString(captureFlag)
        parcel.writeString(orderID)
        parcel.writeString(orderDescription)
        parcel.writeString(purchaseAmt)
        parcel.writeString(purchaseCurrency)
        parcel.writeString(purchaseCurrencyExponent)
        parcel.writeString(merRespURL)
        parcel.writeString(merCallbackURL)
        parcel.writeString(signature)
        parcel.writeString(signatureMethod)
    }

    /**
     * Zero declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JccData> {
        override fun createFromParcel(parcel: Parcel): JccData {
            // The arguments map by position: the first readString fills version and the fourteenth
            // fills signatureMethod, matching the write order.
            return JccData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JccData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JccData> = Creator()
    }

}
