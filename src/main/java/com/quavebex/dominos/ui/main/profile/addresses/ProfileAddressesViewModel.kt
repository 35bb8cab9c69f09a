/*
 * Presenter for the addresses screen: it sends fetch and delete requests through
 * ProfileAddressRepository and auto sign-in through AuthRepository, and turns their LiveData
 * results into calls on the attached ProfileAddressesView. The fragment observes the repositories'
 * state pairs with the three Observer fields here, so results reach handleProfileResponse,
 * handleResourceState and handleAuthResponse. A list response flagged for auto login starts
 * autoLogin with a retry of fetchAddresses. AuthCallback carries that lambda, and
 * handleAuthResponse invokes it only when the sign-in response has no error. onCleared calls the
 * remover of both state holders before the base cleanup.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.address.DeleteProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressEntryRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRequest
import com.quavebex.dominos.ui.base.BasePresenter
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus
import errors.ErrorUtils

class ProfileAddressesViewModel(
    private val context: Context,
    private val profileAddressRepo: ProfileAddressRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<ProfileAddressesView>() {

    /**
     * Held as fields so the fragment always registers the same instances, one of each per view
     * model.
     */
    private val profileResult = Observer<ProfileResponse> { response ->
        handleProfileResponse(response)
    }
    private val authResult = Observer<AuthResponse> { response ->
        handleAuthResponse(response)
    }
    private val resourceResult = Observer<Resource<*>> { resource ->
        handleResourceState(resource)
    }

    private fun retryAfterAutoLogin() {
        fetchAddresses()
    }

    private fun handleAuthResponse(response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> {
                // The two checks are independent: a response can need manual login and, if it has
                // no error, still run the stored function.
                if (response.needsManualLogin) {
                    getMvpView()?.onViewDetached()
                }
                if (!response.containsError) {
                    response.function.invoke()
                }
            }
        }
    }

    private fun handleResourceState(resource: Resource<*>) {
        when (resource.status) {
            // Loading dismisses any open view state first, then shows the loader.
            ResourceStatus.LOADING -> {
                getMvpView()?.run {
                    onDismiss()
                    showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                getMvpView()?.run {
                    onNavigateBack()
                    onViewAttached()

                    // Because run is inline, this return leaves handleResourceState. A null error,
                    // or handleError returning true (its lambda may call onSessionExpired), means
                    // no message is shown.
                    val throwable = resource.error
                    if (throwable == null ||
                        ErrorUtils.handleError(throwable) {
                            onSessionExpired()
                        }
                    ) {
                        return
                    }
                    // A message is shown only for failures whose data is a ProfileAddressRequest,
                    // falling back to the generic_error string when no message can be built; other
                    // failures just repeat the navigate-back and attach calls.
                    if (resource.data is ProfileAddressRequest) {
                        getMvpView()?.showError(
                            ErrorUtils.getErrorMessage(
                                throwable,
                                context
                            )
                                ?: context.resources.getString(R.string.generic_error)
                        )
                    } else {
                        onNavigateBack()
                        onViewAttached()
                    }
                }
            }
            else -> {
                // Every status other than LOADING and FAILED only navigates back and reattaches.
                getMvpView()?.run {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    private fun handleProfileResponse(response: ProfileResponse) {
        when (response) {
            is ProfileAddressesListResponse -> {
                // The flags are checked in this order, so a response that both needs auto login
                // and contains an error only triggers auto login.
                if (response.needsAutoLogin) {
                    autoLogin {
                        retryAfterAutoLogin()
                    }
                } else if (response.needsManualLogin) {
                    getMvpView()?.onViewDetached()
                } else if (response.containsError) {
                    // Gestire l'errore in modo appropriato per ProfileAddressesListResponse
                    response.error?.let { error ->
                        error.visible?.let { message ->
                            getMvpView()?.showLoadError(
                                message
                            )
                        }
                    }
                } else {
                    getMvpView()?.showAddressList(response)
                }
            }

            is ProfileDeleteAddressResponse -> {
                // Delete errors surface as a snackbar rather than a load error; an error without
                // visible text shows nothing, and onAddressDeleted is not called, so the list is
                // not reloaded.
                if (response.containsError) {
                    // Gestire l'errore in modo appropriato per ProfileDeleteAddressResponse
                    response.error?.let { error ->
                        error.visible?.let { message ->
                            getMvpView()?.showErrorSnackbar(
                                message
                            )
                        }
                    }
                } else {
                    // Gestire il successo della cancellazione dell'indirizzo
                    getMvpView()?.onAddressDeleted()
                }
            }
        }
    }

    /**
     * The function does not run here; it is held by AuthCallback and invoked later in
     * handleAuthResponse when the sign-in result arrives.
     */
    fun autoLogin(function: () -> Unit) {
        authRepo.execute(context, AuthCallback(function))
    }

    /**
     * The view is told to navigate back and reattach before the request is sent.
     */
    fun deleteAddress(profileAddress: ProfileAddress) {
        getMvpView()?.run {
            onNavigateBack()
            onViewAttached()
        }
        profileAddressRepo.execute(context, DeleteProfileAddressRequest(profileAddress))
    }

    fun getAuthResult(): Observer<AuthResponse> = authResult
    fun getResourceResult(): Observer<Resource<*>> = resourceResult
    fun getProfileResult(): Observer<ProfileResponse> = profileResult
    /**
     * Nothing is returned; the outcome arrives only through the address state pair the fragment
     * observes.
     */
    fun fetchAddresses() {
        profileAddressRepo.execute(context, ProfileAddressEntryRepository())
    }

    fun getAuthStates() = authRepo.getAuthStates()

    fun getAddressStates() = profileAddressRepo.getAddressStates()

    /**
     * Both state holders' removers run before the base cleanup.
     */
    override fun onCleared() {
        getAddressStates().remover.invoke()
        getAuthStates().remover.invoke()
        super.onCleared()
    }
}
