/*
 * Backs the verification sheet. sendVerification wraps an email in a VerifyRequest and runs it
 * through AuthRepository. Results come back through two observers that the fragment registers on
 * the repository's state pair. resultObserver turns request status into loading and navigation
 * callbacks, and it shows failure text for sign-up and verify requests. authResponseObserver calls
 * onVerificationRequired for a VerificationResponse, or for an error-free SignUpResponse that
 * needs verification. For other sign-up responses it shows the visible error text. Every view call
 * goes through currentView() and is skipped when no view is attached.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.models.auth.VerifyRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpAction
import com.quavebex.dominos.io.repositories.main.VerifyRequestCall
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair
import errors.ErrorUtils

class VerificationViewModel(
    private val context: Context,
    private val authRepo: AuthRepository
) : BasePresenter<VerificationView>() {
    /**
     * Clears the state returned by authRepo.state() before the base cleanup runs.
     */
    override fun onCleared() {
        authState.clear()
        super.onCleared()
    }

    val authState: LiveDataPair
        get() = authRepo.state()

    /**
     * Each call sends a new request. The fragment throttles the resend click that leads here to
     * one per 2000 ms.
     */
    fun sendVerification(email: String) {
        val verifyRequest = VerifyRequest(email = email)
        authRepo.execute(context, VerifyRequestCall(verifyRequest))
    }

    /**
     * LOADING and FAILED have their own branches. Every other status takes the else branch, which
     * makes the navigation callbacks without a message.
     */
    private fun handleResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                val view = currentView() as VerificationView?
                if (view != null) {
                    view.onDismiss()
                    view.showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                val view = currentView() as VerificationView?
                if (view != null) {
                    view.onNavigateBack()
                    view.onViewAttached()
                    // A missing throwable, or one that ErrorUtils.handleSessionExpired handles
                    // (given onSessionExpired as its callback), shows no message.
                    resource.error?.let { throwable ->
                        if (!ErrorUtils.handleSessionExpired(throwable) { view.onSessionExpired() }) {
                            // Failed SignUpAction and VerifyRequestCall requests both show the
                            // ErrorUtils message, or R.string.error_message when that is null.
                            // Failures carrying any other data show nothing.
                            when (resource.data) {
                                is SignUpAction -> {
                                    val view2 = currentView() as VerificationView?
                                    if (view2 != null) {
                                        view2.showError6(
                                            ErrorUtils.getErrorMessage(throwable, context)
                                                ?: context.resources.getString(R.string.error_message)
                                        )
                                    }
                                }
                                is VerifyRequestCall -> {
                                    val view5 = currentView() as VerificationView?
                                    if (view5 != null) {
                                        view5.showError6(
                                            ErrorUtils.getErrorMessage(throwable, context)
                                                ?: context.resources.getString(R.string.error_message)
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }

            else -> {
                val view = currentView() as VerificationView?
                if (view != null) {
                    view.onNavigateBack()
                    view.onViewAttached()
                }
            }
        }
    }

    /**
     * Registered by the fragment on the repository's second LiveData.
     */
    val resultObserver = Observer { r: Resource<*> -> this.handleResult(r) }

    private fun handleAuthResponse(response: AuthResponse) {
        // Response types other than these two are ignored.
        when (response) {
            is VerificationResponse -> {
                val view = currentView() as VerificationView?
                if (view != null) {
                    view.onVerificationRequired()
                    return
                }
            }
            is SignUpResponse -> {
                // A SignUpResponse with needVerification=true but containsError=true falls to the
                // else branch and shows its error instead.
                if (response.needVerification && !response.containsError) {
                    val view2 = currentView() as VerificationView?
                    if (view2 != null) {
                        view2.onVerificationRequired()
                        return
                    }
                } else {
                    // A null error or null visible text shows nothing. The view is checked through
                    // the safe call.
                    response.error?.visible?.let { error: String ->
                        val view5 = currentView() as VerificationView?
                        view5?.showError6(error)
                    }
                    return
                }
            }
        }
    }

    /**
     * Registered by the fragment on the repository's first LiveData.
     */
    val authResponseObserver =
        Observer { response: AuthResponse -> this.handleAuthResponse(response) }
}
