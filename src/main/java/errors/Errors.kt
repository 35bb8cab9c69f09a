/*
 * The JvmName lets Java call these as static methods of Errors. Each function only forwards to
 * ErrorUtils, with the same results.
 */
@file:JvmName("Errors")

package errors

import android.content.Context

// Top-level forms of ErrorUtils, as plain functions and as Throwable extensions.

fun handleSessionExpired(t: Throwable, onExpired: () -> Unit) = ErrorUtils.handleSessionExpired(t, onExpired)
fun getErrorMessage(t: Throwable, context: Context) = ErrorUtils.getErrorMessage(t, context)
fun getMessage(t: Throwable, context: Context) = ErrorUtils.getErrorMessage(t, context)

/**
 * Without its own JVM name, this extension would compile to the same Java signature, (Throwable,
 * Function0), as the top-level handleSessionExpired above.
 */
@JvmName("handleSessionExpiredOf")
fun Throwable.handleSessionExpired(onExpired: () -> Unit) = ErrorUtils.handleSessionExpired(this, onExpired)
fun Throwable.handleSessionError(onExpired: () -> Unit) = ErrorUtils.handleSessionExpired(this, onExpired)
fun Throwable.handleRetry(retry: () -> Unit) = ErrorUtils.handleRetry(this, retry)
fun Throwable.handleKnownError(retry: () -> Unit) = ErrorUtils.handleRetry(this, retry)
fun Throwable.handleAutoLogin(retry: () -> Unit) = ErrorUtils.handleRetry(this, retry)
/**
 * Renamed for the same reason: it would otherwise share the Java signature of
 * getErrorMessage(Throwable, Context).
 */
@JvmName("getErrorMessageOf")
fun Throwable.getErrorMessage(context: Context) = ErrorUtils.getErrorMessage(this, context)
fun Throwable.errorMessage(context: Context) = ErrorUtils.getErrorMessage(this, context)
