/*
 * Sends password reset requests through AuthRepository and turns the repository's events into view
 * callbacks. The fragment observes authEvents with authResponses and resultState. AuthResponse
 * values go to handleAuthResponse, and Resource states go to handleResult, which switches loading
 * and error display on the attached view.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ForgotPasswordCall
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class ForgotPasswordViewModel(
    private val appContext: Context,
    private val authRepo: AuthRepository,
) : BasePresenter<ForgotPasswordView>() {

    val authEvents get() = authRepo.authEvents

    val authResponses = Observer<AuthResponse> { handleAuthResponse(it) }

    val resultState = Observer<Resource<*>> { handleResult(it) }


    fun requestReset(forgotPasswordRequest: ForgotPasswordRequest) {
        authRepo.sendRequest(appContext, ForgotPasswordCall(forgotPasswordRequest))
    }



    override fun onCleared() {
        // cleanup() returns a function, and the second pair of parentheses invokes that function
        // before the presenter is cleared.
        authEvents.cleanup()()
        super.onCleared()
    }



    /**
     * Every branch goes through mvpView?.run, so a status that arrives while no view is attached
     * has no effect.
     */
    private fun handleResult(res: Resource<*>) {
        when (res.status) {

            ResourceStatus.LOADING -> mvpView?.run {
                onDismiss()
                showLoading()
            }

            ResourceStatus.FAILED -> mvpView?.run {
                onNavigateBack()
                onViewAttached()

                res.error?.let {
                    // handleError receives onSessionExpired as a callback; when it returns true,
                    // no message is shown here.
                    val handled = ErrorUtils.handleError(it) { onSessionExpired() }
                    // Only failures whose data is a ForgotPasswordCall reach showError3; failures
                    // from other request types stop here.
                    if (!handled && res.data is ForgotPasswordCall) {
                        mvpView?.let { view ->
                            var error = ErrorUtils.getErrorMessage(it, appContext)
                            // Falls back to the generic string resource when ErrorUtils derives no
                            // message from the error.
                            if (error == null) error = appContext.resources.getString(R.string.info_something_went_wrong)
                            view.showError3(error)
                        }
                    }
                }
            }

            else -> mvpView?.run {
                onNavigateBack()
                onViewAttached()
            }
        }
    }

    private fun handleAuthResponse(it: AuthResponse) {
        // An error response whose visible text is null shows nothing and also skips onResponse.
        if (it.containsError) {
            val error = it.error
            error?.visible?.let { msg -> mvpView?.showError3(msg) }
            return
        }
        mvpView?.onResponse(it)
    }

}
