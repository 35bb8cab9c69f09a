package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The password is sent as-is under the "password" key and may be null.
 */
class RenewPassWordRequest (
    @a_2
    @c_2(value = "password")
    var password: String? = null
)
