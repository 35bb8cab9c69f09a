package com.quavebex.dominos.io.repositories.profile.card

/**
 * Request types accepted by CardRepository; the subclass picks the payment call.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class CardArgs(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
