package com.quavebex.dominos.io.repositories.profile.address

/**
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class ProfileAddressRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
