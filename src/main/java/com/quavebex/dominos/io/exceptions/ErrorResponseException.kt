/*
 * Wraps a Retrofit HttpException and parses its error body as JSON into status and message fields
 * once, at construction.
 */
package com.quavebex.dominos.io.exceptions

import android.content.Context
import com.google.gson.Gson
import com.quavebex.dominos.io.models._base.ErrorResponse
import timber.log.Timber as ErrorLogger
import retrofit2.HttpException

class ErrorResponseException(exception: HttpException) : HttpException(exception.response()) {

    private var statusResponse: String? = null
    private var messageResponse: String? = null

    init {
        // Reading errorBody consumes it. A missing body or bad JSON throws here and is logged, and
        // both fields stay null, so getErrorMessage returns null.
        try {
            val gson = Gson()
            val error =
                gson.fromJson(
                    response()
                        ?.errorBody()
                        ?.string(), ErrorResponse::class.java
                )

            statusResponse = error.status
            messageResponse = error.error
        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
    }

    fun getErrorMessage(context: Context): String? {
        return messageResponse
    }
}
