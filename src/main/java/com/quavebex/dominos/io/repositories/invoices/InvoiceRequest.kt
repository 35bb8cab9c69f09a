package com.quavebex.dominos.io.repositories.invoices

/**
 * Input type for InvoiceRepository2.fetch; each subclass needs its own branch in
 * runInvoiceRequest.
 */
sealed class InvoiceRequest
