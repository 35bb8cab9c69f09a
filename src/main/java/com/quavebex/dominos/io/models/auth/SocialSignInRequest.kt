/*
 * Carries the tokens and byte payload sent for a social sign-in; Gson maps each property to the
 * JSON key in its annotation.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialSignInRequest(
        @Expose
        @SerializedName("access_token")
        var token: String? = null,

        @Expose
        @SerializedName("authentication_token")
        var tokenForFacebook: String? = null,

        @Expose
        @SerializedName("auth_array")
        var authArray: ByteArray? = null
)
