/*
 * Presenter for the loyalty profile screen. It starts loads on three repositories (auth, pages,
 * consent) and turns their LiveData output into calls on the attached view. Responses pass through
 * the Observer fields, which the fragment subscribes, into handlers that branch on flags such as
 * needsAutoLogin or containsError. Status streams drive the loading and failure UI. A needed auto
 * login chains an authenticate call whose callback re-fetches the profile, and onCleared cancels
 * all three repositories.
 */
package com.quavebex.dominos.ui.main.profile.loyalty

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentCaseRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRequest
import com.quavebex.dominos.io.repositories.profile.info.GetPagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoParams
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.getErrorMessage
import errors.handleSessionExpired
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileLoyaltyViewModel(

    private val context: Context,
    private val authRepo: AuthRepository,
    private val profileRepo: GetPagesRepository,
    private val consentRepo: ConsentRepository,
    private val shares: AppPreferences

) : BasePresenter<ProfileLoyaltyView>() {

    override fun onCleared() {
        // cancel() returns a function, which is invoked at once for each repository before the
        // base class clears.
        getAuthState().cancel().invoke()
        getProfileState().cancel().invoke()
        getConsentState().cancel().invoke()
        super.onCleared()
    }

    fun fetchProfile() {
        // handleProfileState later matches this request object by type in response.data to decide
        // whether to show an error message.
        profileRepo.load(context, ProfileInfoRepository())
    }

    fun authenticate(function: () -> Unit) {
        // The callback travels inside AuthCallback and is run by handleAuth when an auto sign-in
        // response has no error.
        authRepo.load(context, AuthCallback(function))
    }

    fun getAuthState() = authRepo.getLiveData()

    fun getProfileState() = profileRepo.getLiveData()

    fun getConsentState() = consentRepo.getLiveData()

    fun updateConsent(case: String) {
        // On failure, handleConsentState checks for this ConsentCaseRequest type.
        consentRepo.load(context, ConsentCaseRequest(case))
    }

    // Observers
    val authLiveData = Observer { response: AuthResponse -> handleAuth(response) }

    val profileLiveData = Observer { response: ProfileResponse ->
        handleProfileResponse(response)
    }

    val consentLiveData = Observer { response: ConsentResponse -> handleConsentResponse(response) }

    val profileStateLiveData =
        Observer { response: Resource<ProfileInfoParams> ->
            handleProfileState(response)
        }

    val consentStateLiveData =
        Observer { response: Resource<ConsentRequest> ->
            handleConsentState(response)
        }

    private fun handleAuth(response: AuthResponse) {

        (response as? AutoSignInResponse)?.let { auth ->

            if (auth.needsManualLogin) {
                mvpView?.onViewDetached()
            }

            if (!auth.containsError) {
                auth.function()
            }
        }
    }

    private fun handleProfileResponse(response: ProfileResponse) {

        (response as? PagesResponse)?.let { resp ->

            when {
                // needsAutoLogin is checked first and wins over the other flags. A response that
                // needs auto login and also carries an error leads to authentication and then
                // fetchProfile, not to an error.
                resp.needsAutoLogin -> {
                    authenticate(::refreshProfileAction)
                }

                resp.needsManualLogin -> {
                    mvpView?.onViewDetached()
                }

                resp.containsError -> {
                    // An error with no visible text shows nothing.
                    resp.error?.visible?.let { error ->
                        mvpView?.showError16(error)
                    }
                }

                else -> {
                    mvpView?.showPages(resp)
                }
            }
        }
    }

    private fun refreshProfileAction() {
        fetchProfile()
    }

    private fun handleProfileState(response: Resource<ProfileInfoParams>) {

        // LOADING dismisses and then shows the loader. Any status other than LOADING or FAILED
        // only calls onNavigateBack and onViewAttached.
        when (response.status) {

            ResourceStatus.LOADING -> {
                mvpView?.run {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {

                mvpView?.run {

                    // These two calls run on every failure, before the error is examined.
                    onNavigateBack()
                    onViewAttached()

                    // When handleSessionExpired returns true, nothing more happens here; the
                    // lambda it receives calls the view's onSessionExpired. Otherwise a
                    // ProfileInfoRepository request shows getErrorMessage's text, or a string
                    // resource when that is null.
                    response.error?.let { error ->

                        if (!handleSessionExpired(error) { onProfileRetry(this) }) {

                            if (response.data is ProfileInfoRepository) {

                                val message = getErrorMessage(error, context)
                                    ?: context.resources.getString(2132017386)
                                mvpView?.showError(message)

                            } else {
                                // Other request types only repeat the two calls already made
                                // above.
                                onNavigateBack()
                                onViewAttached()
                            }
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

    private fun onProfileRetry(view: ProfileLoyaltyView) {
        view.onSessionExpired()
    }

    private fun handleConsentResponse(response: ConsentResponse) {

        // Shown unless there is an error and hasOptions() is exactly false. Example: containsError
        // = true with hasOptions() true or null still goes to showConsent, and only containsError
        // = true with false reaches the warning branch.
        if (!response.containsError || response.hasOptions() != false) {

            mvpView?.run {
                showConsent(response)
            }

        } else {
            response.error?.visible?.let { error ->
                mvpView?.run {
                    showWarning(error)
                }
            }
        }
    }

    private fun handleConsentState(response: Resource<ConsentRequest>) {

        // Mirrors handleProfileState, with ConsentCaseRequest as the request type that earns an
        // error message.
        when (response.status) {

            ResourceStatus.LOADING -> {
                mvpView?.run {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {

                mvpView?.run {

                    onNavigateBack()
                    onViewAttached()

                    response.error?.let { error ->

                        if (!handleSessionExpired(error) { onConsentRetry(this) }) {

                            if (response.data is ConsentCaseRequest) {
                                val message = getErrorMessage(error, context)
                                    ?: context.resources.getString(2132017386)
                                mvpView?.showError(message)

                            } else {
                                onNavigateBack()
                                onViewAttached()
                            }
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

    private fun onConsentRetry(view: ProfileLoyaltyView) {
        view.onSessionExpired()
    }
}
