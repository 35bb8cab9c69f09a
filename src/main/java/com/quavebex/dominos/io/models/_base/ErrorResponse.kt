package com.quavebex.dominos.io.models._base

import com.google.gson.annotations.Expose as a_2

/**
 * Flat error shape with string fields only, not Parcelable, unlike BaseResponse.
 */
open class ErrorResponse(
        @a_2 val status: String? = null,
        @a_2 val error: String? = null,
        @a_2 val field: String? = null,
        @a_2 val message: String? = null
)
