/*
 * Watches the auth repository's session on behalf of the product group sheet. The fragment
 * registers authLiveData on authSession. An auto sign-in response that needs manual login detaches
 * the view, an error-free one runs its function, and every other response is ignored. Clearing the
 * view model runs the session's clear action.
 */
package com.quavebex.dominos.ui.main.productGroup

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import livedata.LiveDataPair

class ProductGroupViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
) : BasePresenter<ProductGroupView>() {

    /**
     * Fetched from the repository again on every read, not cached in this class.
     */
    val authSession: LiveDataPair
        get() = authRepo.getAuthSession()
    val authLiveData = Observer<AuthResponse> { handleAuthResponse(it) }

    private fun handleAuthResponse(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            when {
                response.needsManualLogin -> {
                    val v = mvpView as ProductGroupView?
                    v?.onViewDetached()
                }
                !response.containsError -> {
                    response.function()
                }
            }
        }
    }

    override fun onCleared() {
        authSession.clearAction.invoke()
        super.onCleared()
    }
}
