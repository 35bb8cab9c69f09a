/*
 * Bridges the deals screen to the basket and auth repositories. The view observes the
 * repositories' live data through basketResult, authResult and basketUpdateResult, and each
 * observer forwards to a handler that drives the DealsView. updateBasket submits an upsell
 * calculation. When that request fails with an auth error, retryUpdateBasket reruns it inside
 * runWithAuth with the same basket. Both repository handles are cancelled when the model is
 * cleared.
 */
package com.quavebex.dominos.ui.main.deals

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
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus
import app.prefs.AppPreferences

class DealsViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<DealsView>() {

    /**
     * Read from the repository on every access, so callers always get the repository's current
     * handle rather than a captured one.
     */
    val basketHandle get() = basketRepo.handle
    val authHandle get() = authRepo.handle

    val basketResult = Observer<BasketResponse> { basketResponse ->
        handleBasketResponse(basketResponse)
    }

    val authResult = Observer<AuthResponse> { authResponse ->
        handleAuthResponse(authResponse)
    }

    /**
     * Receives the status of basket requests; handleResource turns LOADING, FAILED and every other
     * status into view calls.
     */
    val basketUpdateResult = Observer<Resource<BasketArgs>> { basketApiResources ->
        handleResource(basketApiResources)
    }

    fun runWithAuth(function: () -> Unit) {
        // The function is wrapped in an AuthCallback and handed to the auth load.
        // handleAuthResponse later runs an AutoSignInResponse's function only when no manual login
        // is needed and no error is reported.
        authRepo.load(context, AuthCallback(function))
    }

    fun updateBasket(basket: Basket) {
        basketRepo.load(context, CalculateUpsellArgs(basket, false))
    }

    override fun onCleared() {
        // cancel() returns the cancelling action, so it must be invoked; both handles are stopped
        // before the base class clears.
        basketHandle.cancel().invoke()
        authHandle.cancel().invoke()
        super.onCleared()
    }

    /**
     * Re-authenticates first, then resubmits the basket carried by the failed resource.
     */
    private fun retryUpdateBasket(resource: Resource<BasketArgs>) = runWithAuth {
        applyBasketFromResource(resource)
    }

    private fun applyBasketFromResource(resource: Resource<BasketArgs>) {
        // The cast holds because this is reached only from the CalculateUpsellArgs branch of
        // handleResource.
        val basket = (resource.data as CalculateUpsellArgs).basket
        updateBasket(basket)
    }

    private fun finishViewOnError(view: DealsView) {
        view.onSessionExpired()
    }

    private fun finishViewOnCancel(view: DealsView) {
        view.onSessionExpired()
    }

    private fun finishViewOnFailure(view: DealsView) {
        view.onSessionExpired()
    }

    private fun handleBasketResponse(basketResponse: BasketResponse) {
        when (basketResponse) {
            is CalculatedResponse -> {
                // A calculation that needs manual login calls onViewDetached instead of showing a
                // result; responses other than CalculatedResponse are ignored.
                if (basketResponse.needsManualLogin) {
                    mvpView?.onViewDetached()
                }else{
                    mvpView?.showCalculation(basketResponse)
                }
            }
        }
    }

    private fun handleAuthResponse(authResponse: AuthResponse) {
        when (authResponse) {
            is AutoSignInResponse -> {
                when {
                    authResponse.needsManualLogin -> {
                        mvpView?.onViewDetached()
                    }
                    !authResponse.containsError -> {
                        authResponse.function()
                    }
                }
            }
        }
    }

    private fun handleResource(resource: Resource<BasketArgs>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // onDismiss is called before the loading state is shown.
                mvpView?.onDismiss()
                mvpView?.showLoading()
            }
            ResourceStatus.FAILED -> {
                // Without an attached view, a failure is dropped with no message.
                mvpView?.let { view ->
                    view.onNavigateBack()
                    view.onViewAttached()
                    // Errors not handled by a retry or a session check are shown as a message
                    when (resource.data) {
                        is CalculateUpsellArgs -> {
                            val error = resource.error
                            if (error != null) {
                                // handleAuthError is given a retry of the upsell calculation and
                                // handleSessionExpired is given the onSessionExpired path. Only
                                // when both return false is a message shown, falling back to the
                                // generic string when getErrorMessage gives null; a null error
                                // shows nothing.
                                if (!ErrorUtils.handleAuthError(error) {
                                        retryUpdateBasket(resource)
                                    }) {
                                    if (!ErrorUtils.handleSessionExpired(
                                            error,
                                        ) { finishViewOnError(view) }
                                    ) {
                                        mvpView?.showError(
                                            ErrorUtils.getErrorMessage(error, context)
                                                ?: context.resources.getString(R.string.error_generic)
                                        )
                                    }
                                }
                            }
                        }
                        is CalculateArgs -> {
                            val error = resource.error
                            if (error != null) {
                                // For a plain calculation an auth error is not retried; like an
                                // expired session, it leads to onSessionExpired.
                                if (!ErrorUtils.handleAuthError(error) {
                                        finishViewOnCancel(view)
                                    }) {
                                    if (!ErrorUtils.handleSessionExpired(
                                            error,
                                        ) { finishViewOnFailure(view) }
                                    ) {
                                        mvpView?.showError(
                                            ErrorUtils.getErrorMessage(error, context)
                                                ?: context.resources.getString(R.string.error_generic)
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Any status other than LOADING or FAILED only calls onNavigateBack and
                // onViewAttached, with no data passed to the view.
                mvpView?.onNavigateBack()
                mvpView?.onViewAttached()
            }
        }
    }
}
