/*
 * Turns the stores repository session into StoresView callbacks. The fragment observes
 * session.response with storesResponseLiveData and session.state with stateLiveData. Responses
 * pass non-empty store lists on, and state changes drive the loading, error and session-expiry
 * calls. onCleared cancels the session.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import android.content.Context
import androidx.lifecycle.Observer
import app.banners.BannerState
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.addresses.stores.VersionRequest
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus

class StoresViewModel(private val context: Context, private val storeRepo: StoresRepository,
                      private val dataController: BannerState,
                      private val shares: AppPreferences) : BasePresenter<StoresView>() {

    /**
     * A getter, so session() is called on every read, both by the fragment and in onCleared.
     */
    val storeRepoSession
        get() = storeRepo.session()

    fun loadStores() {
        storeRepo.load(context,
            VersionRequest("3"))
    }

    /**
     * mvpView is cast to a nullable StoresView, so with no view attached every branch does
     * nothing.
     */
    private fun handleState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> (mvpView as StoresView?)?.apply {
                onDismiss()
                showLoading()
            }
            ResourceStatus.FAILED -> (mvpView as StoresView?)?.apply {
                onNavigateBack()
                onViewAttached()
                // This return exits handleState, since apply is inline; a failure without an error
                // ends after the two view calls.
                val error = resource.error ?: return
                // handleSessionError gets a callback that reports session expiry. Only when it
                // returns false is a message shown, with a fallback string when no message can be
                // derived.
                if (!ErrorUtils.handleSessionError(error) {
                    onEmptyResult(this)
                })
                    when(resource.request) {
                        is VersionRequest -> (mvpView as StoresView?)?.apply {
                                showError(ErrorUtils.getMessage(error, context)
                                    ?: context.resources.getString(R.string.error_order_details_message))
                        }
                        else -> (mvpView as StoresView?)?.apply {
                            showError(ErrorUtils.getMessage(error, context)
                                ?: context.resources.getString(R.string.error_order_details_message))
                        }
                    }
            }
            else -> (mvpView as StoresView?)?.apply {
                onNavigateBack()
                onViewAttached()
            }
        }
    }

    private fun onEmptyResult(view: StoresView) {
        view.onSessionExpired()
    }

    private fun handleResponse(response: BaseStoresResponse) {
        // Other response types, a null list and an empty list produce no callback. Banners get the
        // raw list and the view gets it without nulls, so [A, null, B] reaches onStoresLoaded as
        // [A, B].
        if(response is StoresResponse)
        response.stores?.let { list ->
            list.takeIf { it.isNotEmpty() }?.apply {
                dataController.addBanners(this)
                (mvpView as StoresView?)?.apply {
                    onStoresLoaded(list.filterNotNull())
                }
            }
        }
    }

    val storesResponseLiveData = Observer<BaseStoresResponse> { response ->
        handleResponse(response)
    }

    val stateLiveData = Observer<Resource<*>> { state ->
        handleState(state)
    }

    override fun onCleared() {
        storeRepoSession.cancel.invoke()
        super.onCleared()
    }
}
