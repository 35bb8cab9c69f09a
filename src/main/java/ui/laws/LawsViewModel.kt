/*
 * Presenter that asks the web repository for a law and passes the results to the attached
 * LawsView. The lawsData and stateData fields wrap handleLaws and handleState as LiveData
 * Observers, and they fire only once a caller registers them. handleLaws shows either the response
 * or its visible error text. handleState turns request status into loading, failure-and-retry, or
 * reset calls on the view. onCleared cancels the repository's request handle before the parent
 * cleanup runs.
 */
package ui.laws

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.io.repositories.web.LawsRequest
import com.quavebex.dominos.io.repositories.web.WebRepository
import com.quavebex.dominos.io.repositories.web.WebRequest
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import livedata.LiveDataPair
import resource.Resource
import resource.ResourceStatus

class LawsViewModel(
    private val appContext: Context,
    private val webRepo: WebRepository
) : BasePresenter<LawsView>() {

    val lawsData = Observer(::handleLaws)
    val stateData = Observer(::handleState)
    /**
     * The handle is read from the repository on each access, so onCleared cancels whatever handle
     * the repository holds at that moment.
     */
    val requestHandle: LiveDataPair get() = webRepo.requestHandle

    fun loadLaw(law: String) {
        webRepo.fetchLaws(appContext,LawsRequest(law))
    }

    override fun onCleared() {
        // cancel() returns a function, and the request is cancelled only when that function is
        // invoked.
        requestHandle.cancel().invoke()
        super.onCleared()
    }

    private fun handleLaws(error: WebLawsResponse) {
        // A response with an error but no visible message shows nothing, and it still never
        // reaches showLaws.
        if (error.containsError) {
            error.error?.visible?.also {
               mvpView?.showError(it)
            }
            return
        }

        mvpView?.showLaws(error)
    }

    private fun handleState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                mvpView?.onDismiss()
                mvpView?.showLoading()
            }
            ResourceStatus.FAILED -> {
                // If no view is attached, the failure is dropped with no reset and no message.
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                val errPair = it.error
                // An error the utility already handled needs no message here
                if (errPair == null || ErrorUtils.handleWithRetry(errPair) { retryLoad(view) }) return

                // When the data is null, the view is reset and no message is shown. When the data
                // is non-null but not a WebRequest, the cast throws.
                it.data as WebRequest? ?: run {
                    view.onNavigateBack()
                    view.onViewAttached()
                    return
                }

                // This string resource is shown when ErrorUtils returns no message.
                mvpView?.showError(ErrorUtils.getErrorMessage(errPair, appContext)
                    ?: appContext.resources.getString(2132017386))
            }
            else -> {
                // Any status other than LOADING or FAILED resets the view the same way a failure
                // does.
                mvpView?.onNavigateBack()
                mvpView?.onViewAttached()
            }
        }
    }

    /**
     * The retry does not fetch again; it only calls the view's onSessionExpired.
     */
    private fun retryLoad(view: LawsView) {
        view.onSessionExpired()
    }
}
