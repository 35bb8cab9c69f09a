/*
 * Names the invoice operation a response answers; only GET has a true success flag.
 */
package com.quavebex.dominos.io.models.basket

enum class InvoiceStatusType(var success: Boolean) {
    GET(true),
    ADD(false), EDIT(false), DELETE(false)
}
