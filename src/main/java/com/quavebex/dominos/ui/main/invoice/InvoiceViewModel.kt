/*
 * Connects an invoice screen to three repositories: an invoice store, a VAT-number search and
 * authentication. Public methods wrap their input in a request object and pass it, with the
 * context, to the matching repository. Results come back through five Observer fields. The
 * resource observers handle loading and failure, and they look at the request type kept in
 * resource.data to choose how to retry. The response observers send a manual-login need, visible
 * errors or success data to the view. A retry after an unauthorized error goes through runWithAuth
 * and then resends the same request, and onCleared disposes all three repository states.
 */
package com.quavebex.dominos.ui.main.invoice

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.AfmDataResponse
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.InvoiceStatusType
import com.quavebex.dominos.io.models.basket.InvoiceVatRequest
import com.quavebex.dominos.io.repositories.invoices.AddInvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.AfmSearchRepository
import com.quavebex.dominos.io.repositories.invoices.AfmSearchRequest
import com.quavebex.dominos.io.repositories.invoices.DeleteInvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.EditInvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository2
import com.quavebex.dominos.io.repositories.invoices.InvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.SearchRequest
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import resource.Resource
import resource.ResourceStatus
import errors.ErrorUtils

/**
 * The context is used for two things: passing to every repository load, and looking up fallback
 * error strings.
 */
class InvoiceViewModel constructor(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val invoicesRepo: InvoiceRepository2,
    private val afmRepo: AfmSearchRepository
) : BasePresenter<InvoiceView>() {

    /**
     * These custom getters read the private fields at call time, so it does not matter that the
     * fields are declared further down.
     */
    val vatResultState: Observer<Resource<*>>
        get() = vatResult

    val authResultState: Observer<AuthResponse>
        get() = authResult

    val invoiceStatusResultState: Observer<Resource<*>>
        get() = invoiceStatusResult

    val invoiceResultState: Observer<InvoiceResponse>
        get() = invoiceResult

    val afmDataResultState: Observer<AfmDataResponse>
        get() = afmDataResult



    private val vatResult = Observer<Resource<*>> { resource ->
        handleVatState(resource)
    }

    /**
     * LOADING dismisses the current dialog before it shows loading. FAILED may retry, end the
     * session or show an error. Every other status, success included, only calls onNavigateBack
     * and onViewAttached.
     */
    private fun handleVatState(resource: Resource<*>) {
        when (resource.status) {

            ResourceStatus.LOADING -> {
                mvpView?.let {
                    it.onDismiss()
                    it.showLoading()
                }
                return
            }

            ResourceStatus.FAILED -> {
                // If no view is attached, the failure is dropped entirely, and no retry or error
                // message happens.
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                // resource.data holds the request that failed, so its subtype selects the error
                // handling.
                val retrievedRequest = resource.data as SearchRequest?
                when (retrievedRequest) {
                    is AfmSearchRequest -> {
                        val error = resource.error ?: return
                        // Each handler returns true when it has dealt with the error, and handling
                        // stops there. The unauthorized branch signs in and then repeats the same
                        // search.
                        if (ErrorUtils.handleUnauthorized(error) { retryVatAfterLogin(resource) }) return
                        if (ErrorUtils.handleSessionExpired(error) { closeOnVatError(view) }) return
                        // If getErrorMessage yields null, the generic placeholder string is shown
                        // instead.
                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errormsg_placeholder))
                    }
                    else -> {
                        // request of another type
                        view.onNavigateBack()
                        view.onViewAttached()
                    }
                }
                return
            }
            else -> {
                // The elvis returns early when no view is attached.
                mvpView?.onNavigateBack() ?: return
                mvpView?.onViewAttached() ?: return
                return
            }
        }
    }

    private fun retryVatAfterLogin(resource: Resource<*>) {
        runWithAuth { applyVatFromInvoice(resource) }
    }

    /**
     * This reads the VAT value back out of the failed request. A null vat is resent as an empty
     * string, so the repeat search still runs.
     */
    private fun applyVatFromInvoice(resource: Resource<*>) {
        val request = resource.data as AfmSearchRequest
        val vat = request.invoiceVatRequest.vat ?: ""
        updateVat(vat)
    }

    private fun closeOnVatError(view: InvoiceView) {
        view.onSessionExpired()
    }

    private val authResult = Observer<AuthResponse> { response ->
        handleAuthResponse(response)
    }

    /**
     * Only AutoSignInResponse is handled, and any other AuthResponse subtype is ignored.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> when {
                // Branch order matters here. A response that needs manual login and also has an
                // error detaches the view and never reaches the error check. An error alone is
                // dropped silently, and only a clean response runs its function.
                response.needsManualLogin -> mvpView?.onViewDetached() ?: return
                response.containsError -> return
                else -> response.function()
            }
        }

    }

    private val invoiceStatusResult = Observer<Resource<*>> { resource ->
        handleInvoiceStatusState(resource)
    }

    /**
     * This mirrors handleVatState, but for add, edit and delete requests sent to the invoice
     * repository.
     */
    private fun handleInvoiceStatusState(resource: Resource<*>) {
        when (resource.status) {

            ResourceStatus.LOADING -> {
                mvpView?.let {
                    it.onDismiss()
                    it.showLoading()
                }
                return
            }

            ResourceStatus.FAILED -> {
                val view = mvpView ?: return
                view.onNavigateBack()
                view.onViewAttached()
                // Each of the three request types gets its own retry and session-expired
                // callbacks, so a retry resends the same kind of operation.
                val retrievedRequest = resource.data as InvoiceRequest?
                when (retrievedRequest) {
                    is AddInvoiceRequest -> {
                        val error = resource.error ?: return
                        if (ErrorUtils.handleUnauthorized(error) { retryAddInvoice(resource) }) return
                        if (ErrorUtils.handleSessionExpired(error) { closeOnAddError(view) }) return
                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errormsg_placeholder))
                    }
                    is EditInvoiceRequest -> {
                        val error = resource.error ?: return
                        if (ErrorUtils.handleUnauthorized(error) { retryEditInvoice(resource) }) return
                        if (ErrorUtils.handleSessionExpired(error) { closeOnEditError(view) }) return
                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errormsg_placeholder))
                    }
                    is DeleteInvoiceRequest -> {
                        val error = resource.error ?: return
                        if (ErrorUtils.handleUnauthorized(error) { retryDeleteInvoice(resource) }) return
                        if (ErrorUtils.handleSessionExpired(error) { closeOnDeleteError(view) }) return
                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errormsg_placeholder))
                    }
                    else -> {
                        // request of another type
                        view.onNavigateBack()
                        view.onViewAttached()
                    }
                }
                return
            }
            else -> {
                mvpView?.onNavigateBack() ?: return
                mvpView?.onViewAttached() ?: return
                return
            }
        }
    }

    private fun closeOnEditError(view: InvoiceView){
        view.onSessionExpired()
    }

    private fun retryEditInvoice(resource: Resource<*>) {
        runWithAuth { editInvoiceAfterLogin(resource) }
    }

    /**
     * The invoice stored in the failed request is resubmitted unchanged, inside a new
     * EditInvoiceRequest.
     */
    private fun editInvoiceAfterLogin(resource: Resource<*>) {
        val request = resource.data as EditInvoiceRequest
        val invoice = request.invoice
        editInvoice(invoice)
    }

    private fun retryDeleteInvoice(resource: Resource<*>) {
        runWithAuth { deleteInvoiceAfterLogin(resource) }
    }

    /**
     * The invoice from the failed delete request is resubmitted inside a new DeleteInvoiceRequest.
     */
    private fun deleteInvoiceAfterLogin(resource: Resource<*>) {
        val request = resource.data as DeleteInvoiceRequest
        val invoice = request.invoice
        deleteInvoice(invoice)
    }

    private fun closeOnDeleteError(view: InvoiceView){
        view.onSessionExpired()
    }

    private fun retryAddInvoice(resource: Resource<*>) {
        runWithAuth { addInvoiceAfterLogin(resource) }
    }

    /**
     * The invoice from the failed add request is resubmitted inside a new AddInvoiceRequest.
     */
    private fun addInvoiceAfterLogin(resource: Resource<*>) {
        val request = resource.data as AddInvoiceRequest
        val invoice = request.invoice
        addInvoice(invoice)
    }

    private fun closeOnAddError(view: InvoiceView){
        view.onSessionExpired()
    }

    private val invoiceResult = Observer<InvoiceResponse> { response ->
        handleInvoiceResponse(response)
    }

    /**
     * Checks are made in a fixed order: manual login first, then error, then success. A flagged
     * error reaches the view only when mustCall is set and visible text exists, and any other
     * error is dropped without a message.
     */
    private fun handleInvoiceResponse(response: InvoiceResponse) {
        when {

            response.needsManualLogin -> mvpView?.onViewDetached() ?: return

            response.containsError -> {
                when {
                    response.mustCall -> {
                        val msg = response.error?.visible ?: return
                        mvpView?.showMessage(msg) ?: return
                    }
                    else -> return
                }
            }

            else -> {
                // The status type picks the view callback. Because success is compared with ==
                // true, a null success counts as false; for example, ADD with success null calls
                // setEmptyState(false).
                when (response.invoiceStatus) {
                    InvoiceStatusType.ADD -> mvpView?.setEmptyState(response.invoiceStatus?.success == true) ?: return
                    InvoiceStatusType.EDIT -> mvpView?.setButtonEnabled(response.invoiceStatus?.success == true) ?: return
                    InvoiceStatusType.DELETE -> mvpView?.onInvoiceDeleted(response.invoiceStatus?.success == true) ?: return
                    else -> return
                }
            }
        }
    }

    private val afmDataResult = Observer<AfmDataResponse> { response ->
        handleAfmDataResponse(response)
    }

    /**
     * This uses the same order of checks as handleInvoiceResponse. On success, invoiceData is
     * handed to showInvoice.
     */
    private fun handleAfmDataResponse(response: AfmDataResponse) {
        when {

            response.needsManualLogin -> mvpView?.onViewDetached() ?: return

            response.containsError -> {
                when {
                    response.mustCall -> {
                        val msg = response.error?.visible ?: return
                        mvpView?.showMessage(msg) ?: return
                    }
                    else -> return
                }
            }

            else -> {
                mvpView?.showInvoice(response.invoiceData) ?: return
            }
        }
    }

    /**
     * If this request fails, handleInvoiceStatusState matches it as an AddInvoiceRequest and can
     * retry it after sign-in.
     */
    fun addInvoice(invoice: Invoice) {
        val request = AddInvoiceRequest(invoice)
        invoicesRepo.load(context, request)
    }

    /**
     * All the retry paths use this method. It wraps the action in an AuthCallback and loads it
     * through the auth repository.
     */
    fun runWithAuth(function: () -> Unit) {
        val request = AuthCallback(function)
        authRepo.load(context, request)
    }

    fun deleteInvoice(invoice: Invoice) {
        val request = DeleteInvoiceRequest(invoice)
        invoicesRepo.load(context, request)
    }

    fun editInvoice(invoice: Invoice) {
        val request = EditInvoiceRequest(invoice)
        invoicesRepo.load(context, request)
    }

    /**
     * These three getters expose each repository's state. onCleared disposes that state.
     */
    fun getInvoiceState() = invoicesRepo.getState()

    fun getAuthState() = authRepo.getState()

    fun getAfmState() = afmRepo.getState()

    /**
     * The VAT string is wrapped twice, first in InvoiceVatRequest and then in AfmSearchRequest. On
     * failure, applyVatFromInvoice reads it back from that structure.
     */
    fun updateVat(vat: String) {
        val request = AfmSearchRequest(InvoiceVatRequest(vat))
        afmRepo.load(context, request)
    }

    /**
     * All three repository states are disposed before the base class clears.
     */
    override fun onCleared() {
        getInvoiceState().dispose.invoke()
        getAfmState().dispose.invoke()
        getAuthState().dispose.invoke()
        super.onCleared()
    }

}
