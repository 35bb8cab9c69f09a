/*
 * Holds a non-null email, which Gson sends as the "email" field.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyRequest(
    @Expose
    @SerializedName("email")
    val email: String
)
