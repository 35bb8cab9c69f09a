package com.quavebex.dominos.io.repositories.banners

/**
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class BannersArgsBase(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
