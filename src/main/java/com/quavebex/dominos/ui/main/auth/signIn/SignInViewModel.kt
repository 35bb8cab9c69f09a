/*
 * Runs the sign-in screen: it sends sign-in, social sign-in, terms and case actions to
 * AuthRepository, then turns what comes back into SignInView calls. loadState_ and authResult_
 * expose the two observers. Status updates go to handleLoadState and parsed responses go to
 * handleAuthResult. handleAuthResult also writes the login flag into AppPreferences: "1" on a
 * completed sign-in, and "0" on errors or pending verification. Every view call goes through
 * mvpView with a safe call, so nothing is shown while no view is attached.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.content.Context
import androidx.lifecycle.Observer
import app.prefs.AppPreferences
import errors.ErrorUtils
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignRenewPasswordResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.UpdateTermsRequest
import com.quavebex.dominos.io.repositories.main.AuthCaseAction
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignInAction
import com.quavebex.dominos.io.repositories.main.SocialSignInAction
import com.quavebex.dominos.io.repositories.main.UpdateTermsRequestCall
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair

class SignInViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) :
    BasePresenter<SignInView>() {

    /**
     * Each observer is built once per view model, so the getters below return the same instance on
     * every read.
     */
    private val authResult = Observer<AuthResponse> { handleAuthResult(it) }
    private val loadState = Observer<Resource<*>> { handleLoadState(it) }

    /**
     * Asks the repository on every read; the session is not cached here.
     */
    val authSession: LiveDataPair
        get() = authRepo.getSession()

    fun loadCase(case: String) {
        authRepo.execute(context, AuthCaseAction(case))
    }

    val loadState_: Observer<Resource<*>>
        get() = loadState

    override fun onCleared() {
        // clear() returns a value that the second pair of parentheses invokes at once, and both
        // happen before super.onCleared().
        authSession.clear()()
        super.onCleared()
    }

    val authResult_: Observer<AuthResponse>
        get() = authResult

    /**
     * This only hands an action to the repository; handleLoadState recognises failures of this
     * request by checking the action stored on the failed Resource.
     */
    fun signIn(signInRequest: SignInRequest) {
        authRepo.execute(context, SignInAction(signInRequest))
    }

    fun socialSignIn(type: String, socialSignInRequest: SocialSignInRequest) {
        authRepo.execute(context, SocialSignInAction(type, socialSignInRequest))
    }

    fun updateTerms(type: String, updateTermsRequest: UpdateTermsRequest) {
        authRepo.execute(context, UpdateTermsRequestCall(type, updateTermsRequest))
    }

    /**
     * The handlers are private extension functions in the companion, so they reach the instance's
     * private shares and context through the receiver.
     */
    companion object {

        private fun SignInViewModel.handleLoadState(it: Resource<*>) {
            when (it.status) {
                ResourceStatus.LOADING -> mvpView?.apply {
                    onDismiss()
                    showLoading()
                }

                // On failure, the view first gets the same two calls as in the fallback branch
                // below, and then the error, if any, is examined.
                ResourceStatus.FAILED -> mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    // Handle error
                    it.error?.let { error ->
                        val dismissDialog = {
                            onSessionExpired()
                        }

                        // A true result ends the branch, so a session-expired error never also
                        // reaches showError4.
                        if (ErrorUtils.handleSessionExpired(error, dismissDialog)) {
                            return@apply
                        }
                        when {
                            // Only a failed SignInAction shows an error; failed social, terms or
                            // case actions show nothing more. If ErrorUtils yields no message, the
                            // internet-connection string is used instead.
                            it.action is SignInAction -> mvpView?.showError4(
                                ErrorUtils.getErrorMessage(error, context)
                                    ?: context.resources.getString(R.string.internet_connection_required_label)
                            )


                        }
                    }
                }

                else -> mvpView?.apply {
                    // Any status other than LOADING and FAILED makes the same two calls and
                    // nothing else.
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }

        private fun SignInViewModel.handleAuthResult(it: AuthResponse) {
            when (it) {
                is SignInResponse -> {
                    // Checks run in a fixed order: an error wins over success, and success wins
                    // over verification. A response that matches none of them changes nothing.
                    if (it.containsError) {
                        shares.setLogin("0")

                        it.error?.visible?.let { visible ->
                            mvpView?.showError4(visible)
                        }
                    } else if (it.isSuccess()) {
                        // Within a success, a required password renewal takes precedence over
                        // updated terms. Neither case sets the login flag, so it keeps its
                        // previous value.
                        if (it.needRenewPassword) {
                            mvpView?.showRenewPassword(it)
                        } else if (it.needsUpdateTerms()) {
                            val updateTerms = it.updateTerms
                            // If terms need updating but no UpdateTerms is carried, nothing is
                            // shown.
                            if (updateTerms != null) {
                                // Plain sign-in passes an empty type, while the social branch
                                // passes it.type.
                                mvpView?.showUpdateTerms("", updateTerms)
                            }
                        } else {
                            shares.setLogin("1")
                            mvpView?.onSignInSuccess(it)
                        }
                    } else if (it.needVerification) {
                        shares.setLogin("0")
                        mvpView?.showVerification()
                    }
                }

                is SocialSignResponse -> {
                    // Social sign-in has no verification step. Error, needed registration and
                    // pending terms are checked in that order, and anything else counts as
                    // success.
                    if (it.containsError) {
                        shares.setLogin("0")

                        it.error?.visible?.let { visible ->
                            mvpView?.showSocialError(visible)
                        }
                    } else if (it.needRegister) {
                        shares.setLogin("0")
                        mvpView?.showSocialRegister(it.type, it.token, it.authArray)
                    } else if (it.needsUpdateTerms()) {
                        val updateTerms = it.updateTerms
                        if (updateTerms != null) {
                            mvpView?.showUpdateTerms(it.type, updateTerms)
                        }
                    } else {
                        shares.setLogin("1")
                        mvpView?.onSocialSignSuccess(it.type)
                    }
                }

                is SignRenewPasswordResponse -> {
                    // This follows the SignInResponse order, but a success goes straight to
                    // showPasswordRenewed without checking renewal or terms again.
                    if (it.containsError) {
                        shares.setLogin("0")

                        it.error?.visible?.let { visible ->
                            mvpView?.showError4(visible)
                        }
                    } else if (it.isSuccess()) {
                        shares.setLogin("1")
                        mvpView?.showPasswordRenewed()
                    } else if (it.needVerification) {
                        shares.setLogin("0")
                        mvpView?.showVerification()
                    }
                }

                is ConsentResponse -> {
                    // Consents are shown only for a non-null, non-empty options list. For example,
                    // an empty list makes takeIf return null, so showConsentError receives an
                    // empty string.
                    it.options?.takeIf { it.isNotEmpty() }?.let { _ ->
                        mvpView?.showConsents(it)
                    } ?: mvpView?.showConsentError("")
                }
            }
        }
    }
}
