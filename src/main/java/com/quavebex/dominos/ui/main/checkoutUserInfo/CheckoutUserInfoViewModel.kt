/*
 * Drives a checkout user-info screen by reacting to three observed streams: profile request
 * status, profile update results and auto sign-in results, each forwarding outcomes to the
 * attached CheckoutUserInfoView. loadProfileDetail sends a profile request to the profile
 * repository, and a failed load may re-run it inside executeWithAuth, which hands the work to the
 * auth repository as an AuthCallback. The observers keep no state of their own and read mvpView at
 * each emission, while onCleared detaches both repositories' observers through their cancel
 * handles.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateRequest2
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair
import errors.ErrorUtils

class CheckoutUserInfoViewModel(
    private val appContext: Context,
    private val authRepository: AuthRepository,
    private val profileDetailRepository: ProfileDetailRepository2
) : BasePresenter<CheckoutUserInfoView>() {

    /**
     * All three observers are assigned once in init and exposed for callers to attach.
     */
    val authResult: Observer<AuthResponse>
    val status: Observer<Resource<ProfileDetailRequest>>
    val profileResult: Observer<ProfileResponse>

    init {
        status = Observer {
            it.let {
                // Every branch reaches the view through a nullable cast, so with no view attached
                // the cast yields null and the branch does nothing.
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        (mvpView as CheckoutUserInfoView?)?.run {
                            this.onDismiss()
                            this.showLoading()
                        }
                    }
                    ResourceStatus.FAILED -> {
                        (mvpView as CheckoutUserInfoView?)?.run {
                            this.onNavigateBack()
                            this.onViewAttached()
                            // The resource's data is the request that produced it, and its runtime
                            // type picks how the error is reported.
                            val request = it.data
                            when (request) {
                                is ProfileDetailEditRepository -> {
                                    // A null error shows nothing, even though the status is
                                    // FAILED.
                                    it.error.let { throwable ->
                                        if (throwable != null) {
                                            // An auth failure re-authenticates and reloads the profile
                                            if (!ErrorUtils.handleRetry(throwable) { executeWithAuth { loadProfileDetail() } }) {
                                                // Reached only when handleRetry returns false; if
                                                // handleSessionExpired also returns false, the error
                                                // text is shown, falling back to
                                                // R.string.error_message when getErrorMessage
                                                // returns null.
                                                if (!ErrorUtils.handleSessionExpired(throwable) {
                                                        onSessionExpired()
                                                    })
                                                    (mvpView as CheckoutUserInfoView?)?.showError(
                                                        ErrorUtils.getErrorMessage(
                                                            throwable,
                                                            appContext
                                                        ) ?: appContext.resources.getString(
                                                            R.string.error_message
                                                        )
                                                    )
                                            }
                                        }
                                    }
                                }

                                is ProfileDetailUpdateRequest2 -> {
                                    it.error.let { throwable ->
                                        if (throwable != null) {
                                            // Update failures get no auth retry: only the
                                            // session-expired check runs before the error text is
                                            // shown, with the same fallback string.
                                            if (!ErrorUtils.handleSessionExpired(throwable) { onSessionExpired() }) {
                                                (mvpView as CheckoutUserInfoView?)?.showError(
                                                    ErrorUtils.getErrorMessage(
                                                        throwable,
                                                        appContext
                                                    ) ?: appContext.resources.getString(
                                                        R.string.error_message
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Any other request type, null data included, only repeats the
                                    // navigate-back and attach calls already made above.
                                    onNavigateBack()
                                    onViewAttached()
                                }
                            }
                        }
                    }
                    else -> {
                        (mvpView as CheckoutUserInfoView?)?.run {
                            // Any status other than LOADING and FAILED only calls these two view
                            // methods.
                            this.onNavigateBack()
                            this.onViewAttached()
                        }
                    }
                }
            }
        }

        profileResult = Observer {
            it.let {
                // Only update responses are acted on; other ProfileResponse types pass through
                // without effect.
                if (it is ProfileDetailUpdateResponse) {
                    if (it.containsError) {
                        // If the error or its visible text is null, no message is shown and
                        // onProfileUpdated is not called either.
                        it.error?.visible?.let { message ->
                            ((this.mvpView) as CheckoutUserInfoView?)?.showUpdateError(message)
                        }
                    } else {
                        ((this.mvpView) as CheckoutUserInfoView?)?.onProfileUpdated()
                    }
                }
            }
        }

        authResult = Observer {
            it.let {
                // Only AutoSignInResponse is handled; any other AuthResponse is ignored.
                when (it) {
                    is AutoSignInResponse -> {
                        if (it.needsManualLogin) {
                            ((this.mvpView) as CheckoutUserInfoView?)?.onViewDetached()
                        } else {
                            // The response's function runs only when no manual login is needed and
                            // no error is flagged, so an errored sign-in triggers nothing.
                            if (!it.containsError) {
                                it.function.invoke()
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCleared() {
        // Invokes each repository's removeObservers lambda before the base cleanup runs.
        getProfileCancelHandle().removeObservers.invoke()
        getAuthCancelHandle().removeObservers.invoke()
        super.onCleared()
    }

    /**
     * The function is not run here; it is wrapped in an AuthCallback for authRepository.load, and
     * authResult later invokes a response's function once auto sign-in succeeds without manual
     * login.
     */
    fun executeWithAuth(function: () -> Unit) {
        val autoSignInCallBack = AuthCallback(function)
        authRepository.load(appContext, autoSignInCallBack)
    }

    fun getAuthCancelHandle(): LiveDataPair {
        return authRepository.cancelHandle()
    }

    fun getProfileCancelHandle(): LiveDataPair {
        return profileDetailRepository.cancelHandle()
    }

    fun loadProfileDetail() {
        // A fresh request per call; the FAILED branch of status recognises this type to offer the
        // auth retry.
        val request = ProfileDetailEditRepository()
        profileDetailRepository.load(appContext, request)
    }

}
