package com.quavebex.dominos.io.repositories.addresses.stores

/**
 * Sealed base for store requests; the repository chooses the endpoint by subtype.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class StoreRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
