package com.quavebex.dominos.io.repositories.banners

/**
 * Sealed, so every subclass must be in this package and module.
 */
sealed class BannersArgsBase
