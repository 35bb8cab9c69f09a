/*
 * Carries the ReorderRequest that HistoryRepository2 forwards to ApiInterface.reorder.
 */
package com.quavebex.dominos.io.repositories.history

import com.quavebex.dominos.io.models.history.ReorderRequest

open class ReorderArgs(val reorderRequest: ReorderRequest) : HistoryArgs()
