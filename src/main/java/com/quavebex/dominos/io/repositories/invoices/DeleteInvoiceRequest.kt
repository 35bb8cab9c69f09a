/*
 * Carries the invoice that InvoiceRepository2 deletes through the API.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice

class DeleteInvoiceRequest(val invoice: Invoice) : InvoiceRequest()
