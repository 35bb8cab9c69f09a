/*
 * Presents the add-address screen by starting a place search through the Google repository and a
 * store-coordinate save through the profile address repository, then routing the answers back to
 * the attached AddAddressView. The four public Observer fields wrap the private handlers, so
 * whoever attaches them to the repositories' live data decides which stream reaches which handler.
 * The response handlers test flags in a fixed order and act on the first one that is set. The
 * state handler reacts to LOADING and FAILED and treats every other status alike. mvpView is read
 * on each call, and the call is skipped when it is null.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import android.content.Context
import app.prefs.AppPreferences
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.StoreCoordsRequest
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressSearchRequest2
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import errors.ErrorUtils

class ProfileAddressAddViewModel(
    private val context: Context,
    private val googleRepository: GoogleAddressRepository,
    private val profileAddressRepository: ProfileAddressRepository,
    private val authRepository: AuthRepository,
    private val shares: AppPreferences
): BasePresenter<AddAddressView>() {

    /**
     * The private handlers are reached only through these observers; nothing else in this class
     * calls them.
     */
    val profileLiveData = Observer(::handleProfileResponse)
    val googleLiveData = Observer(::handleGoogleResponse)
    val authLiveData = Observer(::handleAuthResponse)
    val stateLiveData = Observer(::handleResourceState)

    /**
     * These getters call getLiveData on every read instead of storing a value, and onCleared reads
     * them to cancel each stream.
     */
    val authDisposable
        get() = authRepository.getLiveData()

    val profileDisposable
        get() =  profileAddressRepository.getLiveData()

    val googleDisposable
        get() = googleRepository.getLiveData()

    /**
     * Passed to ErrorUtils.handleError as the callback it may use to end the session on the view.
     */
    private fun dismissView(view: AddAddressView) = view.onSessionExpired()

    /**
     * Only StoreByCoords is handled, and any other ProfileResponse is ignored. Because the checks
     * are an else-if chain, a response flagged for both manual login and an error only detaches
     * the view.
     */
    private fun handleProfileResponse(response: ProfileResponse) {
        when (response) {
            is StoreByCoords -> if (response.needsAutoLogin) {
                // An auto-login response is dropped without any view call.
                return
            }
            else if (response.needsManualLogin) {
                (mvpView as AddAddressView?)?.onViewDetached()
                return
            }
            else if (response.containsError) {
                // If containsError is set but there is no visible text, the view gets neither an
                // error nor onStoreCoordSaved.
                response.error?.visible?.let { error ->
                    (mvpView as AddAddressView?)?.run {
                        showError11(error)
                        // run is inline, so this return leaves handleProfileResponse itself, not
                        // just the lambda.
                        return
                    }
                }
            }
            else if (response.showWarning) {
                // A warning blocks the success callback: its text goes through the same
                // showError11 used for errors.
                response.warning?.visible?.let { warning ->
                    (mvpView as AddAddressView?)?.run {
                        showError11(warning)
                        return
                    }
                }
            }
            else {
                (mvpView as AddAddressView?)?.onStoreCoordSaved(response)
            }
        }
    }

    /**
     * The parameter is typed as BaseResponse, so non-Google responses fall through the when
     * untouched. An error without visible text is swallowed.
     */
    private fun handleGoogleResponse(response: BaseResponse) {
        when (response) {
            is GoogleResponse -> if (response.containsError) {
                response.error?.visible?.let { error ->
                    (mvpView as AddAddressView?)?.run {
                        showGoogleError(error)
                        return
                    }
                }
            } else {
                (mvpView as AddAddressView?)?.onGoogleResponse(response)
            }
        }
    }


    /**
     * Both checks run independently, so a manual-login response with no error still has its
     * function invoked after onViewDetached.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> {
                if (response.needsManualLogin) {
                    (mvpView as AddAddressView?)?.onViewDetached()
                }
                if (!response.containsError) {
                    // The response carries its own callback, which runs only when the response
                    // reports no error.
                    response.function.invoke()
                }
            }
        }
    }

    /**
     * Every status except LOADING first calls onNavigateBack and then onViewAttached. Only FAILED
     * goes on to look at the error.
     */
    private fun handleResourceState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                (mvpView as AddAddressView?)?.run {
                    // onDismiss is called before showLoading, in that order.
                    onDismiss()
                    showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                (mvpView as AddAddressView?)?.run {
                    onNavigateBack()
                    onViewAttached()
                    // With no error object on a failed resource, nothing is shown; the return is
                    // non-local and ends the handler.
                    val error = resource.error ?: return
                    // Errors that ErrorUtils does not take care of are shown to the user
                    if (ErrorUtils.handleError(error) { dismissView(this) }) {
                        // A true result means ErrorUtils took the error over, possibly by calling
                        // dismissView, so no message is shown here.
                        return
                    } else {
                        (this@ProfileAddressAddViewModel.mvpView as AddAddressView?)?.run {

                            // Falls back to the default request error string when ErrorUtils gives
                            // no message for this error.
                            val message = ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.default_request_error)
                            showError(message)
                        }
                    }
                }
            }
            else -> {

                (mvpView as AddAddressView?)?.run {
                    onNavigateBack()
                    onViewAttached()
                }

            }
        }
    }

    override fun onCleared() {
        // All three repositories are released before the base class clears; each one
        // needs its returned function invoked.
        googleDisposable.cancel().invoke()
        profileDisposable.cancel().invoke()
        authDisposable.cancel().invoke()
        super.onCleared()
    }

    /**
     * Wraps the query, country and session token in GoogleAddressSearchRequest2, whereas the
     * detail presenter uses GoogleAddressSearchRequest for the same call.
     */
    fun fetchGoogleAddress(address: String, country: String, sessionToken: String) = googleRepository.load(context, GoogleAddressSearchRequest2(address, country, sessionToken))

    /**
     * The profile repository gets a StoreCoordsRequest, and handleProfileResponse checks the
     * StoreByCoords answers it observes.
     */
    fun saveStoreCoord(request: ProfileStoreCoordRequest) = profileAddressRepository.load(context, StoreCoordsRequest(request))

}
