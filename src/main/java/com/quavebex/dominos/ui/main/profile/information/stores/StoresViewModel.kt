/*
 * Connects the stores repository to the stores view. fetchStores asks the repository to load
 * stores, and the repository's data holder reports the response and the request state, which the
 * fragment observes through the two observers exposed here. These observers turn the results into
 * calls on mvpView, so nothing is delivered while no view is attached.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.content.Context
import androidx.lifecycle.Observer
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.addresses.stores.VersionRequest
import com.quavebex.dominos.ui.base.BasePresenter

class StoresViewModel(
    private val context: Context,
    private val storeRepo: StoresRepository
): BasePresenter<StoresView>() {

    private val storesObserver: Observer<BaseStoresResponse> = Observer { response ->
        handleStoresResponse(response)
    }

    private val stateObserver: Observer<Resource<out Any>> = Observer { result ->
        handleStoresState(result)
    }

    /**
     * LOADING dismisses and then shows loading. FAILED resets the view and stops if there is no
     * error or if isSessionExpired is true. Only a VersionRequest, as fetchStores sends, gets a
     * message. Other statuses only reset the view.
     */
    private fun handleStoresState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.onDismiss()
                mvpView?.showLoading()
            }
            ResourceStatus.FAILED -> {
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()

                val error = resource.getError() ?: return
                if (ErrorUtils.isSessionExpired(error) {
                    hideSheet(view)
                }) { return }

                val request = resource.request
                if (request is VersionRequest)
                {
                    val message = ErrorUtils.getFormattedErrorMessage(error, context)
                        ?: context.resources.getString(R.string.error_general)

                    mvpView?.showError(message)
                    return
                }
            }
            else -> {
                mvpView?.onNavigateBack()
                mvpView?.onViewAttached()
            }
        }
    }

    private fun hideSheet(view: StoresView) {
        view.onSessionExpired()
    }

    /**
     * Responses that are not a StoresResponse are ignored. An error response without a visible
     * message produces no callback.
     */
    private fun handleStoresResponse(response: BaseStoresResponse) {
        if (response is StoresResponse) {
            if (response.containsError) {
                val error = response.error?.visible
                if (error != null) {
                    mvpView?.onError(error)
                    return
                }
            } else {
                mvpView?.onStoresLoaded(response)
            }
        }
    }

    fun getStoresObserver() = storesObserver

    fun getStateObserver() = stateObserver

    fun getMapData() = storeRepo.loadData()

    override fun onCleared() {
        getMapData().onClear.invoke()
        super.onCleared()
    }

    fun fetchStores() {
        storeRepo.loadStores(context, VersionRequest("3"))
    }
}
