package com.quavebex.dominos.io.repositories.loyalty

/**
 * Has no subclasses, so no LoyaltyRequest value can match a branch in LoyaltyRepository.request.
 */
sealed class LoyaltyRequest {

}
