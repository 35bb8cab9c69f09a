/*
 * Presents the order tracker by turning repository results into calls on a TrackerView. Five
 * Observer fields are handed out through getters so the screen can subscribe them, and each routes
 * its value to one private handler. Responses that need auto-login call loginThen with a retry
 * lambda. When the matching AutoSignInResponse reaches authLiveData without an error, that lambda
 * runs and repeats the original load. The only shared state is shouldNotify: fetchOrder sets it
 * before loading, and the order LOADING branch reads it.
 */
package com.quavebex.dominos.ui.main.tracker

import android.content.Context

import androidx.lifecycle.Observer

import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail as ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.tracker.OrderResponse
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRequest
import com.quavebex.dominos.io.repositories.tracker.TrackerStatusRepository
import com.quavebex.dominos.ui.base.BasePresenter

import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class TrackerViewModel(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val trackerRepository: TrackerRepository,
    private val profileDetailRepository: ProfileDetailRepository2,
) : BasePresenter<TrackerView>() {

    /**
     * Whether the order LOADING state shows the loading bar; it keeps the value from the last
     * fetchOrder call.
     */
    private var shouldNotify = true

    private val profileLiveData = Observer<ProfileResponse> { handleProfileResponse(it) }
    private val orderLiveData = Observer<BaseResponse> { handleOrderResponse(it) }
    private val authLiveData = Observer<AuthResponse> { handleAuthResponse(it) }
    private val orderStateLiveData = Observer<Resource<out Any?>> { handleOrderState(it) }
    private val profileStateLiveData = Observer<Resource<out Any?>> { handleProfileState(it) }

    private fun handleAuthResponse(event: AuthResponse) {
        // Only AutoSignInResponse is handled; any other AuthResponse is ignored.
        when (event) {
            is AutoSignInResponse -> {
                // The two checks are independent, so a response can detach the view and still run
                // the retry lambda.
                if (event.needsManualLogin) {
                    mvpView?.onViewDetached()
                }
                if (!event.containsError) {
                    event.function.invoke()
                }
            }
        }
    }

    private fun handleProfileState(state: Resource<out Any?>) {
        // With no view attached, the state is dropped.
        val activity = mvpView ?: return
        when (state.status) {
            ResourceStatus.LOADING -> {
                activity.onDismiss()
                activity.showLoading()
            }

            ResourceStatus.FAILED -> {
                activity.onNavigateBack()
                activity.onViewAttached()
                // An error message is shown only for a failed profile-edit load with a non-null
                // error. A null result from getErrorMessage falls back to the resource-not-found
                // string.
                if (state.data is ProfileDetailEditRepository) {
                    state.error?.let { error ->
                        activity.showError(
                            ErrorUtils.getErrorMessage(error, context)
                                ?: context.resources.getString(R.string.error_resource_not_found)
                        )
                    }
                } else {
                    activity.onNavigateBack()
                    activity.onViewAttached()
                }
            }

            else -> {
                activity.onNavigateBack()
                activity.onViewAttached()
            }
        }
    }

    private fun handleProfileResponse(response: ProfileResponse) {
        when (response) {
            is ProfileDetailResponse -> when {
                // After auto-login the profile detail is requested again.
                response.needsAutoLogin -> {
                    loginThen { loadProfileDetail() }
                }

                response.needsManualLogin -> {
                    mvpView?.onViewDetached()
                }

                response.containsError -> {
                    response.error?.visible?.let { message ->
                        mvpView?.showProfileError(message)
                    }
                }

                else -> {
                    mvpView?.showProfile(response)
                }
            }
        }
    }

    private fun handleOrderState(state: Resource<out Any?>) {
        when (state.status) {
            ResourceStatus.LOADING -> mvpView?.let { trackerView ->
                if (shouldNotify) {
                    trackerView.onDismiss()
                    trackerView.showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                val activity = mvpView ?: return
                activity.onNavigateBack()
                activity.onViewAttached()
                state.error?.also { error ->
                    val alreadyHandled =
                        ErrorUtils.handleSessionError(error) { activity.onSessionExpired() }
                    if (!alreadyHandled) {
                        // Only a failure carrying a TrackerRequest shows an order error, with the
                        // same fallback string as the profile path.
                        if (state.data is TrackerRequest) {
                            activity.showOrderError(
                                ErrorUtils.getErrorMessage(error, context)
                                    ?: context.resources.getString(R.string.error_resource_not_found)
                            )
                        } else {
                            activity.onNavigateBack()
                            activity.onViewAttached()
                        }
                    }
                }
            }

            else -> {
                mvpView?.onNavigateBack()
                mvpView?.onViewAttached()
            }
        }
    }

    private fun handleOrderResponse(response: BaseResponse) {
        when (response) {
            is OrderResponse -> when {
                response.needsAutoLogin -> {
                    // Re-fetch after login without showing the loading bar again
                    loginThen { fetchOrder(false) }
                }

                response.needsManualLogin -> {
                    mvpView?.onViewDetached()
                }

                response.containsError -> {
                    response.error?.visible?.let { message ->
                        mvpView?.showOrderError(message)
                    }
                }

                else -> {
                    // The order can be null; showOrder accepts an Order?.
                    mvpView?.showOrder(response.order)
                }
            }
        }
    }

    fun loadProfileDetail() {
        profileDetailRepository.load(context, ProfileDetailEditRepository())
    }

    fun profileDetailStatus() = profileDetailRepository.getStateData()

    /**
     * Clears the pending actions of all three repositories' state data before the base cleanup.
     */
    override fun onCleared() {
        profileDetailStatus().clearAction().invoke()
        trackerStatus().clearAction().invoke()
        authStatus().clearAction().invoke()
        super.onCleared()
    }

    /**
     * Wraps the retry in an AuthCallback; the sign-in result later comes back through authLiveData
     * carrying this function.
     */
    fun loginThen(function: () -> Unit) {
        authRepository.load(context, AuthCallback(function))
    }

    fun authStatus() = authRepository.getStateData()

    fun getAuthLiveData(): Observer<AuthResponse> {
        return authLiveData
    }

    fun getProfileStateLiveData(): Observer<Resource<out Any?>> {
        return profileStateLiveData
    }

    fun getProfileLiveData(): Observer<ProfileResponse> {
        return profileLiveData
    }

    fun getOrderStateLiveData(): Observer<Resource<out Any?>> {
        return orderStateLiveData
    }

    fun getOrderLiveData(): Observer<BaseResponse> {
        return orderLiveData
    }

    /**
     * The flag must be set before load so the LOADING state emitted by this request sees the new
     * value.
     */
    fun fetchOrder(launchLoadingBar: Boolean) {
        this.shouldNotify = launchLoadingBar
        trackerRepository.load(context, TrackerStatusRepository())
    }

    fun trackerStatus() = trackerRepository.getStateData()
}
