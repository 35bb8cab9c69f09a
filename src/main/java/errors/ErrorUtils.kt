/*
 * The two handlers and getErrorMessage each read the same Throwable on their own. A 401 matches
 * only the retry path and a 403 only the session path, so at most one action runs for a given
 * error. Only a retrofit HttpException is matched by its code. Every alias and every function in
 * Errors ends in one of these three.
 */
package errors

import android.content.Context
import com.quavebex.dominos.io.exceptions.ErrorResponseException
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Sorts the errors that repositories report.
 * - HTTP 401: the session can be renewed by auto-login; the retry handlers run their action (the
 *   caller's "sign in again, then repeat") and return true.
 * - HTTP 403: the session is over and the user must sign in; the session handlers run their
 *   action (usually onSessionExpired) and return true.
 * Every other error returns false and is left to the caller, who shows getErrorMessage.
 */
object ErrorUtils {

    /**
     * 401 Unauthorized. Any other exception type gives false, whatever it carries.
     */
    fun needsAutoLogin(t: Throwable): Boolean =
        t is HttpException && t.code() == HttpURLConnection.HTTP_UNAUTHORIZED

    /**
     * 403 Forbidden, and only from an HttpException.
     */
    fun isSessionOver(t: Throwable): Boolean =
        t is HttpException && t.code() == HttpURLConnection.HTTP_FORBIDDEN

    /** Runs retry and returns true when the error asks for auto-login. */
    fun handleRetry(t: Throwable, retry: () -> Unit): Boolean {
        // On false nothing runs, and the error is left to the caller.
        if (!needsAutoLogin(t)) return false
        retry()
        return true
    }

    /** Runs onExpired and returns true when the error says the session is over. */
    fun handleSessionExpired(t: Throwable, onExpired: () -> Unit): Boolean {
        // On false onExpired is not run, so the caller still has to handle the error.
        if (!isSessionOver(t)) return false
        onExpired()
        return true
    }

    /**
     * The message to show: the error body's message for an HTTP error, the message a repository
     * threw (the server's visible text), or null (no network, or nothing readable).
     */
    fun getErrorMessage(t: Throwable, context: Context): String? = when (t) {
        is ErrorResponseException -> t.getErrorMessage(context)
        is HttpException -> ErrorResponseException(t).getErrorMessage(context)
        is IOException -> null
        else -> t.message
    }

    // The same handlers under the names callers use.
    fun handleAuthError(t: Throwable, retry: () -> Unit) = handleRetry(t, retry)
    /**
     * Every alias here calls the same handler with unchanged arguments, so a change to handleRetry
     * or handleSessionExpired changes them all.
     */
    fun handleRetryableError(t: Throwable, retry: () -> Unit) = handleRetry(t, retry)
    fun handleWithRetry(t: Throwable, retry: () -> Unit) = handleRetry(t, retry)
    fun handleUnauthorized(t: Throwable, retry: () -> Unit) = handleRetry(t, retry)
    fun handleSessionError(t: Throwable, onExpired: () -> Unit) = handleSessionExpired(t, onExpired)
    fun handleExpiredSession(t: Throwable, onExpired: () -> Unit) = handleSessionExpired(t, onExpired)
    fun handleError(t: Throwable, onExpired: () -> Unit) = handleSessionExpired(t, onExpired)
    fun isSessionExpired(t: Throwable, onExpired: () -> Unit) = handleSessionExpired(t, onExpired)
    /**
     * These give null in the same cases as getErrorMessage. For example, a SocketTimeoutException
     * is an IOException, so it yields null.
     */
    fun getMessage(t: Throwable, context: Context) = getErrorMessage(t, context)
    fun errorMessage(t: Throwable, context: Context) = getErrorMessage(t, context)
    fun getFormattedErrorMessage(t: Throwable, context: Context) = getErrorMessage(t, context)
}
