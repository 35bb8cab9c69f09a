/*
 * Maps remote-config provider flags to a PaymentVariations value for Rule's card entry.
 */
@file:JvmName("RuleKt")

package com.quavebex.dominos.io.models.menu

import com.quavebex.dominos.io.models.basket.PaymentVariations
import app.utils.FeatureFlags.RemoteConfigHolder

// Card payment variation used by the active payment provider.
internal fun getNameOfCreditCard() = when {
    // Checks run in order, so when several flags are true the first wins.
    RemoteConfigHolder.isEveryPay -> PaymentVariations.EVERYPAY
    RemoteConfigHolder.isJcc -> PaymentVariations.JCC
    RemoteConfigHolder.isLibra -> PaymentVariations.LIBRA
    else -> PaymentVariations.CREDIT_CARD
}
