/*
 * Runs the sign-up screen: it sends social sign-up and case actions to AuthRepository, then turns
 * status updates and parsed responses into SignUpView calls. loadState_ and authResult_ expose the
 * two observers, which feed handleLoadState and handleAuthResult. Unlike sign-in, a failure shows
 * an error only for AuthCaseAction. A SignUpResponse is acted on only while the social or phone
 * sign-up feature flag is on. Social results follow the sign-in handling without the terms check,
 * and they write the login flag into AppPreferences.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.content.Context
import androidx.lifecycle.Observer
import app.prefs.AppPreferences
import app.utils.FeatureFlags
import errors.ErrorUtils
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.repositories.main.AuthCaseAction
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SocialSignInAction
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair

class SignUpViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<SignUpView>() {
    /**
     * Each observer is stored once, so the getters return the same instance on every read.
     */
    private val authResult = Observer<AuthResponse> { handleAuthResult(it) }
    private val loadState = Observer<Resource<*>> { handleLoadState(it) }

    /**
     * Read from the repository on every access; the session is not cached here.
     */
    val authSession: LiveDataPair
        get() = authRepo.getSession()

    fun loadCase(case: String) {
        authRepo.execute(context, AuthCaseAction(case))
    }

    val loadState_: Observer<Resource<*>>
        get() = loadState

    /**
     * clear() returns a value that is invoked at once, before super.onCleared() runs.
     */
    override fun onCleared() {
        authSession.clear()()
        super.onCleared()
    }

    val authResult_: Observer<AuthResponse>
        get() = authResult


    /**
     * Sends the same SocialSignInAction that sign-in uses; only the handling of SocialSignResponse
     * below differs.
     */
    fun socialSignUp(type: String, socialSignInRequest: SocialSignInRequest) {
        authRepo.execute(context, SocialSignInAction(type, socialSignInRequest))
    }

    /**
     * The handlers are private extension functions, so the observers reach the instance's private
     * fields through the receiver.
     */
    companion object {

        private fun SignUpViewModel.handleLoadState(it: Resource<*>) {
            when (it.status) {
                ResourceStatus.LOADING -> mvpView?.apply {
                    onDismiss()
                    showLoading()
                }

                ResourceStatus.FAILED -> mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    // Handle error
                    it.error?.let { error ->
                        val dismissDialog = {
                            onSessionExpired()
                        }

                        // A true result means ErrorUtils took the session-expired case, and no
                        // further error is shown.
                        if (ErrorUtils.handleSessionExpired(error, dismissDialog)) {
                            return@apply
                        }
                        when {
                            // Only a failed AuthCaseAction reports anything, as a consent error
                            // with a fixed text. Other failed actions get only the two calls
                            // above.
                            it.action is AuthCaseAction -> mvpView?.showConsentError(
                                "Error"
                            )


                        }
                    }
                }

                else -> mvpView?.apply {
                    // Every status other than LOADING and FAILED makes the same two calls and
                    // nothing else.
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }

        private fun SignUpViewModel.handleAuthResult(it: AuthResponse) {
            when (it) {
                is ConsentResponse -> {
                    // A null or empty options list fails this check. For example, emptyList()
                    // leads to showConsentError with an empty string.
                    it.options?.takeIf { it.isNotEmpty() }?.let { _ ->
                        mvpView?.showConsents(it)
                    } ?: mvpView?.showConsentError("")
                }

                is SignUpResponse -> {
                    // With both flags off, a SignUpResponse is ignored entirely: no error, no
                    // verification and no change to the login flag.
                    if (FeatureFlags.isSocialSignUpEnabled() || FeatureFlags.isPhoneSignUpEnabled()) {
                        if (it.containsError) {
                            it.error?.visible?.let { visible ->
                                mvpView?.showSignUpError(visible)
                            }
                        } else if (it.needVerification) {
                            // Verification first makes the same two calls as the load handler,
                            // then sets the login flag to "0" and shows verification.
                            mvpView?.apply {
                                onNavigateBack()
                                onViewAttached()
                            }
                            shares.setLogin("0")
                            mvpView?.showVerification()
                        } else {
                            // Success notifies the view but leaves the login flag unchanged.
                            mvpView?.onSignUpSuccess()
                        }
                    }
                }

                is SocialSignResponse -> {
                    // An error wins over registration. Any other response counts as success and
                    // sets the login flag to "1".
                    if (it.containsError) {
                        shares.setLogin("0")

                        it.error?.visible?.let { visible ->
                            mvpView?.showSocialError(visible)
                        }
                    } else if (it.needRegister) {
                        shares.setLogin("0")
                        mvpView?.showSocialRegister(it.type, it.token, it.authArray)
                    } else {
                        shares.setLogin("1")
                        mvpView?.onSocialSignSuccess(it.type)
                    }
                }
            }
        }
    }
}
