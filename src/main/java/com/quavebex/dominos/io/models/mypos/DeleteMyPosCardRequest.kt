/*
 * Wraps one nullable card id, sent under the JSON key card_id, for a delete-card request.
 */
package com.quavebex.dominos.io.models.mypos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteMyPosCardRequest(@Expose @SerializedName("card_id") val cardId:String?):Parcelable
