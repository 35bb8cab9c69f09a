package com.quavebex.dominos.io.models.mypos

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddMyPosCardRequest(
    @ApiField
    @ApiName("card_number")
    var cardNumber: String? = null,
    @ApiField
    @ApiName("expiration")
    var expiration: String? = null,
    @ApiField
    @ApiName("holder_name")
    var holderName: String? = null,
    @ApiField
    @ApiName("cvv")
    var cvv: String? = null,

    @ApiField
    @ApiName("token")
    var token: String? = null,
    @ApiField
    @ApiName("digits")
    var digits: String? = null,
    @ApiField
    @ApiName("type")
    var type: String? = null,
    @ApiField
    @ApiName("expiry_date")
    var expiryDate: String? = null,
    @ApiField
    @ApiName("email")
    var email: String? = null,
) : Parcelable
