package com.quavebex.dominos.io.repositories.main

/**
 * Root of the requests AuthRepository and CarryOutRepository take. Not sealed: MainRepositoryBase
 * (Java) extends it and passes null for the unused constructor argument.
 */
abstract class MainBase(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
