/*
 * Presenter for the history screen. loadHistory starts a repository load, and results come back
 * through three Observer fields that the fragment attaches to the historyStatus and authStatus
 * streams. historyResult chooses between the empty state and the list. resourceHandler maps the
 * load status to loading, error or reset calls on the view. authResult reacts to auto sign-in
 * responses, and onCleared disposes both status holders.
 */
package com.quavebex.dominos.ui.main.profile.history

import android.content.Context
import androidx.lifecycle.Observer
import app.prefs.AppPreferences
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.history.HistorResponse
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.io.repositories.history.HistoryArgs
import com.quavebex.dominos.io.repositories.history.HistoryRepository
import com.quavebex.dominos.io.repositories.history.HistoryRepository2
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import errors.getMessage
import errors.handleSessionError

class ProfileHistoryViewModel(
    private val context: Context,
    private val historyRepo: HistoryRepository2,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<ProfileHistoryView>() {

    /**
     * Only HistoryResponse is handled, and other HistorResponse types are ignored. For example,
     * orderHistories null or empty gives the empty state, and one entry gives the list. With no
     * attached view, nothing happens.
     */
    val historyResult = Observer<HistorResponse> { response ->
        with(mvpView as ProfileHistoryView?) {
            when (response) {
                is HistoryResponse -> {
                    if (response.orderHistories.isNullOrEmpty()) this?.showEmptyState()
                    else this?.showHistory(response)
                }
            }
        }
    }

    val resourceHandler: Observer<Resource<*>> = Observer { resource ->
        (mvpView as ProfileHistoryView?)?.apply {
            when (resource.status) {
                // The view is reset first. A session error handled by the callback ends processing
                // there.
                ResourceStatus.FAILED -> {
                    onNavigateBack()
                    onViewAttached()
                    resource.error?.let { error ->
                        if (error.handleSessionError { onSessionExpired() }) return@let

                        // When the failed resource's data is not HistoryArgs, the view is reset
                        // again and no message is shown.
                        if (resource.data !is HistoryArgs) {
                            onNavigateBack()
                            onViewAttached()
                            return@let
                        }
                        // If getMessage finds no text, the fixed string resource is shown instead.
                        showError(
                            getMessage(error, context)
                                ?: context.resources.getString(R.string.delete_account_error)
                        )
                    }
                }

                // onDismiss runs before showLoading.
                ResourceStatus.LOADING -> {
                    onDismiss()
                    showLoading()
                }

                else -> {
                    // Any status other than FAILED or LOADING only resets the view.
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    val authResult: Observer<AuthResponse> = Observer { response ->
        with(response) {
            when (this) {
                is AutoSignInResponse -> {
                    // These two checks are independent, so a response can both detach the view and
                    // run function().
                    if (needsManualLogin) {
                        (mvpView as ProfileHistoryView?)?.onViewDetached()
                    }
                    if (!containsError) {
                        function()
                    }
                }
            }
        }
    }

    fun loadHistory() {
        // Each call builds a new HistoryRepository and passes it, along with the context, to
        // historyRepo.load.
        historyRepo.load(context, HistoryRepository())
    }

    override fun onCleared() {
        // Both holders are disposed before the base class clears.
        historyStatus.disposer()
        authStatus.disposer()
        super.onCleared()
    }

    /**
     * This is a getter, so each read calls historyRepo.State() again; observeViewModel and
     * onCleared each make their own call.
     */
    val historyStatus get() = historyRepo.State()

    val authStatus get() = authRepo.State()
}
