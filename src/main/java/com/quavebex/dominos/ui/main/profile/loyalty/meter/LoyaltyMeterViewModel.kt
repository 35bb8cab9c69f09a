/*
 * Connects the loyalty meter screen to the loyalty and auth repositories. The view takes the
 * LiveData pairs from getLoyaltyStatus and getAuthStatus, attaches the three Observer fields to
 * them and then calls fetchLoyaltyCounter. Counter responses go to loyaltyLiveData, request status
 * goes to stateLiveData and session renewals go to authHandler. Every observer reports through the
 * nullable mvpView, so nothing is shown while no view is attached, and onCleared disposes both
 * pairs.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyAccountRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import livedata.LiveDataPair
import resource.Resource
import resource.ResourceStatus

class LoyaltyMeterViewModel(
    private val context: Context,
    private val loyaltyRepo: LoyaltyRepository,
    private val authRepo: AuthRepository
) : BasePresenter<LoyaltyMeterView>() {
    /**
     * Only an AutoSignInResponse is handled: a manual-login result detaches the view, and an error
     * ends handling before the response's own function is run.
     */
    val authHandler = Observer<AuthResponse> { authResponse ->
        if (authResponse is AutoSignInResponse) {
            if (authResponse.needsManualLogin) mvpView?.onViewDetached()
            if (authResponse.containsError) return@Observer
            authResponse.function()
        }
    }

    fun getAuthStatus(): LiveDataPair = authRepo.getLiveData()

    val loyaltyLiveData = Observer<LoyaltyResponse> { loyaltyResponse ->
        if (loyaltyResponse is LoyaltyCounterResponse) {
            // An expired session is renewed first, then the counter is requested again
            if (loyaltyResponse.needsAutoLogin) {
                callWithAutoLogin { fetchLoyaltyAfterLogin() }
            }

            // This check runs even after a renewal has started above, so the same response still
            // shows its error or its counter.
            if (loyaltyResponse.containsError) {
                // An error with no visible text shows nothing.
                loyaltyResponse.error?.visible?.let { mvpView?.showError18(it) }
            } else {
                mvpView?.showLoyaltyCounter(loyaltyResponse)
            }
        }
    }

    private fun fetchLoyaltyAfterLogin() = fetchLoyaltyCounter()

    val stateLiveData = Observer<Resource<*>> { state ->
        when (state.status) {
            ResourceStatus.LOADING -> mvpView?.apply {
                onDismiss()
                showLoading()
            }
            ResourceStatus.FAILED -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
                // Only errors not handled as an expired session are reported
                val error = state.error
                // Inside apply, this is the view, so when handleExpiredSession treats the error as
                // an expired session, its callback calls onSessionExpired on that view.
                if (error != null && !ErrorUtils.handleExpiredSession(error) { retryAction(this) }) {
                    // The data is the LoyaltyAccountRepository that fetchLoyaltyCounter passes to
                    // load, so only failures of the counter request get a message, and a null
                    // message falls back to the common string.
                    if (state.data is LoyaltyAccountRepository) {
                        val message =
                            ErrorUtils.getErrorMessage(error, context)
                                ?: context.resources.getString(
                                    R.string.common_case03_message
                                )
                        mvpView?.showError(message)
                    } else {
                        onNavigateBack()
                        onViewAttached()
                    }
                }
            }
            else -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
            }
        }
    }

    private fun retryAction(view: LoyaltyMeterView) {
        view.onSessionExpired()
    }

    fun getLoyaltyStatus(): LiveDataPair = loyaltyRepo.getLiveData()

    /**
     * Wraps function in an AuthCallback for the auth load; authHandler is where a successful auto
     * sign-in response runs its function.
     */
    fun callWithAutoLogin(function: () -> Unit) = authRepo.load(context, AuthCallback(function))

    fun fetchLoyaltyCounter() = loyaltyRepo.load(context, LoyaltyAccountRepository())

    override fun onCleared() {
        // dispose returns a function, so the second pair of parentheses runs it, and both pairs
        // are released before the base cleanup.
        getLoyaltyStatus().dispose()()
        getAuthStatus().dispose()()
        super.onCleared()
    }
}
