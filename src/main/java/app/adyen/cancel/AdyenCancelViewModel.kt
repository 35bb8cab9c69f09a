/*
 * Presenter that holds an Adyen payment repository's request handle and dismisses the attached
 * view, if there is one, when a cancel response reaches its public observer. The handle's cancel
 * action runs when the presenter is cleared.
 */
package app.adyen.cancel

import android.content.Context
import androidx.lifecycle.Observer
import livedata.LiveDataPair
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

class AdyenCancelViewModel(private val context: Context, private val adyenCancelRepo: AdyenPaymentRepository) : BasePresenter<MvpView>() {

    val cancelResponses = Observer<BaseResponse> { t -> handleCancelResponse(this, t) }

    val requestHandle: LiveDataPair
        get() = adyenCancelRepo.pair()

    private fun handleCancelResponse(viewModel: AdyenCancelViewModel, response: BaseResponse) {
        if (response.showError) {
            mvpView?.onDismiss()
        } else {
            mvpView?.onDismiss()
        }
    }

    override fun onCleared() {
        // cancel() yields a function and invoke() runs it; it runs before super.onCleared().
        requestHandle.cancel().invoke()
        super.onCleared()
    }
}
