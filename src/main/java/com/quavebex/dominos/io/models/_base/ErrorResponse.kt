/*
 * Gson model of an error body whose four fields are all nullable strings.
 */
package com.quavebex.dominos.io.models._base

import com.google.gson.annotations.Expose

open class ErrorResponse(
        @Expose val status: String? = null,
        @Expose val error: String? = null,
        @Expose val field: String? = null,
        @Expose val message: String? = null
)
