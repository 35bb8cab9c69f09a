package com.quavebex.dominos.io.models.auth

import Z5.a_2
import Z5.c_2

/**
 * The password is sent as-is under the "password" key and may be null.
 */
class RenewPassWordRequest (
    @a_2
    @c_2(value = "password")
    var password: String? = null
)
