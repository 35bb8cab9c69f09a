package com.quavebex.dominos.io.repositories.game

/**
 * Root of the argument types that GameRepository is meant to accept.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class GameRequestArgs(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
