/*
 * Turns basket calculation, upsell and checkout results into calls on an attached BasketView,
 * through the presenter's getMvpView(), which may return null. The two observer fields hand
 * incoming Resource values and BasketResponse values to handleResult and handleBasketResponse. For
 * a failed result, the type of result.data picks how the error is handled. If the session expired,
 * onSessionExpired is called on the view; otherwise an error message is shown, with a fallback
 * string when none can be derived. onCleared runs the repository pair's clear action before the
 * superclass cleanup.
 */
package app.basket.ui

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateUpsellArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair
import errors.errorMessage
import errors.handleKnownError
import errors.handleSessionExpired

class BasketViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
) : BasePresenter<BasketView>() {

    /**
     * Passes each emitted BasketResponse to handleBasketResponse.
     */
    private val basketResponseObserver = Observer<BasketResponse> {
        handleBasketResponse(it)
    }

    /**
     * Passes each emitted Resource to handleResult, whatever its payload type.
     */
    private val resultObserver = Observer<Resource<Any?>> {
        handleResult(it)
    }

    override fun onCleared() {
        // Runs the clear action of the pair the repository returns, before the superclass is
        // cleared.
        getLiveDataPair().getClearAction().invoke()
        super.onCleared()
    }

    /**
     * Gives the repository's pair straight back to the caller; this presenter keeps no copy of it.
     */
    fun getLiveDataPair(): LiveDataPair = basketRepo.getLiveDataPair()

    private fun handleResult(result: Resource<Any?>) {
        when (result.status) {
            // Any open dialog is dismissed first, then the loading indicator is shown.
            ResourceStatus.LOADING -> {
                getMvpView()?.also {
                    it.onDismiss()
                    it.showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                getMvpView()?.also { mvpView ->
                    mvpView.onNavigateBack()
                    mvpView.onViewAttached()
                    // The type of the data payload decides which error policy applies.
                    when (result.data) {
                        is CalculateUpsellArgs -> {
                            val calculateError = result.error
                            // If the error is null, nothing is shown. Otherwise the message is
                            // shown only when handleSessionExpired returns false.
                            if (calculateError != null && !calculateError.handleSessionExpired {
                                    retryAfterNetworkError(mvpView)
                                }) {
                                // When errorMessage gives null for this context, the generic
                                // unidentified-error string is shown instead.
                                getMvpView()?.showError(
                                    calculateError.errorMessage(context)
                                        ?: context.resources.getString(R.string.unidentified_error)
                                )
                            }
                        }

                        is CheckoutArgs -> {
                            val createOrderError = result.error
                            if (createOrderError != null && !createOrderError.handleSessionExpired {
                                    retryAfterServerError(
                                        mvpView
                                    )
                                }) {
                                getMvpView()?.showError(
                                    createOrderError.errorMessage(context)
                                        ?: context.resources.getString(R.string.unidentified_error)
                                )
                            }
                        }

                        is CalculateArgs -> {
                            val calculateError = result.error
                            // Because of the && short-circuit, handleSessionExpired is never
                            // called when handleKnownError returns true. In that case the error is
                            // silently dropped through the no-op callback.
                            if (calculateError != null && !calculateError.handleKnownError {
                                    ignoreError()
                                } && !calculateError.handleSessionExpired {
                                    retryAfterCheckoutError(
                                        mvpView
                                    )
                                }
                            ) {
                                getMvpView()?.showError(
                                    calculateError.errorMessage(context)
                                        ?: context.resources.getString(R.string.unidentified_error)
                                )
                            }
                        }

                        else -> {
                            mvpView.onNavigateBack()
                            mvpView.onViewAttached()
                        }
                    }
                }
            }

            else -> {
                getMvpView()?.also { mvpView ->
                    mvpView.onNavigateBack()
                    mvpView.onViewAttached()
                }
            }
        }
    }

    /**
     * The three retry helpers behave the same way: each one only tells the view its session
     * expired.
     */
    private fun retryAfterNetworkError(view: BasketView) {
        view.onSessionExpired()
    }

    private fun retryAfterServerError(view: BasketView) {
        view.onSessionExpired()
    }

    /**
     * Given to handleKnownError as the callback for known calculation errors, so that such errors
     * trigger no view action.
     */
    private fun ignoreError() {
        /* No Op */
    }

    private fun retryAfterCheckoutError(view: BasketView) {
        view.onSessionExpired()
    }

    /**
     * Of all the cases checked here, only a CalculatedResponse that needs manual login affects the
     * view, by detaching it. The other branches do nothing.
     */
    private fun handleBasketResponse(response: BasketResponse) {
        when (response) {
            is CalculatedResponse -> {
                when {
                    response.needsManualLogin -> {
                        getMvpView()?.also {
                            it.onViewDetached()
                        }
                    }

                    response.needsAutoLogin -> {
                    }

                    else -> {
                    }
                }
            }

            is CreatedOrder -> {
                when {
                    // For a CreatedOrder, the error flag and then mustCall are checked, but no
                    // branch calls the view.
                    response.containsError -> {
                        when {
                            response.mustCall -> {
                            }

                            else -> {
                                /* do nothing */
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
