/*
 * Lists payment options with keys; CREDIT_CARD and ADYEN share "cc", so keys are not unique.
 */
package com.quavebex.dominos.io.models.basket

enum class PaymentVariations(val key: String) {

    CASH("cash"),
    CREDIT_CARD("cc"),
    PAYPAL("paypal"),
    ADYEN("cc"),
    POS("POS"),
    LIBRA("libra"),
    EVERYPAY("everypay"),
    JCC("jcc"),
}
