/*
 * Wraps an InvoiceVatRequest for AfmSearchRepository's search branch.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.InvoiceVatRequest

class AfmSearchRequest(val invoiceVatRequest: InvoiceVatRequest) : SearchRequest()
