/*
 * Runs the consent step of sign-up. signUp and socialSignUp pass an action to AuthRepository, and
 * results come back through two observers that the view registers on the repository's state pair.
 * resultObserver handles the request status: loading, failed, or any other status. It drives the
 * view's loading and navigation callbacks, and it shows a message only when a sign-up action
 * fails. authResponseObserver checks the returned AuthResponse and sends sign-up outcomes to
 * completion, verification or an error. For social sign-in, it stores the outcome in
 * AppPreferences before it notifies the view. Every view call goes through currentView(), so
 * nothing reaches the UI while no view is attached.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import android.content.Context
import androidx.lifecycle.Observer
import app.prefs.AppPreferences
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpAction
import com.quavebex.dominos.io.repositories.main.SocialSignUpRequestCall
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair
import errors.ErrorUtils

class ConsentViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<ConsentView>() {
    /**
     * Clears the repository state before the base cleanup. authState is read from authRepo.state()
     * on each access, so this clears whatever that call returns now.
     */
    override fun onCleared() {
        authState.clear()
        super.onCleared()
    }

    val authState: LiveDataPair
        get() = authRepo.state()

    fun signUp(signUpRequest: SignUpRequest) {
        authRepo.execute(context, SignUpAction(signUpRequest))
    }

    /**
     * A null clickedButton is replaced with an empty string, so the request always gets a non-null
     * button value.
     */
    fun socialSignUp(clickedButton : String?, socialSignUpRequest: SocialSignUpRequest) {
        authRepo.execute(context, SocialSignUpRequestCall(clickedButton ?: "",socialSignUpRequest))
    }

    /**
     * LOADING and FAILED have their own branches. Any other status, such as success, takes the
     * else branch. That branch makes the same onNavigateBack and onViewAttached calls as a failure
     * but shows no message.
     */
    private fun handleResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                val view = currentView() as ConsentView?
                if (view != null) {
                    view.onDismiss()
                    view.showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                val view = currentView() as ConsentView?
                if (view != null) {
                    view.onNavigateBack()
                    view.onViewAttached()
                    // A failure with no throwable shows nothing. When
                    // ErrorUtils.handleSessionExpired returns true (it is given onSessionExpired
                    // as its callback), no message is shown either.
                    resource.error?.let { throwable ->
                        if (!ErrorUtils.handleSessionExpired(throwable) { view.onSessionExpired() }) {
                            // Only failures whose data is a SignUpAction produce a message here,
                            // so a failed social sign-up shows no text in this branch. If
                            // ErrorUtils returns no message, R.string.error_message is used.
                            if (resource.data is SignUpAction) {
                                val view5 = currentView() as ConsentView?
                                if (view5 != null) {
                                    view5.showError5(
                                        ErrorUtils.getErrorMessage(throwable, context)
                                            ?: context.resources.getString(R.string.error_message)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val view = currentView() as ConsentView?
                if (view != null) {
                    view.onNavigateBack()
                    view.onViewAttached()
                }
            }
        }
    }

    /**
     * The view registers this on the repository's second LiveData, which carries the request
     * status.
     */
    val resultObserver = Observer { r: Resource<*> -> this.handleResult(r) }

    /**
     * Sign-up checks run in order, so noDoubleOptIn wins over needVerification. Examples:
     * noDoubleOptIn=true with containsError=false calls onSignUpComplete. noDoubleOptIn=false,
     * needVerification=true and containsError=false calls onVerificationRequired. Any
     * containsError=true goes to the error branch.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        if (response is SignUpResponse) {
            if (response.noDoubleOptIn && !response.containsError) {
                val view2 = currentView() as ConsentView?
                if (view2 != null) {
                    view2.onSignUpComplete()
                    return
                }
            } else if (response.needVerification && !response.containsError) {
                val view3 = currentView() as ConsentView?
                if (view3 != null) {
                    view3.onVerificationRequired()
                    return
                }
            } else {
                // Only the error's visible text is shown. A null error or null visible text
                // produces no callback.
                response.error?.visible?.let { error: String ->
                    val view5 = currentView() as ConsentView?
                    if (view5 != null) {
                        view5.showError5(error)
                        return
                    }
                }
                return
            }
        }else if(response is SocialSignResponse)
        {
            // The login flag is written before the view is looked up, so it is stored even with no
            // view attached: "0" on error and "1" on success.
            if(response.containsError)
            {
                shares.setLogin("0")
                response.error?.visible?.let { error: String ->
                    val view5 = currentView() as ConsentView?
                    if (view5 != null) {
                        view5.showSocialError(error)
                        return
                    }
                }
            }
            else{
                shares.setLogin("1")
                val view2 = currentView() as ConsentView?
                if (view2 != null) {
                    view2.onSocialSignSuccess(response)
                }
            }
        }
    }

    /**
     * The view registers this on the repository's first LiveData, which carries parsed
     * AuthResponse values.
     */
    val authResponseObserver =
        Observer { response: AuthResponse -> this.handleAuthResponse(response) }
}
