/*
 * Grid layout manager that can recompute its span count before laying out children, dividing the
 * space along its orientation by a fixed item width.
 */
package com.quavebex.dominos.custom.recyclerview.managers

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class CenteredGridLayoutManager protected constructor() : GridLayoutManager(null,1) {
    private var itemWidth = 0
    private var needsSpanUpdate = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = width
        val height = height

        if (needsSpanUpdate && itemWidth > 0 && width > 0 && height > 0) {
            val availableSpace =
                if (orientation == VERTICAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
            // Example: 1000 px of space and 300 px items give 3 spans. Space narrower than one
            // item still gives 1.
            spanCount = max(1, availableSpace / itemWidth)
            needsSpanUpdate = false
        }

        super.onLayoutChildren(recycler, state)
    }
}
