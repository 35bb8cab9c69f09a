package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both credentials default to null and are serialized under "email" and "password".
 */
class SignInRequest(
    @a_2
    @c_2(value = "email")
    var email: String? = null,
    @a_2
    @c_2(value = "password")
    var password: String? = null
)
