/*
 * Acts as the presenter for the loyalty history screen, loading history through LoyaltyRepository
 * and re-authenticating through AuthRepository when needed. The fragment attaches the three
 * observer fields to the repositories' LiveData pairs. Each observer routes into a handler that
 * turns auth results, loading/failure states and history responses into LoyaltyHistoryView calls.
 * A history response flagged needsAutoLogin starts an auth load whose callback fetches the history
 * again. Both repositories' disposers are invoked when the view model is cleared.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRewardRepository
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import livedata.LiveDataPair
import resource.Resource
import resource.ResourceStatus

class ProfileLoyaltyHistoryViewModel(
    private val context: Context,
    private val loyaltyRepo: LoyaltyRepository,
    private val authRepo: AuthRepository
) : BasePresenter<LoyaltyHistoryView>() {

    /**
     * The observers are held in fields, so every getter call returns the same instance.
     */
    private val authObserver = Observer<AuthResponse> { handleAuthResponse(it) }
    private val stateObserver = Observer<Resource<*>> { state -> handleStateChange(state) }
    private val loyaltyObserver = Observer<LoyaltyResponse> { handleLoyaltyResponse(it) }

    /**
     * The function is wrapped in an AuthCallback and passed to the auth repository's load.
     */
    fun authenticateThen(function: () -> Unit) {
        return authRepo.load(context, AuthCallback(function = function))
    }

    fun fetchLoyaltyHistory() {
        // A new LoyaltyRewardRepository is passed on each load, and handleStateChange later checks
        // failed requests against this type.
        return loyaltyRepo.load(context, LoyaltyRewardRepository())
    }

    fun getAuthStatus(): LiveDataPair {
        return authRepo.liveData()
    }

    fun getLoyaltyStatus(): LiveDataPair {
        return loyaltyRepo.liveData()
    }

    fun getStateObserver(): Observer<Resource<*>> {
        return stateObserver
    }

    fun getLoyaltyObserver(): Observer<LoyaltyResponse> {
        return loyaltyObserver
    }

    fun getAuthObserver(): Observer<AuthResponse> {
        return authObserver
    }

    private fun handleAuthResponse(authResponse: AuthResponse) {
        // Only AutoSignInResponse is handled; any other AuthResponse subtype is ignored.
        when (authResponse) {
            is AutoSignInResponse -> {
                if (authResponse.needsManualLogin) {
                    getMvpView()?.onViewDetached()
                }
                // This check is independent of needsManualLogin, so a response that needs manual
                // login but has no error still runs its function.
                if (authResponse.containsError.not()) {
                    authResponse.function()
                }
            }
        }
    }

    private fun handleStateChange(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                // While loading, the view is dismissed before the loading indicator is shown.
                getMvpView()?.run main@{
                    onDismiss()
                    showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                getMvpView()?.run main@{
                    // These two calls run on every failure, before the error is examined.
                    onNavigateBack()
                    onViewAttached()
                    state.error?.run error@{
                        // The session-expired handler gets retryFetch bound to this view. Only
                        // when that handler returns false does the code fall through to showing a
                        // message.
                        if (ErrorUtils.handleSessionExpired(this) { retryFetch(this@main) }.not()) {
                            when (state.request()) {
                                is LoyaltyRewardRepository -> {
                                    getMvpView()?.run {
                                        showError(
                                            ErrorUtils.getMessage(this@error, context)
                                                ?: context.resources.getString(R.string.generic_error_message)
                                        )
                                    }
                                }
                                else -> {
                                    onNavigateBack()
                                    onViewAttached()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any status other than LOADING or FAILED, success included, calls onNavigateBack
                // and then onViewAttached.
                getMvpView()?.run {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    /**
     * This tells the view its session expired; it does not fetch again itself.
     */
    private fun retryFetch(loyaltyHistoryView: LoyaltyHistoryView) {
        loyaltyHistoryView.onSessionExpired()
    }

    private fun handleLoyaltyResponse(loyaltyResponse: LoyaltyResponse) {
        when (loyaltyResponse) {
            is LoyaltyHistoryResponse -> {
                // Re-authentication runs alongside the checks below, not instead of them, so this
                // response is still shown or reported. Its callback calls fetchLoyaltyHistory.
                if (loyaltyResponse.needsAutoLogin) {
                    authenticateThen {
                        reloadHistory()
                    }
                }

                if (loyaltyResponse.containsError) {
                    // A response with an error but no visible text shows nothing.
                    loyaltyResponse.error?.visible?.let { error ->
                        getMvpView()?.showError17(error)
                    }
                } else {
                    getMvpView()?.showHistory(loyaltyResponse)
                }
            }
        }
    }

    private fun reloadHistory() {
        fetchLoyaltyHistory()
    }

    override fun onCleared() {
        // Both repositories' subscriptions are disposed before the base class clears.
        getLoyaltyStatus().disposer().invoke()
        getAuthStatus().disposer().invoke()
        super.onCleared()
    }
}
