/*
 * Presenter for the menu screen that sends menu, store, basket and sign-in requests to their
 * repositories and turns what comes back into calls on the attached view. Each request method
 * builds an argument object and passes it to a repository's load with the context. The observer
 * fields then react to what the repositories publish: either typed responses, or Resource wrappers
 * that carry the original arguments. Failed Resource values are matched on their argument type, so
 * a menu search or an upsell calculation can be run again through runAuthenticated after signing
 * in. The four repository status holders are exposed through getters and cleared together in
 * onCleared.
 */
package com.quavebex.dominos.ui.main.menu

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.repositories.addresses.stores.StoreIdRequest
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.basket.BasketArgs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateUpsellArgs
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.menu.MenuRequest as MenuArgs
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.menu.MenuSearchRequest
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus

class MenuViewModel(private val context: Context,
                      private val menuRepo: MenuRepository,
                      private val basketRepo: BasketRepository,
                      private val authRepo: AuthRepository,
	private val storeRepo: StoresRepository,
                      val shares: AppPreferences) :
        BasePresenter<MenuView>() {

    /**
     * Each getter reads the repository's status on every access instead of keeping its own
     * reference, so onCleared clears whatever the repositories expose at that moment.
     */
    val menuStatus get() = menuRepo.status
    val basketStatus get() = basketRepo.status
	val storeStatus get() = storeRepo.status

    val authStatus get() = authRepo.status

    /**
     * A menu flagged as needing manual login detaches the view instead of being shown; any other
     * menu is shown with false as the second argument.
     */
    val menuResult = Observer<Menu> { menu ->
        when {
            menu.needsManualLogin -> mvpView?.onViewDetached()
            else -> mvpView?.showMenu(menu, false)
        }
    }

    /**
     * LOADING calls onDismiss and then showLoading. Every other status first puts the view back
     * with onNavigateBack and onViewAttached before anything else is decided.
     */
    val selectionResult = Observer<Resource<MenuArgs>> { resource ->
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.onDismiss()
                mvpView?.showLoading()
            }
            ResourceStatus.FAILED -> {
                mvpView?.let { view ->
                    view.onNavigateBack()
                    view.onViewAttached()

                    val data = resource.data

                    // Only a MenuSearchRequest carries the store id, delivery method and time
                    // needed to repeat the request, so only that argument type goes through the
                    // error chain.
                    if (data is MenuSearchRequest) {
                        val error = resource.error

                        if (error != null) {
                            // on an auth error the menu request is repeated after signing in again
                            if (!ErrorUtils.handleAuthError(error) {
                                    runAuthenticated {
                                        val request = resource.data as MenuSearchRequest
                                        requestMenu(request.storeId, request.deliveryMethod, request.time)
                                    }
                                })
                                // This runs only when handleAuthError returns false. The
                                // session-expiry check then gets its turn, and a message is shown
                                // only if that also returns false.
                                if (!ErrorUtils.handleSessionExpired(error) { view.onSessionExpired() }) {
                                    mvpView?.apply {
                                        // getErrorMessage can return null, in which case the
                                        // generic error title resource is shown instead.
                                        var errorMessage = ErrorUtils.getErrorMessage(error, context)
                                        if (errorMessage == null)
                                            errorMessage = context.resources.getString(R.string.alert_title_error)
                                        showError(errorMessage)
                                    }
                                }
                        }
                    } else {
                        view.onNavigateBack()
                        view.onViewAttached()
                    }
                }
            }
            else -> {
                mvpView?.onNavigateBack()
                mvpView?.onViewAttached()
            }
        }
    }

    /**
     * Only AutoSignInResponse is acted on. The two checks are independent, so a response that
     * needs manual login but has no error still runs its function after the view is detached.
     */
    val authResult = Observer<AuthResponse> { response ->
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin)
                mvpView?.onViewDetached()
            if (!response.containsError)
                response.function()
        }
    }

    /**
     * Only CalculatedResponse is handled. Manual login wins over needsAutoLogin because when takes
     * the first match, and needsAutoLogin alone shows nothing.
     */
    val basketResult = Observer<BasketResponse> { response ->
        if (response is CalculatedResponse) {
            when {
                response.needsManualLogin -> mvpView?.onViewDetached()
                response.needsAutoLogin -> {
                }
                else -> mvpView?.showCalculation(response)
            }
        }
    }

    /**
     * Follows the same pattern as selectionResult, keyed on basket arguments. CalculateUpsellArgs
     * is replayed through addBasket after signing in again, CalculateArgs goes through the same
     * error chain with nothing to retry, and any other argument type only puts the view back.
     */
    val basketRequestResult = Observer<Resource<BasketArgs>> { resource ->
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.onDismiss()
                mvpView?.showLoading()
            }
            ResourceStatus.FAILED -> {
                mvpView?.let { view ->
                    view.onNavigateBack()
                    view.onViewAttached()

                    val data = resource.data

                    if (data is CalculateUpsellArgs) {
                        val error = resource.error

                        if (error != null) {
                            // on an auth error the basket is sent again after signing in again
                            if (!ErrorUtils.handleAuthError(error) {
                                    runAuthenticated {
                                        val request = resource.data as CalculateUpsellArgs
                                        addBasket(request.basket)
                                    }
                                })
                                if (!ErrorUtils.handleSessionExpired(error) { view.onSessionExpired() }) {
                                    mvpView?.apply {
                                        var errorMessage = ErrorUtils.getErrorMessage(error, context)
                                        if (errorMessage == null)
                                            errorMessage = context.resources.getString(R.string.alert_title_error)
                                        showError(errorMessage)
                                    }
                                }
                        }
                    } else if (data is CalculateArgs) {
                        val error = resource.error

                        if (error != null) {
                            // The retry block here is empty, so a plain calculation is not sent
                            // again after an auth error.
                            if (!ErrorUtils.handleAuthError(error) { })
                                if (!ErrorUtils.handleSessionExpired(error) { view.onSessionExpired() }) {
                                    mvpView?.apply {
                                        var errorMessage = ErrorUtils.getErrorMessage(error, context)
                                        if (errorMessage == null)
                                            errorMessage = context.resources.getString(R.string.alert_title_error)
                                        showError(errorMessage)
                                    }
                                }
                        }
                    } else {
						view.onNavigateBack()
						view.onViewAttached()
                    }
                }
            }
            else -> {
				mvpView?.onNavigateBack()
				mvpView?.onViewAttached()
            }
        }
    }

	/**
	 * Shows the response's message as it is, whatever else the response holds.
	 */
	val storeResult = Observer<BaseStoresResponse> { response ->
		mvpView?.showStoreMessage(response.message)
	}

    /**
     * selectionResult reads this MenuSearchRequest back on failure to repeat this exact call with
     * the same three values.
     */
    fun requestMenu(storeId: String, deliveryMethod: String, time: String) {
        menuRepo.load(context, MenuSearchRequest(storeId, deliveryMethod, time))
    }

	fun loadStores(storeId: String) {
		storeRepo.load(context, StoreIdRequest(storeId))
	}

    override fun onCleared() {
        menuStatus.clear()
        basketStatus.clear()
        authStatus.clear()
		storeStatus.clear()
        super.onCleared()
    }

    /**
     * Wraps function in an AuthCallback and starts an auth load. Both retry paths above pass their
     * replays here, and authResult calls response.function() on an error-free auto sign-in.
     */
    fun runAuthenticated(function: () -> Unit) {
        authRepo.load(context, AuthCallback(function))
    }

    /**
     * The basket is sent as CalculateUpsellArgs, which is the argument type basketRequestResult
     * replays through this same method after signing in again.
     */
    fun addBasket(basket: Basket) {
        basketRepo.load(context, CalculateUpsellArgs(basket))
    }

}
