/*
 * Presenter over SbisRepository that turns repository results and responses into view calls, and
 * cancels the session when cleared. Every status in handleResult dismisses the view.
 * handleResponse acts only on SBISResponse: it dismisses on success, or on error only when
 * error.visible is non-null. Both mustCall branches do the same thing.
 */
package app.sbis

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.sbis.SBISResponse
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView
import resource.Resource
import resource.ResourceStatus

class SbisViewModel(
    private val context: Context,
    private val sbisRepo: SbisRepository
) : BasePresenter<MvpView>() {

    /**
     * Only SBISResponse results reach the view. Any other response type is ignored.
     */
    private val responseObserver =
        Observer<BaseResponse> { response ->
            handleResponse(response)
        }

    /**
     * Each call delegates to the repository; onCleared calls it again in order to cancel.
     */
    fun getSession() = sbisRepo.getSession()

    private val resultObserver = Observer<Resource<*>> { resource ->
        handleResult(resource)
    }

    private fun handleResult(resource: Resource<*>) {
        when (resource.status) {
            // mvpView is null-checked, so nothing is called while no view is attached.
            ResourceStatus.LOADING -> mvpView?.onDismiss()
            ResourceStatus.FAILED -> {
                mvpView?.onDismiss()
            }

            else -> mvpView?.onDismiss()
        }
    }

    private fun handleResponse(response: BaseResponse) {
        if (response is SBISResponse) {
            if (response.containsError) {
                if (response.mustCall) {
                    response.error?.visible?.let {
                        mvpView?.onDismiss()
                    }
                } else {
                    response.error?.visible?.let {
                        mvpView?.onDismiss()
                    }
                }
            } else {
                mvpView?.onDismiss()
            }
        }
    }

    override fun onCleared() {
        // cancel() returns a function, which is invoked here before super.onCleared() runs.
        getSession().cancel().invoke()
        super.onCleared()
    }
}
