/*
 * Checks that a menu Rule turns its payment_methods flags into checkout's payment variations.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.GsonBuilder
import com.quavebex.dominos.io.models.basket.PaymentVariations
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment methods that checkout offers come from the menu's rules. */
class PaymentRulesTest {
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    @Test
    fun checkoutListsTheMenusMethodsInFixedOrderWithTheCardNamedAfterItsProvider() {
        // The JSON lists paypal first, yet the result starts with cash, so the order comes from
        // the code and not from the input. mobile_pos is false and is left out, and credit_card
        // shows up as EVERYPAY.
        val rule = gson.fromJson(
            """{"allow_change":true,"payment_methods":{"paypal":true,"credit_card":true,"cash":true,"mobile_pos":false}}""",
            Rule::class.java
        )
        // this build's card provider is EveryPay
        assertEquals(
            listOf(PaymentVariations.CASH, PaymentVariations.EVERYPAY, PaymentVariations.PAYPAL),
            rule.availablePaymentMethods().map { it.paymentMethod }
        )
        // no payment_methods block: nothing to offer
        assertEquals(emptyList<Any>(), gson.fromJson("{}", Rule::class.java).availablePaymentMethods())
    }
}
