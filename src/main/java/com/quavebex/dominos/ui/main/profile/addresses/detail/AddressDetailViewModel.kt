/*
 * Presents the address detail screen: it adds or updates a profile address, runs a place search
 * and saves store coordinates, and reports each outcome to the attached AddressDetailView. Add,
 * update and store-coordinate calls all go through the profile address repository. Both
 * storeCoordLiveData and addressLiveData therefore accept ProfileResponse, and each one ignores
 * the subtypes the other handles. A result handler reports an error only when it has visible text;
 * otherwise it calls the matching success callback. On failure, the state handler shows a message
 * only for store-coordinate requests.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import android.content.Context
import app.prefs.AppPreferences
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.ProfileUpdateAddressResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.profile.address.AddProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.StoreCoordsRequest
import com.quavebex.dominos.io.repositories.profile.address.UpdateProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressSearchRequest
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import errors.ErrorUtils

class AddressDetailViewModel(
    private val context: Context,
    private val profileAddressRepository: ProfileAddressRepository,
    private val googleRepository: GoogleAddressRepository,
    private val shares: AppPreferences
): BasePresenter<AddressDetailView>() {

    /**
     * If both ProfileResponse observers are attached to the same live data, each one sees every
     * response and keeps only its own subtypes.
     */
    val storeCoordLiveData = Observer(::handleStoreCoordResponse)
    val addressLiveData = Observer(::handleAddressResponse)
    val googleLiveData = Observer(::handleGoogleResponse)
    val stateLiveData = Observer(::handleResourceState)

    /**
     * These getters re-read each repository's live data on every access, and onCleared relies on
     * them to cancel both streams.
     */
    val googleDisposable
            get() = googleRepository.getLiveData()

    val profileDisposable
            get() =  profileAddressRepository.getLiveData()

    /**
     * Passed to ErrorUtils.handleError as the callback it may use to end the session.
     */
    private fun dismissView(view: AddressDetailView) = view.onSessionExpired()

    /**
     * Non-Google responses are ignored, and an error flag with no visible text produces no
     * callback.
     */
    private fun handleGoogleResponse(response: BaseResponse) {
        when (response) {

            is GoogleResponse -> if (response.containsError) {
                response.error?.visible?.let { error ->
                    (mvpView as AddressDetailView?)?.run {
                        showGoogleError(error)
                        return
                    }
                }
            } else {
                (mvpView as AddressDetailView?)?.onGoogleResponse(response)
            }
        }
    }

    /**
     * Checks run in the same order as the add presenter: auto-login is dropped, manual login
     * detaches the view, and an error or warning goes to showError12. Success is reported only
     * when none of these applies.
     */
    private fun handleStoreCoordResponse(response: ProfileResponse) {
        when (response) {
            is StoreByCoords -> if (response.needsAutoLogin) {
                return
            }
            else if (response.needsManualLogin) {
                (mvpView as AddressDetailView?)?.onViewDetached()
                return
            }
            else if (response.containsError) {
                // A containsError response without visible text reaches neither showError12 nor
                // onStoreCoordSaved.
                response.error?.visible?.let { error ->
                    (mvpView as AddressDetailView?)?.run {
                        showError12(error)
                        return
                    }
                }
            }
            else if (response.showWarning) {
                response.warning?.visible?.let { warning ->
                    (mvpView as AddressDetailView?)?.run {
                        showError12(warning)
                        return
                    }
                }
            }
            else {
                (mvpView as AddressDetailView?)?.onStoreCoordSaved(response)
            }
        }
    }

    /**
     * Add and update answers are told apart by response type, so each gets its own error and
     * success callback. Any other ProfileResponse is ignored.
     */
    private fun handleAddressResponse(response: ProfileResponse) {
        when (response) {
            is ProfileAddAddressResponse -> if (response.containsError) {
                response.error?.visible?.let { error ->
                    (mvpView as AddressDetailView?)?.run {
                        showAddError(error)
                        return
                    }
                }
            } else {
                (mvpView as AddressDetailView?)?.onAddressAdded()
            }
            is ProfileUpdateAddressResponse -> if (response.containsError) {
                // As with adds, an update error with no visible text is swallowed and
                // onAddressUpdated is not called.
                response.error?.visible?.let { error ->
                    (mvpView as AddressDetailView?)?.run {
                        showUpdateError(error)
                        return
                    }
                }
            } else {
                (mvpView as AddressDetailView?)?.onAddressUpdated()
            }
        }
    }

    /**
     * Every non-LOADING status first calls onNavigateBack and then onViewAttached. FAILED then
     * checks the error and the kind of request.
     */
    private fun handleResourceState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                (mvpView as AddressDetailView?)?.run {
                    // onDismiss is called before showLoading.
                    onDismiss()
                    showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                (mvpView as AddressDetailView?)?.run {
                    onNavigateBack()
                    onViewAttached()
                    // A failed resource without an error object stops here; the return is
                    // non-local and ends the handler.
                    val error = resource.error ?: return
                    // Errors that ErrorUtils does not take care of are shown only for this request type
                    if (ErrorUtils.handleError(error) { dismissView(this) }) {
                        // True means ErrorUtils handled the error, possibly through dismissView,
                        // so no message is shown.
                        return
                    } else {
                        // The cast requires every request reaching this branch to be a
                        // ProfileAddressRequest; any other type throws ClassCastException.
                        val request = resource.request as ProfileAddressRequest
                        // A message is shown only for StoreCoordsRequest requests; any
                        // other request type only repeats the loading cleanup.
                        when (request) {
                            is StoreCoordsRequest -> {
                                (this@AddressDetailViewModel.mvpView as AddressDetailView?)?.run {
                                    // Uses the default request error string when ErrorUtils has no
                                    // message for this error.
                                    val message = ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.default_request_error)
                                    showError(message)
                                }
                            }
                            else -> {
                                onNavigateBack()
                                onViewAttached()
                            }
                        }
                    }
                }
            }
            else -> {

                (mvpView as AddressDetailView?)?.run {
                    onNavigateBack()
                    onViewAttached()
                }

            }
        }
    }

    /**
     * Both calls wrap the same ProfileAddress in different request types. Their block bodies
     * discard the load result, so they return Unit, unlike the expression-bodied calls below.
     */
    fun addAddress(address: ProfileAddress) { profileAddressRepository.load(context, AddProfileAddressRequest(address)) }
    fun updateAddress(address: ProfileAddress) { profileAddressRepository.load(context, UpdateProfileAddressRequest(address)) }

    /**
     * Releases profile live data first and then Google live data, invoking each returned function
     * before the base class clears; there is no auth stream here.
     */
    override fun onCleared() {
        profileDisposable.cancel().invoke()
        googleDisposable.cancel().invoke()
        super.onCleared()
    }

    /**
     * Uses GoogleAddressSearchRequest, whereas the add presenter builds
     * GoogleAddressSearchRequest2 from the same three strings.
     */
    fun fetchGoogleAddress(address: String, country: String, sessionToken: String) = googleRepository.load(context, GoogleAddressSearchRequest(address, country, sessionToken))

    /**
     * Store-coordinate failures are the only ones that get a message in handleResourceState, and
     * successes reach handleStoreCoordResponse as StoreByCoords.
     */
    fun saveStoreCoord(request: ProfileStoreCoordRequest) = profileAddressRepository.load(context, StoreCoordsRequest(request))
}
