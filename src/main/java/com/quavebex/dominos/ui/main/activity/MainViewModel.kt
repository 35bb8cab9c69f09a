/*
 * Acts as the presenter for MainActivity and wraps the auth, basket and push-registration
 * repositories. Requests go out through each repository's execute with the context and an args
 * object. Results come back as LiveData values, which the Observer fields below turn into view
 * calls. When a Resource fails, the type of its args decides which error path runs. The activity
 * subscribes to the public auth observers, and onCleared clears the states of all three
 * repositories.
 */
package com.quavebex.dominos.ui.main.activity

import app.prefs.AppPreferences
import errors.ErrorUtils
import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateUpsellArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ValidateAuthRequestCall
import com.quavebex.dominos.io.repositories.push.DeviceRegistrationRepository
import com.quavebex.dominos.io.repositories.push.RegisterDeviceParams
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus

class MainViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val pushRepo: DeviceRegistrationRepository,
    private val shares: AppPreferences) : BasePresenter<MainActivityView>() {
    /**
     * Each status getter exposes a repository's states holder, whose clear function onCleared
     * invokes.
     */
    fun getPushStatus() = pushRepo.run { states }
    fun registerDevice(registerDeviceRequest: DeviceRequest) {
        pushRepo.execute(context, RegisterDeviceParams(registerDeviceRequest))
    }

    fun getAuthStatus() = authRepo.run { states }
    /**
     * validateFunction travels inside ValidateAuthRequestCall and is handed back on the
     * ValidateAuthResponse, where authResponses calls it.
     */
    fun validateAuth(
        validateAuthRequest: ValidateAuthRequest,
        validateFunction: () -> Unit
    ) {
        authRepo.execute(context, ValidateAuthRequestCall(validateAuthRequest, validateFunction))
    }

    fun getBasketStatus() = basketRepo.run { states }

    /**
     * An auto sign-in response runs its own function only when it has no error. A validation
     * response first stores its message and success flag, then calls the caller's callback, so a
     * callback that reads these preferences sees the new values, and finally hides progress.
     */
    val authResponses = Observer<AuthResponse> {
        if (it is AutoSignInResponse) {
            if (!it.containsError) {
                it.function()
            }
        } else if (it is ValidateAuthResponse) {
            shares.run {
                setAccountValidationMessage(it.message)
                setAccountValidate(it.success)
            }
            it.validateFunction()
            mvpView?.onRequestCompleted()
        }
    }

    /**
     * Only CreatedOrder is handled. A manual-login requirement detaches the view, an error shows
     * its visible text when present (an error without it shows nothing), and any other order is
     * passed to the view.
     */
    private val basketResponses = Observer<BasketResponse> {
        if (it is CreatedOrder) {
            if (it.needsManualLogin) {
                viewCallback<MainActivityView> {
                    onViewDetached()
                }
            } else if (it.containsError) {
                it.error?.apply {
                    this.visible?.let { description ->
                        viewCallback<MainActivityView> {
                            showError(description)
                        }
                    }
                }
            } else {
                viewCallback<MainActivityView> {
                    showCreatedOrder(it)
                }
            }
        }
    }

    /**
     * signInState is public for the activity to observe, while basketState stays private.
     */
    val signInState = Observer<Resource<*>>(::handleSignInState)
    private val basketState = Observer<Resource<*>>(::handleBasketState)

    /**
     * LOADING does nothing here. Every other status restores the view first with onNavigateBack
     * and onViewAttached.
     */
    private fun handleSignInState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.FAILED -> {
                viewCallback<MainActivityView> {
                    onNavigateBack()
                    onViewAttached()

                    it.error?.run {

                        // When handleSessionExpired returns true, the view is told the session
                        // expired. Only when it returns false, and only for validation requests,
                        // is a message shown, with generic_error_message used if none can be
                        // derived.
                        if(!ErrorUtils.handleSessionExpired(this) {
                                dismissAuthError(this@viewCallback)
                            }){

                            if (it.args is ValidateAuthRequestCall) {
                                val message = ErrorUtils.getErrorMessage(this, context)
                                viewCallback<MainActivityView> {
                                    showErrorMessage(message ?: context.resources.getString(R.string.generic_error_message))
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                viewCallback<MainActivityView> {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }
    private fun dismissAuthError(c: MainActivityView) =
        with(c) {
            onSessionExpired()
        }

    /**
     * Unlike sign-in, LOADING here dismisses the current view state and shows loading.
     */
    private fun handleBasketState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                viewCallback<MainActivityView> {
                    onDismiss()
                    showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                viewCallback<MainActivityView> {
                    onNavigateBack()
                    onViewAttached()

                    // The args type of the failed request selects the recovery path. Each path
                    // ends in the same fallback message when ErrorUtils yields none.
                    when (it.args) {
                        is CalculateUpsellArgs -> {
                            it.error?.run {
                                if (!ErrorUtils.handleSessionExpired(this) {
                                        dismissBasketError(this@viewCallback)
                                    }) {
                                    val message =
                                        ErrorUtils.getErrorMessage(this, context)
                                    viewCallback<MainActivityView> {
                                        showErrorMessage(message ?: context.resources.getString(R.string.generic_error_message))
                                    }
                                }
                            }
                        }

                        is CheckoutArgs -> {
                            it.error?.run {
                                if (!ErrorUtils.handleRetry(this) {
                                        runAfterRefresh {
                                            applyBasketFromState(it)
                                        }
                                    }) {

                                    if (!ErrorUtils.handleSessionExpired(this) {
                                            dismissRetryError(this@viewCallback)
                                        }) {

                                        val message =
                                            ErrorUtils.getErrorMessage(this, context)
                                        viewCallback<MainActivityView> {
                                            showErrorMessage(message ?: context.resources.getString(R.string.generic_error_message))
                                        }
                                    } else {
                                        // When handleSessionExpired returns true on a checkout
                                        // failure, showError is also called with an empty string.
                                        viewCallback<MainActivityView> {
                                            showError("")
                                        }
                                    }
                                }
                            }
                        }

                        is CalculateArgs -> {
                            it.error?.run {
                                if (!ErrorUtils.handleRetry(this) { noopAction() }) {

                                    if (!ErrorUtils.handleSessionExpired(this) {
                                            dismissOrderError(this@viewCallback)
                                        }) {

                                        val message =
                                            ErrorUtils.getErrorMessage(this, context)
                                        viewCallback<MainActivityView> {
                                            showErrorMessage(message ?: context.resources.getString(R.string.generic_error_message))
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                                viewCallback<MainActivityView> {
                                    onNavigateBack()
                                    onViewAttached()
                                }
                        }
                    }
                }
            }

            else -> {
                viewCallback<MainActivityView> {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }
    fun runAfterRefresh(function: () -> Unit) {
    }

    /**
     * The cast holds because this is reached only from the CheckoutArgs branch.
     */
    private fun applyBasketFromState(it: Resource<*>) {
        setBasket((it.args as CheckoutArgs).basket)
    }

    fun setBasket(basket: Basket) {
    }

    private fun noopAction() {

    }

    private fun dismissOrderError(c: MainActivityView) = with(c) {
        onSessionExpired()
    }
    private fun dismissRetryError(c: MainActivityView) = with(c) {
        onSessionExpired()
    }

    private fun dismissBasketError(c: MainActivityView) = with(c) {
        onSessionExpired()
    }

    /**
     * Repository states are cleared before super.onCleared runs.
     */
    override fun onCleared() {
        getBasketStatus().clear.invoke()
        getAuthStatus().clear.invoke()
        getPushStatus().clear.invoke()
        super.onCleared()
    }
}
