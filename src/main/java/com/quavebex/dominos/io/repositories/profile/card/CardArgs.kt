package com.quavebex.dominos.io.repositories.profile.card

/**
 * Request types accepted by CardRepository; the subclass picks the payment call.
 */
sealed class CardArgs
