package app.sbis

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.sbis.SBISResponse
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus

class SbisViewModel(
    private val context: Context,
    private val sbisRepo: SbisRepository
) : BasePresenter() {

    /**
     * Only SBISResponse results reach b_2.a. Any other response type is ignored.
     */
    private val responseObserver =
        Observer<BaseResponse> { response ->
            handleResponse(response)
        }

    fun getSession() = sbisRepo.getSession()

    private val resultObserver = Observer<Resource<*>> { resource ->
        handleResult(resource)
    }

    private fun handleResult(resource: Resource<*>) {
        when (resource.status) {
            // Every status ends in the same call.
            ResourceStatus.LOADING -> b_2.a(mvpView)
            ResourceStatus.FAILED -> {
                b_2.a(mvpView)
            }

            else -> b_2.a(mvpView)
        }
    }

    private fun handleResponse(response: BaseResponse) {
        if (response is SBISResponse) {
            if (response.containsError) {
                if (response.mustCall) {
                    // An error without a visible value triggers no call.
                    response.error?.visible?.let {
                        b_2.a(mvpView)
                    }
                } else {
                    response.error?.visible?.let {
                        b_2.a(mvpView)
                    }
                }
            } else {
                b_2.a(mvpView)
            }
        }
    }

    override fun onCleared() {
        // The session is cancelled before the base cleanup runs.
        getSession().cancel()
        super.onCleared()
    }
}
