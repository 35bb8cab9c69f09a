/*
 * Holds one listener and reports each provider's outcome to it, as a token under the provider's
 * constant, a cancel, or an error message. Facebook and Microsoft sign-in report through callbacks
 * registered here. Google's sign-in runs as an activity: the host must launch it with its own
 * launcher and pass the result back to onActivityResult. setListener must be called before a
 * sign-in starts, because results with no listener are dropped. signOut ends all three SDK
 * sessions, though Google's only if this instance started a Google sign-in.
 */
package com.quavebex.dominos.controllers.social

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.auth.MicrosoftAuthManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.quavebex.dominos.R
import kotlinx.coroutines.launch

/**
 * Runs the social sign-ins of the auth sheets (Facebook, Google, Microsoft) through their SDKs and
 * hands the token each one gives to the listener, which signs in with it at the app's backend.
 */
class SocialLoginManager {

    /**
     * Results arriving while this is null are discarded.
     */
    private var listener: SocialLoginListener? = null
    /**
     * The same CallbackManager is both registered with the callback and passed to the login, tying
     * Facebook's result to that callback.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val microsoftAuthManager = MicrosoftAuthManager()
    /**
     * Kept only so signOut can build a Google client; it holds the activity until this manager is
     * released.
     */
    private var googleActivity: Activity? = null

    fun setListener(listener: SocialLoginListener) {
        this.listener = listener
    }

    fun signInWithFacebook(fragment: Fragment) {
        // The Facebook LoginManager is a singleton, and the callback is registered again on every
        // call.
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                listener?.onSocialSuccess(FACEBOOK, result.accessToken.token, null)
            }

            override fun onCancel() {
                listener?.onLoginCancelled()
            }

            override fun onError(error: FacebookException) {
                listener?.onSocialError(error.message ?: "")
            }
        })
        // Only the email and public profile permissions are requested.
        loginManager.logInWithReadPermissions(fragment, callbackManager, listOf("email", "public_profile"))
    }

    /** Starts Google's sign-in activity through the fragment's launcher; its result comes back in onActivityResult. */
    fun signInWithGoogle(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, scope: LifecycleCoroutineScope) {
        // With the fragment detached, nothing starts and the listener hears nothing.
        val activity = fragment.activity ?: return
        googleActivity = activity
        val client = GoogleSignIn.getClient(activity, googleOptions(activity))
        // A launcher with no activity to handle the intent fails with ActivityNotFoundException,
        // reported as an error instead of a crash.
        scope.launch {
            try {
                launcher.launch(client.signInIntent)
            } catch (e: ActivityNotFoundException) {
                listener?.onSocialError(e.message ?: "")
            }
        }
    }

    fun signInWithWindows(fragment: Fragment) {
        // Results come back on the callback object created for this call.
        microsoftAuthManager.signIn(fragment.activity, object : MicrosoftAuthManager.MicrosoftLoginCallback {
            override fun onSuccess(accessToken: String?) {
                listener?.onSocialSuccess(MICROSOFT, accessToken, null)
            }

            override fun onError(message: String?) {
                listener?.onSocialError(message ?: "")
            }

            override fun onCancel() {
                listener?.onLoginCancelled()
            }
        })
    }

    /** The Google sign-in activity's result: its account's id token, or why there is none. */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        // A cancelled activity is reported as a cancel without reading the intent.
        if (resultCode == Activity.RESULT_CANCELED) {
            listener?.onLoginCancelled()
            return
        }
        // The account is read asynchronously, and the result arrives in the task's completion
        // listener.
        GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The token is the account's ID token, which may be null, and it is passed on as
                // is.
                listener?.onSocialSuccess(GOOGLE, task.result?.idToken, null)
            } else {
                listener?.onSocialError(task.exception?.message ?: "")
            }
        }
    }

    /** Ends the SDKs' own sessions, so the next sign-in asks for an account again. */
    fun signOut() {
        LoginManager.getInstance().logOut()
        // Skipped when no Google sign-in ran in this instance.
        googleActivity?.let { GoogleSignIn.getClient(it, googleOptions(it)).signOut() }
        microsoftAuthManager.signOut()
    }

    /**
     * Requesting an ID token for the server client id makes the returned account carry a token
     * that the backend can verify.
     */
    private fun googleOptions(activity: Activity): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(activity.getString(R.string.google_server_client_id))
            .build()

    /**
     * The provider names passed to onSocialSuccess.
     */
    companion object {
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val MICROSOFT = "microsoft"
    }
}
