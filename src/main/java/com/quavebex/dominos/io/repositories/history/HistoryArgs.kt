package com.quavebex.dominos.io.repositories.history

/**
 * Root of the argument types that HistoryRepository2 dispatches on.
 */
sealed class HistoryArgs
