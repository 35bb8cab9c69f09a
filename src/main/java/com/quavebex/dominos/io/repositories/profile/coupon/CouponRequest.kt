package com.quavebex.dominos.io.repositories.profile.coupon

/**
 * Sealed root of coupon requests; every subclass needs a branch in CouponRepository.
 */
sealed class CouponRequest
