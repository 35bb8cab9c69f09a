/*
 * Carries the invoice that InvoiceRepository2 sends as an edit.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice

class EditInvoiceRequest(val invoice: Invoice) : InvoiceRequest()
