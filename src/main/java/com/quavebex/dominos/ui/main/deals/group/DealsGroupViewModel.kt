/*
 * Handles auto sign-in results for the deal group sheet and cancels the auth handle when cleared.
 */
package com.quavebex.dominos.ui.main.deals.group

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter

class DealsGroupViewModel(
    private val context: Context,
    private val authRepo: AuthRepository
) : BasePresenter<DealGroupView>() {

    val authHandle get() = authRepo.handle
    override fun onCleared() {
        // cancel() returns the action that stops the handle, so it is invoked here.
        authHandle.cancel().invoke()
        super.onCleared()
    }
    /**
     * Observed by DealsGroupFragment. An AutoSignInResponse that needs manual login detaches the
     * view, one without an error runs its function, and every other response is ignored.
     */
    val authResult = Observer<AuthResponse> { authResponse ->
        handleAuthResponse(authResponse)
    }

    private fun handleAuthResponse(authResponse: AuthResponse) {
        when (authResponse) {
            is AutoSignInResponse -> {
                when {
                    authResponse.needsManualLogin -> {
                        mvpView?.onViewDetached()
                    }
                    !authResponse.containsError -> {
                        authResponse.function()
                    }
                }
            }
        }
    }
}
