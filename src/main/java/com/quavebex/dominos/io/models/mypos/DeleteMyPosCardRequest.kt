package com.quavebex.dominos.io.models.mypos

import json.ApiField
import json.ApiName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null cardId is allowed by the type and passed through as is.
 */
@Parcelize
data class DeleteMyPosCardRequest(@ApiField @ApiName("card_id") val cardId:String?):Parcelable
