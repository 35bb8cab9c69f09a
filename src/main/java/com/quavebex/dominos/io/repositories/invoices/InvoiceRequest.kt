package com.quavebex.dominos.io.repositories.invoices

/**
 * Input type for InvoiceRepository2.fetch; each subclass needs its own branch in
 * runInvoiceRequest.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class InvoiceRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
