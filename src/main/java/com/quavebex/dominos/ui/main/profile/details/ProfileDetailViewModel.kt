/*
 * Presenter for the profile detail screen that sends fetch, update, delete, consent and auto
 * sign-in requests to three repositories and turns their results into view calls. Every request is
 * a load call made with the stored context, and results come back later through the Observer
 * fields; profileHandle, consentHandle and authHandle expose the repositories' live data those
 * results travel on. profileResult picks its branch by response type, and a profile that needs
 * auto login starts autoSignIn, whose success loads the profile again. onCleared releases all
 * three repositories before the base cleanup.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.content.Context
import androidx.lifecycle.Observer
import app.prefs.AppPreferences
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetail as ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentCaseRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository as ProfileDetailFetchRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateRequest2 as ProfileUpdateRepository
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import errors.ErrorUtils

class ProfileDetailViewModel(
    private val context: Context,
    private val profileDetailRepo: ProfileDetailRepository2,
    private val profileConsentRepo: ConsentRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) :
    BasePresenter<ProfileDetailView>() {

    /**
     * Each read calls liveData() again rather than keeping a cached value.
     */
    val authHandle get() = authRepo.liveData()
    val consentHandle get() = profileConsentRepo.liveData()
    val profileHandle get() = profileDetailRepo.liveData()

    /**
     * Maps a request's loading state to view calls: LOADING dismisses and shows the loader, while
     * FAILED and every other status call onNavigateBack then onViewAttached, FAILED also possibly
     * reporting an error.
     */
    val detailResult = Observer<Resource<*>> { state ->
        when (state.status) {
            ResourceStatus.LOADING -> mvpView?.apply { onDismiss(); showLoading() }
            ResourceStatus.FAILED -> mvpView?.apply {
                onNavigateBack(); onViewAttached()
                // A failed delete request reports its error only while the user is logged in
                if (state.data is ProfileDetailRepository) {
                    state.throwable?.let {
                        if (!shares.isLoggedIn) return@let
                        // The message comes from ErrorUtils and falls back to a fixed string
                        // resource when that returns null.
                        showError(
                            ErrorUtils.errorMessage(it, context)
                                ?: context.resources.getString(2132017386)
                        )
                    }
                }
            }
            else -> mvpView?.apply { onNavigateBack(); onViewAttached() }
        }
    }

    /**
     * The outcome arrives through consentResult.
     */
    fun updateConsent(case: String) {
        profileConsentRepo.load(context, ConsentCaseRequest(case))
    }

    /**
     * Fetch, update and delete all go through the same repository, so their responses share
     * profileResult, which tells them apart by response type.
     */
    fun loadProfile() {
        profileDetailRepo.load(context, ProfileDetailFetchRequest())
    }

    fun updateProfile(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        profileDetailRepo.load(context, ProfileUpdateRepository(profileDetailUpdateRequest))
    }

    fun deleteProfile() {
        profileDetailRepo.load(context, ProfileDetailRepository())
    }

    /**
     * Stored preferences are reset before the repositories are released.
     */
    fun clear() {
        shares.reset()
        onCleared()
    }

    /**
     * The callback runs only after a sign-in response without error; see authResult.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepo.load(context, AuthCallback(function))
    }

    /**
     * Each repository's state is cleared before the base class cleanup runs.
     */
    override fun onCleared() {
        profileHandle.onClear().invoke()
        consentHandle.onClear().invoke()
        authHandle.onClear().invoke()
        super.onCleared()
    }

    /**
     * An error is shown on its own only when the response has no options; an error response with
     * options still goes to showConsent, and an error without visible text shows nothing.
     */
    val consentResult = Observer<ConsentResponse> { consent ->
        if (consent.containsError && consent.hasOptions() == false) {
            consent.error?.visible?.let {
                mvpView?.apply { showConsentError(it) }
            }
        } else {
            mvpView?.showConsent(consent)
        }
    }

    val profileResult = Observer<ProfileResponse> {
        when (it) {
            is ProfileDetailResponse -> {
                // Auto login wins over every other flag; the profile is fetched again after it
                // succeeds.
                if (it.needsAutoLogin) {
                    autoSignIn { loadProfile() }
                }
                else if (it.needsManualLogin) {
                    // A profile that needs manual login detaches the view instead of showing data.
                    mvpView?.apply { onViewDetached() }
                } else if (it.containsError) {
                    // Errors without visible text are dropped without any view call.
                    it.error?.visible?.let { error ->
                        mvpView?.showError(error)
                    }
                } else {
                    mvpView?.showProfileDetail(it as ProfileDetail)
                }
            }
            is ProfileDetailUpdateResponse -> {
                if (it.containsError) {
                    it.error?.visible?.let { error ->
                        mvpView?.showError(error)
                    }
                } else {
                    // On success the warning text, which may be null, is passed as the update
                    // message.
                    mvpView?.showUpdateMessage(it.warning?.visible)
                }
            }
            is ProfileDeleteResponse -> {
                if (it.containsError) {
                    it.error?.visible?.let { error ->
                        mvpView?.showError(error)
                    }
                } else {
                    // A successful delete passes the warning even when null; an unsuccessful one
                    // without error shows a message only if there is warning text.
                    if (it.isSuccess()) {
                        mvpView?.showDeleteMessage(it.warning?.visible)
                    } else {
                        it.warning?.visible?.let { message ->
                            mvpView?.showDeleteMessage(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * The two checks are independent, so a response can detach the view and still run the callback
     * when it carries no error. The only autoSignIn caller here passes loadProfile as that
     * callback.
     */
    val authResult = Observer<AuthResponse> {
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) {
                mvpView?.apply { onViewDetached() }
            }
            if (it.containsError.not()) {
                it.function.invoke()
            }
        }
    }
}
