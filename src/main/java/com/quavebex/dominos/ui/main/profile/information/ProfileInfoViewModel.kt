/*
 * Presenter for the profile information screen that starts the pages, sign-in and download
 * requests through three repositories and turns their results into calls on the attached view. The
 * view registers the Observer fields here on the repositories' LiveDataPairs, so every result and
 * state change passes through the handle methods. A pages response that needs automatic sign-in
 * runs auth with onAutoLoginComplete as the callback, which loads the profile again. onCleared
 * clears all three pairs.
 */
package com.quavebex.dominos.ui.main.profile.information

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.download.DownloadRepository
import com.quavebex.dominos.io.repositories.download.DownloadUrlArgs
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.info.GetPagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import livedata.LiveDataPair
import okhttp3.ResponseBody
import retrofit2.Response
import errors.ErrorUtils

class ProfileInfoViewModel(
    private val context: Context,
    private val profileRepo: GetPagesRepository,
    private val authRepo: AuthRepository,
    private val downLoadRepo: DownloadRepository
) : BasePresenter<ProfileInfoView>() {

    /**
     * Each access calls liveDataPair() on the repository again.
     */
    val profileStatus: LiveDataPair get() = profileRepo.liveDataPair()

    val authStatus: LiveDataPair get() = authRepo.liveDataPair()

    val downloadStatus: LiveDataPair get() = downLoadRepo.liveDataPair()

    /**
     * The pairs are cleared before super.onCleared runs.
     */
    override fun onCleared() {
        profileStatus.clear.invoke()
        authStatus.clear.invoke()
        downloadStatus.clear.invoke()

        super.onCleared()
    }

    /**
     * Kept as fields so the view can pass them to observe and each observer forwards to a private
     * handler here.
     */
    val profileLiveData = Observer<ProfileResponse> { response ->
        handleProfileResponse(response)
    }

    val authLiveData = Observer<AuthResponse> { response ->
        handleAuthResponse(response)
    }

    val stateLiveData = Observer<Resource<*>> { resource ->
        handleState(resource)
    }

    val responseLiveData = Observer<Response<ResponseBody>> { response ->
        handleDownloadResponse(response)
    }

    /**
     * The function is wrapped in AuthCallback and later invoked by handleAuthResponse when the
     * sign-in response has no error.
     */
    fun runWithAuth(function: () -> Unit) {
        authRepo.execute(context, AuthCallback(function))
    }

    fun downloadFile(url: String) {
        downLoadRepo.execute(context, DownloadUrlArgs(url = url))
    }

    /**
     * The ProfileInfoRepository instance passed as args is what handleState matches on, so error
     * messages are shown only for this request.
     */
    fun loadProfile() {
        profileRepo.execute(
            context,
            ProfileInfoRepository()
        )
    }

    private fun onAutoLoginComplete() {
        loadProfile()
    }

    /**
     * Passed to ErrorUtils as the session-expired action.
     */
    private fun dismissDialog(view: ProfileInfoView) {
        view.onSessionExpired()
    }

    /**
     * Only successful responses reach the view's save path; other status codes go to onError.
     */
    private fun handleDownloadResponse(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            mvpView?.onDownloadResponse(response)
        }else {
            mvpView?.onError(
                "",
            )
        }
    }

    /**
     * In FAILED, a session-expiry error is handled by ErrorUtils alone. Any other error shows a
     * message only when args is a ProfileInfoRepository, falling back to message_error_server when
     * getErrorMessage returns null.
     */
    private fun handleState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    resource.error?.let { error ->
                        if (!ErrorUtils.handleSessionExpired(error) { dismissDialog(this) }) {
                            when (resource.args){
                                is ProfileInfoRepository ->showError(
                                    ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(
                                        R.string.message_error_server
                                    )
                                )
                                else -> Unit
                            }
                        }
                    }
                }
            }
            else -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    /**
     * The checks run in order. A response with both needsAutoLogin and containsError only triggers
     * sign-in and then a reload. An error whose visible text is null shows nothing. Non-pages
     * responses are ignored.
     */
    private fun handleProfileResponse(response: ProfileResponse) {
        when (response) {
            is PagesResponse -> {
                when {
                    response.needsAutoLogin -> runWithAuth(::onAutoLoginComplete)
                    response.needsManualLogin -> mvpView?.onViewDetached()
                    response.containsError -> response.error?.visible?.let { error ->
                        mvpView?.showPagesError(error)
                    }
                    else -> mvpView?.onPagesLoaded(response)
                }
            }
            else -> Unit
        }

    }

    /**
     * needsManualLogin does not stop the callback: if there is no error, the stored function still
     * runs after onViewDetached. Other auth response types are ignored.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) mvpView?.onViewDetached()

            if (!response.containsError) {
                response.function.invoke()
            }
        }
    }
}
