/*
 * Runs three loyalty requests (counter, history and referral code) through one repository and
 * passes their results to the attached view. Each kind of request has a result observer for parsed
 * responses and a state observer for loading and failure. All six observers watch the same shared
 * loyalty streams, so each one filters by response type or by request type. When a response asks
 * for auto login, an auth request goes out carrying a callback that reloads the same data, and the
 * auth observer runs it once sign-in succeeds.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyAccountRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyConsentRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRewardRepository
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus as Status
import livedata.LiveDataPair

/**
 * Holds the loyalty repository that runs every data request and the auth repository used for
 * silent sign-in; the view type it drives is ProfileViewModel.
 */
class LoyaltyReferringViewModel(
    private val context: Context,
    private val loyaltyRepo: LoyaltyRepository,
    private val authRepo: AuthRepository,
) : BasePresenter<ProfileViewModel>() {

    /**
     * Each access calls the repository's observables(); the pair is not cached in this class.
     */
    val authFlow: LiveDataPair
        get() = authRepo.observables()

    val loyaltyFlow: LiveDataPair
        get() = loyaltyRepo.observables()

    override fun onCleared() {
        loyaltyFlow.disposer().invoke()
        authFlow.disposer().invoke()
        super.onCleared()
    }

    // All loyalty requests report on the same streams; each observer only acts on its own type.

    // ---- Counter ----

    val counterResult = Observer<LoyaltyResponse> { response ->
        if (response is LoyaltyCounterResponse) {
            // A response flagged for auto login starts a silent sign-in whose callback reruns
            // loadCounter. The error check below still runs on this same response, so the view can
            // get an error or data before the retried response arrives.
            if (response.needsAutoLogin) ensureSignedIn { loadCounter() }
            if (response.containsError) {
                val errorMessage = response.error?.visible
                // An error with no visible message is dropped without telling the view.
                if (errorMessage != null) mvpView?.onCounterError(errorMessage)
            } else {
                mvpView?.onCounterLoaded(response)
            }
        }
    }

    /**
     * Receives every state of the shared request stream, not only counter requests; the LOADING
     * and default branches act on the view whichever request the state belongs to.
     */
    val counterState = Observer<Resource<LoyaltyRequest>> { resource ->
        when (resource.status) {
            Status.LOADING -> mvpView?.apply { onDismiss(); showLoading() }

            Status.FAILED -> mvpView?.let { view ->
                view.onNavigateBack()
                view.onViewAttached()
                val error = resource.error
                // The message is shown only when the failed request is a LoyaltyAccountRepository
                // and handleUnauthorized, which is given onSessionExpired to call, returns false.
                // If getMessage yields null, the general error string is shown instead.
                if (error != null && resource.request is LoyaltyAccountRepository &&
                    !ErrorUtils.handleUnauthorized(error) { view.onSessionExpired() }) {
                    if (resource.request is LoyaltyAccountRepository) {
                        mvpView?.showError(
                            ErrorUtils.getMessage(error, context)
                                ?: context.resources.getString(R.string.error_general)
                        )
                    } else {
                        view.onNavigateBack()
                        view.onViewAttached()
                    }
                }
            }

            else -> mvpView?.apply { onNavigateBack(); onViewAttached() }
        }
    }

    /**
     * Sends the counter request; its outcome arrives through counterResult and counterState, not
     * as a return value.
     */
    fun loadCounter() {
        loyaltyRepo.execute(context, LoyaltyAccountRepository())
    }

    // ---- History ----

    val historyResult = Observer<LoyaltyResponse> { response ->
        if (response is LoyaltyHistoryResponse) {
            // Same retry pattern as the counter: a successful sign-in reruns loadHistory.
            if (response.needsAutoLogin) ensureSignedIn { loadHistory() }
            if (response.containsError) {
                val errorMessage = response.error?.visible
                if (errorMessage != null) mvpView?.onHistoryError(errorMessage)
            } else {
                mvpView?.onHistoryLoaded(response)
            }
        }
    }

    val historyState = Observer<Resource<LoyaltyRequest>> { resource ->
        when (resource.status) {
            Status.LOADING -> mvpView?.apply { onDismiss(); showLoading() }

            Status.FAILED -> mvpView?.let { view ->
                view.onNavigateBack()
                view.onViewAttached()
                val error = resource.error
                // Only failed LoyaltyRewardRepository requests reach the error message here.
                if (error != null && resource.request is LoyaltyRewardRepository &&
                    !ErrorUtils.handleUnauthorized(error) { view.onSessionExpired() }) {
                    if (resource.request is LoyaltyRewardRepository) {
                        mvpView?.showError(
                            ErrorUtils.getMessage(error, context)
                                ?: context.resources.getString(R.string.error_general)
                        )
                    } else {
                        view.onNavigateBack()
                        view.onViewAttached()
                    }
                }
            }

            else -> mvpView?.apply { onNavigateBack(); onViewAttached() }
        }
    }

    fun loadHistory() {
        loyaltyRepo.execute(context, LoyaltyRewardRepository())
    }

    // ---- Referral Code ----

    val referralResult = Observer<LoyaltyResponse> { response ->
        if (response is LoyaltyReferralCodeResponse) {
            // Same retry pattern: a successful sign-in reruns loadReferralCode.
            if (response.needsAutoLogin) ensureSignedIn { loadReferralCode() }
            if (response.containsError) {
                val errorMessage = response.error?.visible
                if (errorMessage != null) mvpView?.onReferralError(errorMessage)
            } else {
                mvpView?.onReferralCodeLoaded(response)
            }
        }
    }

    val referralState = Observer<Resource<LoyaltyRequest>> { resource ->
        when (resource.status) {
            Status.LOADING -> mvpView?.apply { onDismiss(); showLoading() }

            Status.FAILED -> mvpView?.let { view ->
                view.onNavigateBack()
                view.onViewAttached()
                val error = resource.error
                // Only failed LoyaltyConsentRepository requests reach the error message here.
                if (error != null && resource.request is LoyaltyConsentRepository &&
                    !ErrorUtils.handleUnauthorized(error) { view.onSessionExpired() }) {
                    if (resource.request is LoyaltyConsentRepository) {
                        mvpView?.showError(
                            ErrorUtils.getMessage(error, context)
                                ?: context.resources.getString(R.string.error_general)
                        )
                    } else {
                        view.onNavigateBack()
                        view.onViewAttached()
                    }
                }
            }

            else -> mvpView?.apply { onNavigateBack(); onViewAttached() }
        }
    }

    /**
     * The fragment calls this on each resume; a successful response leads it to call loadCounter
     * and loadHistory.
     */
    fun loadReferralCode() {
        loyaltyRepo.execute(context, LoyaltyConsentRepository())
    }

    // ---- Auth ----

    val authResultLiveData: Observer<AuthResponse> = Observer<AuthResponse> { it: AuthResponse ->
        when (it) {
            is AutoSignInResponse -> {
                // A response needing manual login detaches the view; the callback carried on the
                // response still runs if the response holds no error.
                if (it.needsManualLogin) mvpView?.onViewDetached()
                if (!it.containsError) it.function()
            }

            else -> {}
        }
    }

    /**
     * Wraps the retry in an AuthCallback and sends it through the auth repository; the outcome
     * comes back through authResultLiveData.
     */
    fun ensureSignedIn(function: () -> Unit) {
        authRepo.execute(context, AuthCallback(function))
    }
}
