/*
 * Gson request body carrying only the new password, under "password".
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RenewPassWordRequest (
    @Expose
    @SerializedName(value = "password")
    var password: String? = null
)
