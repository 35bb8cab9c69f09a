package com.quavebex.dominos.io.repositories.history

/**
 * Root of the argument types that HistoryRepository2 dispatches on.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class HistoryArgs(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
