/*
 * RecyclerView that lays items out in a grid and centers the columns. The column count follows the
 * adapter's item count. At construction it reads the columnWidth attribute and installs its own
 * grid layout manager with one span. On each measure it picks a span count from 1 to 4. The inner
 * manager then reports left and right padding worked out from the measured width, the column width
 * and that span count.
 */
package com.quavebex.dominos.custom.recyclerview.autofit

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class AutofitRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * -1 means no column width was given. In that case onMeasure leaves the span count at 1 and
     * the padding falls back to the view's own.
     */
    private var columnWidth = -1

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.columnWidth)).run {
                columnWidth = getDimensionPixelSize(0, -1)
                recycle()
            }
        }

        gridLayoutManager = CenteredGridLayoutManager(this.context, 1)
        layoutManager = gridLayoutManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            val itemCount = adapter?.itemCount ?: 0
            // Example: 5 or more items give 4 spans, 3 give 3, 2 give 2, and 0 or 1 give 1.
            val spanCount = when {
                itemCount > 3 -> 4
                itemCount == 3 -> 3
                itemCount > 1 -> 2
                else -> 1
            }
            gridLayoutManager?.spanCount = spanCount
        }
    }

    inner class CenteredGridLayoutManager(
        context: Context,
        spanCount: Int
    ) : GridLayoutManager(context, spanCount) {
        override fun getPaddingLeft(): Int {
            // Left padding mirrors the computed right padding, so both sides get the same gap.
            return paddingRight
        }

        override fun getPaddingRight(): Int {
            val recyclerWidth = columnWidth * spanCount
            // When the columns already fill or overflow the measured width, the view's real
            // padding is used unchanged.
            return if (columnWidth <= 0 || recyclerWidth >= measuredWidth) {
                super.getPaddingRight()
            } else {
                // With a remainder of 1 half the leftover width goes to the right padding;
                // otherwise it is split by spanCount + 1. Example: width 1000, columns 200 × 4 =
                // 800 gives (1000 − 800) / 5 = 40.
                if (itemCount.rem(3) == 1) {
                    (measuredWidth - recyclerWidth) / 2
                } else {
                    ((measuredWidth.toFloat() / (spanCount + 1)) - (recyclerWidth.toFloat() / (spanCount + 1))).roundToInt()
                }
            }
        }
    }
}
