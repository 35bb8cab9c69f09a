/*
 * Signs a user in to a Microsoft account through the MSAL single-account client and keeps the
 * resulting account and access token. signIn builds the client from a raw config resource, signs
 * out any earlier account, then starts interactive sign-in. MSAL results pass through
 * createAuthCallback, which stores state on this manager before calling the caller's
 * MicrosoftLoginCallback. publicClientApp is set only once client creation succeeds, so signOut
 * does nothing until then.
 */
package app.auth

import android.app.Activity
import com.quavebex.dominos.R
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException

class MicrosoftAuthManager {

    /**
     * Set in onCreated and reused by signOut; it stays null if creation fails or signIn never
     * runs.
     */
    private var publicClientApp: ISingleAccountPublicClientApplication? = null
    private var account: IAccount? = null

    /**
     * Written only on successful sign-in. signOut clears account but leaves this value as it is.
     */
    var accessToken: String? = null

    /**
     * Receives the outcome of signIn. Error messages come from MsalException.message, which may be
     * null.
     */
    interface MicrosoftLoginCallback {
        fun onSuccess(accessToken: String?)
        fun onError(message: String?)
        fun onCancel()
    }

    /**
     * A new wrapper is built for each sign-in attempt, so each attempt reports to its own caller.
     */
    private fun createAuthCallback(
        callback: MicrosoftLoginCallback
    ) = object : AuthenticationCallback {
        override fun onCancel() {
            callback.onCancel()
        }

        // Client, service and any other MsalException subtypes all reach the caller's onError.
        override fun onError(exception: MsalException) {
            if (exception is MsalClientException)
            {
                callback.onError(exception.message)
            }
            else if (exception is MsalServiceException)
            {
                callback.onError(exception.message)
            }
            else
            {
                callback.onError(exception.message)
            }
        }

        override fun onSuccess(authenticationResult: IAuthenticationResult) {
            // Both fields are set before callback.onSuccess, so the caller already sees the
            // updated accessToken.
            account = authenticationResult.account
            accessToken = authenticationResult.accessToken

            callback.onSuccess(accessToken)
        }
    }

    /**
     * A new single-element array holding the delegated scope is built on each call.
     */
    private fun buildScopes() = listOf("user.read").toTypedArray()

    private fun startInteractiveSignIn(
        application: ISingleAccountPublicClientApplication,
        activity: Activity,
        microsoftLoginCallback: MicrosoftLoginCallback
    ) {
        // The null login hint leaves account choice to the user in the interactive flow.
        application.signIn(
            activity,
            null,
            buildScopes(),
            createAuthCallback(microsoftLoginCallback)
        )
    }

    /**
     * If activity or its application context is null, nothing happens and the callback is never
     * invoked.
     */
    fun signIn(activity: Activity?, microsoftLoginCallback: MicrosoftLoginCallback) {
        activity?.applicationContext?.let { context ->
            PublicClientApplication.createSingleAccountPublicClientApplication(
                context,
                R.raw.auth_config_single_account,
                object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                    override fun onCreated(application: ISingleAccountPublicClientApplication) {
                        publicClientApp = application

                        // Clears any account left from an earlier session and starts the new
                        // interactive sign-in once sign-out completes, since this client allows
                        // only one signed-in account.
                        application.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
                            override fun onSignOut() {
                                account = null
                                startInteractiveSignIn(application, activity, microsoftLoginCallback)
                            }

                            // A failed sign-out is not reported, and sign-in still goes ahead.
                            override fun onError(exception: MsalException) {
                                startInteractiveSignIn(application, activity, microsoftLoginCallback)
                            }
                        })
                    }

                    // Client creation failed, for example because the config resource could not be
                    // read. The error goes to the caller, and publicClientApp stays unchanged.
                    override fun onError(exception: MsalException) {
                        microsoftLoginCallback.onError(exception.message)
                    }
                })
        }
    }

    /**
     * This runs asynchronously, and sign-out errors are ignored. Only account is reset.
     */
    fun signOut() {
        publicClientApp?.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
            override fun onSignOut() {
                account = null
            }

            override fun onError(exception: MsalException) {}
        })
    }
}
