package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body for saving an EveryPay card: the token EveryPay issued for it, as DeleteEveryPayCardRequest
 * names the card to remove.
 */
data class AddEveryPayCardRequest(
    @Expose @SerializedName("token") val token: String?
)
