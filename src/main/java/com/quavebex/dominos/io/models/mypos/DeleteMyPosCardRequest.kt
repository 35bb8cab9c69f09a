package com.quavebex.dominos.io.models.mypos

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null cardId is allowed by the type and passed through as is.
 */
@Parcelize
data class DeleteMyPosCardRequest(@ApiField @ApiName("card_id") val cardId:String?):Parcelable
