/*
 * Presenter that reacts to basket and payment results for an attached MvpView. Two private
 * observers route BasketResponse and Resource updates into handlers. Any payment status dismisses
 * the view, a calculated basket that needs manual login detaches it, and other cases change
 * nothing. The repository's request handle is cancelled when the presenter is cleared.
 */
package app.basket.state

import android.content.Context
import androidx.lifecycle.Observer
import livedata.LiveDataPair
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

class BasketViewModel(private val context: Context, private val basketRepo: BasketRepository) : BasePresenter<MvpView>() {
    private val basketResponses = Observer<BasketResponse> { t -> handleBasketResponse(this, t) }
    private val paymentResults = Observer<Resource<Any?>> { response -> handlePaymentResult(this, response) }

    /**
     * A getter, so each read calls pair() on the repository again.
     */
    val requestHandle: LiveDataPair
        get() = basketRepo.pair()

    private fun handlePaymentResult(viewModel: BasketViewModel, response: Resource<*>) {
        when (response.status) {
            // With no view attached, mvpView is null and every branch does nothing.
            ResourceStatus.LOADING -> mvpView?.onDismiss()
            ResourceStatus.FAILED -> mvpView?.onDismiss()
            else -> mvpView?.onDismiss()
        }
    }

    private fun handleBasketResponse(viewModel: BasketViewModel, response: BasketResponse) {
        when (response) {
            is CalculatedResponse -> {
                // Manual login is checked first, so when both login flags are set only the detach
                // happens.
                if (response.needsManualLogin) {
                    mvpView?.onViewDetached()
                } else if (response.needsAutoLogin) {
                    // No action for auto login
                }
            }

            is CreatedOrder -> {
                // Only a created order that both has an error and must be called in matches here.
                if (response.containsError && response.mustCall) {
                    // No action for orders that must be called in
                }
            }
        }
    }

    override fun onCleared() {
        // cancel() returns a function, and invoke() is what runs it.
        requestHandle.cancel().invoke()
        super.onCleared()
    }
}
