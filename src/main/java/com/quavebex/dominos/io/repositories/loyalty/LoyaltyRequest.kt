package com.quavebex.dominos.io.repositories.loyalty

/**
 * Has no subclasses, so no LoyaltyRequest value can match a branch in LoyaltyRepository.request.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class LoyaltyRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null) {

}
