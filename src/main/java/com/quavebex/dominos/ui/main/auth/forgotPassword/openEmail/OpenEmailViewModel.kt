/*
 * Presenter for the open-email sheet that maps Resource states to loading and navigation calls on
 * the attached view. LOADING calls onDismiss and then showLoading. FAILED and every other status
 * call onNavigateBack and then onViewAttached.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus

class OpenEmailViewModel(
    private val appContext: Context,
    private val authRepo: AuthRepository,
) : BasePresenter<OpenEmailView>() {

    private val authResponses = Observer<AuthResponse> { }

    private val resultState = Observer<Resource<*>> { handleState(it) }

    /**
     * Each branch runs through mvpView?.run, so nothing happens while no view is attached.
     */
    private fun handleState(res: Resource<*>) {
        when (res.status) {

            ResourceStatus.LOADING -> mvpView?.run {
                onDismiss()
                showLoading()
            }

            ResourceStatus.FAILED -> mvpView?.run {
                onNavigateBack()
                onViewAttached()
                val error = res.error
            }

            else -> mvpView?.run {
                onNavigateBack()
                onViewAttached()
            }
        }
    }
}
