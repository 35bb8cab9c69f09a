package app.basket.state

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import app.requests.LiveDataPair
import app.resource.Resource
import app.resource.ResourceStatus
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BasePresenter

class BasketViewModel(private val context: Context, private val basketRepo: BasketRepository) : BasePresenter() {
    private val basketResponses = Observer<BasketResponse> { t -> handleBasketResponse(this, t) }
    private val paymentResults = Observer<Resource<Any?>> { response -> handlePaymentResult(this, response) }

    val requestHandle: LiveDataPair
        get() = basketRepo.pair()

    /**
     * Loading, failure and other states all make the same call on the view.
     */
    private fun handlePaymentResult(viewModel: BasketViewModel, response: Resource<*>) {
        when (response.status) {
            ResourceStatus.LOADING -> b_2.a(mvpView)
            ResourceStatus.FAILED -> b_2.a(mvpView)
            else -> b_2.a(mvpView)
        }
    }

    /**
     * Only a calculated basket that needs manual login triggers the view. Auto login and created
     * orders that must be called in get no handling.
     */
    private fun handleBasketResponse(viewModel: BasketViewModel, response: BasketResponse) {
        when (response) {
            is CalculatedResponse -> {
                if (response.needsManualLogin) {
                    b_2.a(mvpView)
                } else if (response.needsAutoLogin) {
                    // No action for auto login
                }
            }

            is CreatedOrder -> {
                if (response.containsError && response.mustCall) {
                    // No action for orders that must be called in
                }
            }
        }
    }

    /**
     * Cancels the repository's in-flight request before the base teardown, so no callbacks arrive
     * after clearing.
     */
    override fun onCleared() {
        requestHandle.cancel().invoke()
        super.onCleared()
    }
}
