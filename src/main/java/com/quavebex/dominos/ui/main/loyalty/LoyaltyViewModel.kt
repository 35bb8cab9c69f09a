/*
 * Connects the loyalty screen to five repositories: public calls start requests, and the Observer
 * fields turn the resulting resource states and responses into calls on the attached view. The
 * detail load and detail update both go through profileDetailRepo, so the detail observers tell
 * them apart by request type. When a response or error asks for a new sign-in, runAfterAuth sends
 * an AuthCallback whose function the authResponse observer runs after a sign-in with no error.
 * Every view call goes through the nullable mvpView, so nothing happens while no view is attached.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail as ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentCaseRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository as LoadProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateRequest2 as UpdateProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.info.GetPagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository as PagesRequest
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoParams
import com.quavebex.dominos.ui.base.BasePresenter
import errors.errorMessage
import errors.handleAutoLogin
import errors.handleSessionExpired
import resource.Resource
import resource.ResourceStatus

class LoyaltyViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val loyaltyRepo: LoyaltyRepository,
    private val consentRepo: ConsentRepository,
    private val profileDetailRepo: ProfileDetailRepository2,
    private val profileRepo: GetPagesRepository
) :
    BasePresenter<LoyaltyView>() {

    /**
     * Each of these getters calls liveData() on its repository on every access, and onCleared
     * disposes through them.
     */
    val authFlow get() = authRepo.liveData()

    val loyaltyFlow get() = loyaltyRepo.liveData()

    val consentFlow get() = consentRepo.liveData()

    val profileDetailFlow get() = profileDetailRepo.liveData()

    val profileInfoFlow get() = profileRepo.liveData()

    /**
     * The case string is wrapped in a ConsentCaseRequest, which is the only request type for which
     * consentState shows an error message.
     */
    fun submitConsent(case: String) {
        consentRepo.load(context, ConsentCaseRequest(case))
    }

    fun loadProfileInfo() {
        profileRepo.load(context, PagesRequest())
    }

    /**
     * Load and update share profileDetailRepo, so detailState picks its failure handling by
     * checking whether the request is a LoadProfileDetailRequest or an UpdateProfileDetailRequest.
     */
    fun loadProfileDetail() {
        profileDetailRepo.load(context, LoadProfileDetailRequest())
    }

    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        profileDetailRepo.load(
            context,
            UpdateProfileDetailRequest(profileDetailUpdateRequest)
        )
    }

    val authResponse = Observer<AuthResponse> { response ->
        when (response) {
            is AutoSignInResponse -> when {
                // Manual login is checked first, so a response that needs it never runs the
                // callback; a response with an error that needs no manual login does nothing.
                response.needsManualLogin -> mvpView?.onViewDetached()
                response.containsError.not() -> response.function()
            }
        }
    }

    /**
     * Loading calls onDismiss then showLoading; every other status first calls onNavigateBack and
     * onViewAttached before any error handling.
     */
    val consentState = Observer<Resource<ConsentRequest>> { state ->
        when (state.status) {
            ResourceStatus.LOADING -> mvpView?.apply {
                onDismiss()
                showLoading()
            }
            ResourceStatus.FAILED -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
                state.error?.let {
                    // When handleSessionExpired returns true it has taken the error, and handling
                    // stops here; its lambda receives the view captured by apply.
                    if (it.handleSessionExpired { retryConsent(this@apply) }) return@apply
                    if (state.request !is ConsentCaseRequest) {
                        onNavigateBack()
                        onViewAttached()
                    } else mvpView?.showError(it.errorMessage(context) ?: context.getString(2132017386))
                }
            }
            else -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
            }
        }
    }

    /**
     * Runs only from the session-expired handler of consentState and tells the captured view that
     * the session expired.
     */
    private fun retryConsent(view: LoyaltyView) {
        view.onSessionExpired()
    }

    val consentResponse = Observer<ConsentResponse> { response ->
        when {
            // hasOptions() is compared with false, so a null result counts as having options: with
            // containsError true and hasOptions() null, the else branch calls showConsent. A
            // warning is shown only when the error has visible text.
            response.containsError && response.hasOptions() == false ->
                response.error?.visible?.let { mvpView?.showWarning(it) }
            else -> mvpView?.showConsent(response)
        }
    }

    val infoState = Observer<Resource<ProfileInfoParams>> { state: Resource<ProfileInfoParams> ->
        when (state.status) {
            ResourceStatus.LOADING -> mvpView?.apply {
                onDismiss()
                showLoading()
            }
            ResourceStatus.FAILED -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
                state.error?.let {
                    if (it.handleSessionExpired { retryProfileInfo(this@apply) }) return@apply
                    if (state.request !is PagesRequest) {
                        onNavigateBack()
                        onViewAttached()
                    } else mvpView?.showError(it.errorMessage(context) ?: context.getString(2132017386))
                }
            }
            else -> mvpView?.apply {
                onNavigateBack()
                onViewAttached()
            }
        }
    }

    private fun retryProfileInfo(view: LoyaltyView) {
        view.onSessionExpired()
    }

    val pagesResponse = Observer<ProfileResponse> { response ->
        if (response is PagesResponse) {
            when {
                // Auto-login is checked before manual login and error, so a response with both
                // needsAutoLogin and containsError signs in again and reloads the pages instead of
                // showing the error.
                response.needsAutoLogin -> runAfterAuth { reloadProfileInfo() }
                response.needsManualLogin -> mvpView?.onViewDetached()
                response.containsError -> response.error?.visible?.let { mvpView?.showPagesError(it) }
                else -> mvpView?.showPages(response)
            }
        }
    }

    private fun reloadProfileInfo() {
        loadProfileInfo()
    }

    val detailState =
        Observer<Resource<ProfileDetailRequest>> { state: Resource<ProfileDetailRequest> ->
            when (state.status) {
                ResourceStatus.LOADING -> mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
                ResourceStatus.FAILED -> mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                    // The request kept in the failed state picks the branch; any other request
                    // type only repeats onNavigateBack and onViewAttached.
                    when (state.request) {
                        is UpdateProfileDetailRequest -> {
                            state.error?.let {
                                // Auto-login handling runs before session-expiry handling; if it
                                // applies, the same update is sent again after a new sign-in.
                                if (it.handleAutoLogin { retryDetailUpdate(state) }) return@apply
                                if (it.handleSessionExpired { dismissDetailUpdateError(this@apply) }) return@apply
                                mvpView?.showError(it.errorMessage(context) ?: context.getString(2132017386))
                            }
                        }
                        is LoadProfileDetailRequest -> {
                            state.error?.let {
                                // For a failed load, the sign-in is started with an empty
                                // callback, so the auth observer runs nothing once the sign-in
                                // succeeds.
                                if (it.handleAutoLogin { retryAfterAuth() }) return@apply
                                if (it.handleSessionExpired { dismissDetailLoadError(this@apply) }) return@apply
                                mvpView?.showError(it.errorMessage(context) ?: context.getString(2132017386))
                            }
                        }
                        else -> {
                            onNavigateBack()
                            onViewAttached()
                        }
                    }
                }
                else -> mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }

    private fun retryAfterAuth() {
        runAfterAuth { }
    }

    private fun dismissDetailLoadError(view: LoyaltyView) {
        view.onSessionExpired()
    }

    /**
     * The whole failed state is passed on so the original update request can be recovered after
     * the sign-in.
     */
    private fun retryDetailUpdate(state: Resource<ProfileDetailRequest>) {
        runAfterAuth { submitDetailUpdate(state) }
    }

    private fun submitDetailUpdate(state: Resource<ProfileDetailRequest>) {
        // The cast assumes state.request is an UpdateProfileDetailRequest, which holds only
        // because this is reached from that branch of detailState; the inner request is sent again
        // through updateProfileDetail.
        updateProfileDetail((state.request as UpdateProfileDetailRequest).profileDetailUpdateRequest)
    }

    private fun dismissDetailUpdateError(view: LoyaltyView) {
        view.onSessionExpired()
    }

    /**
     * Both detail responses pass visible error text to showSuccess, and nothing is shown when
     * error or its visible text is null.
     */
    val profileDetailResponse =
        Observer<ProfileResponse> { response: ProfileResponse ->
            when (response) {
                is ProfileDetailResponse -> when {
                    response.containsError -> response.error
                        ?.visible
                        ?.let { mvpView?.showSuccess(it) }
                    else -> mvpView?.showProfile(response)
                }
                is ProfileDetailUpdateResponse -> when {
                    // The error check comes before showWarning, so an update response with both
                    // shows only the error text; hideLoading runs only when neither applies.
                    response.containsError -> response.error
                        ?.visible
                        ?.let { mvpView?.showSuccess(it) }
                    response.showWarning -> response.warning
                        ?.visible
                        ?.let { mvpView?.showSuccess(it) }
                    else -> mvpView?.hideLoading()
                }
            }
        }

    /**
     * Each repository flow is disposed before super.onCleared runs.
     */
    override fun onCleared() {
        authFlow.disposer().invoke()
        loyaltyFlow.disposer().invoke()
        consentFlow.disposer().invoke()
        profileDetailFlow.disposer().invoke()
        profileInfoFlow.disposer().invoke()
        super.onCleared()
    }

    // Signs in again; the auth observer runs [function] once the sign-in succeeds.
    fun runAfterAuth(function: () -> Unit) {
        // The callback travels inside the AuthCallback request, and the authResponse observer
        // calls it as response.function().
        authRepo.load(context, AuthCallback(function))
    }

}
