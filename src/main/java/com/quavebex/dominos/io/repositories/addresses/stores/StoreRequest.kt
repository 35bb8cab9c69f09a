package com.quavebex.dominos.io.repositories.addresses.stores

/**
 * Sealed base for store requests; the repository chooses the endpoint by subtype.
 */
sealed class StoreRequest()
