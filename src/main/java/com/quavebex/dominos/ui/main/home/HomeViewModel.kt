/*
 * Loads banners through the repository and routes the results to the home view. The fragment
 * attaches bannersLiveData and stateLiveData to the LiveData in loadingSource. Banner responses go
 * to showBanners or showEmptyState, and load status goes to handleLoadResult.
 */
package com.quavebex.dominos.ui.main.home

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.repositories.banners.BannerRepository
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import livedata.LiveDataPair
import resource.Resource
import resource.ResourceStatus

class HomeViewModel(
    private val context: Context,
    private val bannerRepo: BannersRepository
) : BasePresenter<HomeView>() {

    val bannersLiveData = Observer<BannersResponse> {
        handleBannersResponse(it)
    }

    val stateLiveData = Observer<Resource<*>> {
        handleLoadResult(it)
    }

    fun loadBanners() { bannerRepo.load(context, BannerRepository()) }
    /**
     * Each read asks the repository again for its LiveData pair.
     */
    val loadingSource: LiveDataPair get() = bannerRepo.liveDataPair()

    private fun handleLoadResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> mvpView?.apply { }
            ResourceStatus.FAILED -> mvpView?.failLoadError(resource)
            else -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
            }
        }
    }

    /**
     * The view is reset first. Then: no error means stop, a session error calls onSessionExpired
     * and stops, and otherwise a message is shown only when data is non-null, falling back to
     * generic_error.
     */
    private fun HomeView.failLoadError(resource: Resource<*>) {
        onNavigateBack()
        onViewAttached()
        val throwable = resource.error ?: return
        val errorSession = ErrorUtils.handleSessionError(throwable) {
            onSessionExpired()
        }
        if (errorSession) return
        resource.data?.let {
            val error = ErrorUtils.getErrorMessage(throwable, context)
                ?: context.resources.getString(R.string.generic_error)
            mvpView?.showError(error)
        }
    }

    private fun handleBannersResponse(banners: BannersResponse) {
        banners.banners?.let {
            if (it.isNotEmpty()) {
                // With a view attached, showBanners returns Unit and the method returns early. A
                // null or empty list falls through to showEmptyState.
                mvpView?.showBanners(it.filterNotNull())?.let { return }
            }
        }
        mvpView?.showEmptyState()
    }

    override fun onCleared() {
        // cancelLoading returns a function, which must be invoked for the cancel to take effect.
        loadingSource.cancelLoading().invoke()
        super.onCleared()
    }

}
