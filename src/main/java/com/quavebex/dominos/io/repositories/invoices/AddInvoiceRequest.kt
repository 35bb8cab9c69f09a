/*
 * Carries an invoice for InvoiceRepository2 to add through the API.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice

class AddInvoiceRequest(val invoice: Invoice) : InvoiceRequest()
