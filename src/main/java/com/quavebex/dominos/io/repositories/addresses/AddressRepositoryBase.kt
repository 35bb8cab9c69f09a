package com.quavebex.dominos.io.repositories.addresses

/**
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class AddressArgsBase(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
