/*
 * Gson request body holding the email and password for sign-in; both are nullable and mutable.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignInRequest(
    @Expose
    @SerializedName(value = "email")
    var email: String? = null,
    @Expose
    @SerializedName(value = "password")
    var password: String? = null
)
