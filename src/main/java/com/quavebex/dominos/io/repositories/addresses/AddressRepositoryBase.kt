package com.quavebex.dominos.io.repositories.addresses

/**
 * Sealed, so its subclasses can only be declared in this package and module.
 */
sealed class AddressRepositoryBase
