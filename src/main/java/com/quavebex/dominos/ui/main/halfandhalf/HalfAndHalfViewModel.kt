/*
 * Presenter for the half-and-half screen that sends basket calculations and sign-in through two
 * repositories and turns their results into calls on HalfAndHalfView. Three Observer fields are
 * exposed for the repository states: two take responses, and mainStateLiveData takes loading and
 * failure status. A failed upsell calculation is retried by authenticating first and then
 * recalculating the same basket. onCleared runs each repository's cleanup.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.repositories.basket.BasketArgs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateUpsellArgs
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.getErrorMessage
import errors.handleRetry
import errors.handleSessionExpired
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus

class HalfAndHalfViewModel(
    private val context: Context,
    private val basketRepository: BasketRepository,
    private val authRepository: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<HalfAndHalfView>() {

    override fun onCleared() {
        // cleanup() returns a function that is invoked at once here, before the base class clears.
        basketRepository.state.cleanup().invoke()
        authRepository.state.cleanup().invoke()
        super.onCleared()
    }

    fun saveBasket(basket: Basket) {
        basketRepository.load(context, CalculateArgs(basket))
    }

    /**
     * The function runs later, only if handleAuthResponse gets an AutoSignInResponse that needs no
     * manual login and has no error.
     */
    fun runAuthenticated(function: () -> Unit) {
        authRepository.load(context, AuthCallback(function))
    }

    /**
     * Unlike saveBasket this sends CalculateUpsellArgs, which selects the retry branch in
     * mainStateLiveData when the load fails.
     */
    fun updateBasket(basket: Basket) {
        basketRepository.load(context, CalculateUpsellArgs(basket))
    }

    val basketLiveData = Observer { response: BasketResponse ->
        handleBasketResponse(response)
    }

    val authLiveData = Observer { response: AuthResponse ->
        handleAuthResponse(response)
    }

    fun getBasketState() = basketRepository.state

    fun getAuthState() = authRepository.state

    val mainStateLiveData = Observer { resource: Resource<BasketArgs> ->
        when (resource.status) {
            ResourceStatus.LOADING -> {
                (mvpView as HalfAndHalfView?)?.run {
                    onDismiss()
                    showLoading()
                }
            }

            // Every failure first calls onNavigateBack and onViewAttached, then branches on the
            // args type; the else branch calls both a second time.
            ResourceStatus.FAILED -> {
                (mvpView as HalfAndHalfView?)?.run {
                    onNavigateBack()
                    onViewAttached()
                    when (val args = resource.args) {
                        is CalculateUpsellArgs -> {
                            resource.error?.run {
                                // A retryable error re-authenticates and then recalculates the
                                // basket; otherwise an expired session calls onSessionExpired;
                                // only when neither applies is a message shown, with a generic
                                // string if getErrorMessage returns null.
                                if (handleRetry { reloadBasket(resource) } || handleSessionExpired { hideLoaderOnRetry() }) {
                                    return@run
                                }
                                val message = getErrorMessage(context) ?: context.resources.getString(R.string.dialog_error_message_unexpected_error)
                                (mvpView as HalfAndHalfView?)?.showError(message)
                            }
                        }

                        is CalculateArgs -> {
                            resource.error?.run {
                                // Same checks as for upsell, but the retry action does nothing, so
                                // a failed plain calculation is never resent.
                                if (handleRetry { emptyAction() } || handleSessionExpired { hideLoaderOnCancel() }) {
                                    return@run
                                }
                                val message = getErrorMessage(context) ?: context.resources.getString(R.string.dialog_error_message_unexpected_error)
                                (mvpView as HalfAndHalfView?)?.showError(message)
                            }

                        }

                        else -> {
                            onNavigateBack()
                            onViewAttached()
                        }
                    }
                }
            }

            else -> {
                (mvpView as HalfAndHalfView?)?.run {
                    // Every other status, success included, gets the same two view calls.
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    private fun reloadBasket(resource: Resource<BasketArgs>) {
        runAuthenticated { loadBasketFromState(resource) }
    }

    private fun loadBasketFromState(resource: Resource<BasketArgs>) {
        // The cast holds because this is reached only from the CalculateUpsellArgs branch, which
        // reads the basket from the failed resource's args.
        updateBasket((resource.args as CalculateUpsellArgs).basket)
    }

    private fun HalfAndHalfView.hideLoaderOnRetry() {
        onSessionExpired()
    }

    private fun emptyAction() = Unit

    private fun HalfAndHalfView.hideLoaderOnCancel() {
        onSessionExpired()
    }

    private fun handleAuthResponse(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            when {
                // Manual login is checked before the error flag; an error drops the callback
                // without running it.
                response.needsManualLogin -> (mvpView as HalfAndHalfView?)?.onViewDetached()
                response.containsError -> return
                else -> response.function()
            }
        }
    }

    private fun handleBasketResponse(response: BasketResponse) {
        if (response is CalculatedResponse) {
            when {
                // A calculation that needs auto login shows nothing; only responses with neither
                // login flag reach showCalculation, and other response types are ignored.
                response.needsManualLogin -> (mvpView as HalfAndHalfView?)?.onViewDetached()
                response.needsAutoLogin -> return
                else -> (mvpView as HalfAndHalfView?)?.showCalculation(response)
            }
        }
    }
}
