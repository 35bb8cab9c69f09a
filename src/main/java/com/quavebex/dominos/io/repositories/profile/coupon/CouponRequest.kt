package com.quavebex.dominos.io.repositories.profile.coupon

/**
 * Root of coupon requests; every subclass needs a branch in CouponRepository.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class CouponRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
