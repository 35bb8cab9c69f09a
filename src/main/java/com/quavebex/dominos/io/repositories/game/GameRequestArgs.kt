package com.quavebex.dominos.io.repositories.game

/**
 * Root of the argument types that GameRepository is meant to accept.
 */
sealed class GameRequestArgs
