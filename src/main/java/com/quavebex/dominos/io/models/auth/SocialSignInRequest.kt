package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName

/**
 * This class does not implement Parcelable, so it cannot go into a Bundle as it stands.
 */
class SocialSignInRequest(
        @ApiField
        @ApiName("access_token")
        var token: String? = null,

        @ApiField
        @ApiName("authentication_token")
        var tokenForFacebook: String? = null,

        @ApiField
        @ApiName("auth_array")
        var authArray: ByteArray? = null
)
