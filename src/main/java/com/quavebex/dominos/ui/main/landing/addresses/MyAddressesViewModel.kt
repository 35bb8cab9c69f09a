/*
 * Presenter for the address sheet. It exposes the repository's session, starts a load and supplies
 * the two observers the fragment attaches to the session's response and state LiveData. A response
 * with a non-null address list goes to showAddresses, while state changes drive the spinner and
 * errors. The session is cancelled when the presenter is cleared.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.content.Context
import androidx.lifecycle.Observer
import basket.OrderState
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.repositories.addresses.AddressRepository
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/**
 * Presenter of the delivery-address list (AddressesListView): loads the customer's addresses
 * (GET api/customer/addresses) and hands them to the view.
 */
class MyAddressesViewModel(
    private val context: Context,
    private val addressesRepo: MyAddressesRepository,
    private val authRepo: AuthRepository,
    private val orderState: OrderState
) : BasePresenter<AddressesListView>() {

    /**
     * This is a getter, so every read calls session() again; the fragment reads it to observe and
     * onCleared reads it to cancel.
     */
    val addressesSession
        get() = addressesRepo.session()

    fun loadAddresses() {
        addressesRepo.load(context, AddressRepository())
    }

    /**
     * A response whose address list is null is dropped, and the view stays as it was.
     */
    val addressesLiveData = Observer<MyAddressesResponse> { response ->
        response.addresses?.let { mvpView?.showAddresses(it) }
    }

    val stateLiveData = Observer<Resource<*>> { state ->
        when (state.status) {
            ResourceStatus.LOADING -> mvpView?.showLoading()
            // A failure first ends loading through onViewAttached. A failure without an error
            // object stops there. Otherwise handleSessionError may treat the error as an expired
            // session and call onSessionExpired; if it does not, the derived message is shown, or
            // the generic error text when none can be derived.
            ResourceStatus.FAILED -> mvpView?.apply {
                onViewAttached()
                val error = state.error ?: return@apply
                if (!ErrorUtils.handleSessionError(error) { onSessionExpired() })
                    showError(ErrorUtils.getMessage(error, context)
                        ?: context.resources.getString(R.string.error_generic))
            }
            else -> mvpView?.onViewAttached()
        }
    }

    override fun onCleared() {
        addressesSession.cancel.invoke()
        super.onCleared()
    }
}
