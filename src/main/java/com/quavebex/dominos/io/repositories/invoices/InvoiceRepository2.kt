/*
 * Performs the customer invoice operations through the API: listing, adding, editing and deleting.
 * fetch narrows the untyped request to InvoiceRequest. runInvoiceRequest then branches on the
 * request's runtime type and awaits the matching call. It checks the response in a fixed order:
 * login needed first, then success, otherwise an exception. Successful changes are tagged with an
 * InvoiceStatusType.
 */
package com.quavebex.dominos.io.repositories.invoices

import android.content.Context

import basket.OrderState
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.InvoiceStatusType
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class InvoiceRepository2(private val apiRepository: ApiInterface, val menuController: OrderState) : CoroutineLiveDataRepository() {
    /**
     * A null request, or one that is not an InvoiceRequest, makes this cast throw before any API
     * call.
     */
    override suspend fun fetch(context: Context, request: Any?): InvoiceResponse = runInvoiceRequest(context, request as InvoiceRequest)

    @Suppress("RedundantSuspendModifier")
    protected suspend fun runInvoiceRequest(context: Context, request: InvoiceRequest) = coroutineScope {
        // Branches test concrete types, so an InvoiceRequest subclass without its own branch
        // reaches the final else and throws.
        when (request) {
            is InvoiceRepository -> {
                val invoicesResponse =
                    apiRepository.getCustomerInvoicesAsync().await()
                when {
                    // Login flags are checked before isSuccess, so a response that needs a login
                    // comes back as is, without an exception, even when it also reports failure.
                    invoicesResponse.needsManualLogin || invoicesResponse.needsAutoLogin -> invoicesResponse
                    invoicesResponse.isSuccess() -> {
                        // The first commit handed the invoices to OrderState.setProducts, which takes
                        // products; OrderState keeps no invoices, so the response alone carries them.
                        invoicesResponse
                    }
                    else -> throw IllegalArgumentException(invoicesResponse.error?.visible ?: "Unknown")
                }
            }
            is AddInvoiceRequest -> {
                val addInvoiceResponse =
                    apiRepository.addCustomerInvoiceAsync(request.invoice).await()
                when {
                    addInvoiceResponse.needsManualLogin || addInvoiceResponse.needsAutoLogin -> addInvoiceResponse
                    addInvoiceResponse.isSuccess() -> {
                        // The success flag lives on the shared InvoiceStatusType.ADD constant, not
                        // on this response. Every reader of ADD therefore sees true from now on,
                        // and nothing here sets it back to false.
                        InvoiceStatusType.ADD.success = true
                        // All branches return InvoiceResponse, so this tag is what tells the
                        // caller that an add finished rather than an edit or a delete.
                        addInvoiceResponse.invoiceStatus = InvoiceStatusType.ADD
                        addInvoiceResponse
                    }
                    else -> {
                        // The server's visible error text becomes the message; "Unknown" is used
                        // when there is no error or no visible text.
                        throw IllegalArgumentException(addInvoiceResponse.error?.visible ?: "Unknown")
                    }
                }
            }
            is EditInvoiceRequest -> {
                val editInvoiceResponse =
                    apiRepository.editCustomerInvoiceAsync(request.invoice).await()
                when {
                    editInvoiceResponse.needsManualLogin || editInvoiceResponse.needsAutoLogin -> editInvoiceResponse
                    editInvoiceResponse.isSuccess() -> {
                        InvoiceStatusType.EDIT.success = true
                        editInvoiceResponse.invoiceStatus = InvoiceStatusType.EDIT
                        editInvoiceResponse
                    }
                    else -> throw IllegalArgumentException(editInvoiceResponse.error?.visible ?: "Unknown")
                }
            }
            is DeleteInvoiceRequest -> {
                val deleteInvoiceResponse =
                    apiRepository.deleteCustomerInvoiceAsync(request.invoice).await()
                when {
                    deleteInvoiceResponse.needsManualLogin || deleteInvoiceResponse.needsAutoLogin -> deleteInvoiceResponse
                    deleteInvoiceResponse.isSuccess() -> {
                        InvoiceStatusType.DELETE.success = true
                        deleteInvoiceResponse.invoiceStatus = InvoiceStatusType.DELETE
                        deleteInvoiceResponse
                    }
                    else -> throw IllegalArgumentException(deleteInvoiceResponse.error?.visible ?: "Unknown")
                }
            }
            else -> throw IllegalArgumentException("Illegal argument for InvoiceRequest")
        }
    }
}
