package com.quavebex.dominos.io.repositories.web

/**
 * Requests handled by [WebRepository].
 */
sealed class WebRequest
