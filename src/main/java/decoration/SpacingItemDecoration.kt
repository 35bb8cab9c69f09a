/*
 * Each row gets extra space below it equal to the height, and onDraw fills exactly that space with
 * the colour, so the gap and the line match.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of the given colour and height (in dp) between a list's rows, written from its callers
 * (the country-code and address-search lists).
 */
class SpacingItemDecoration(context: Context, @ColorInt color: Int, height: Float) : RecyclerView.ItemDecoration() {

    /**
     * Converted from dp to pixels once, with the device's density; for example, 1 dp on a
     * density-3 screen is 3 px.
     */
    private val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.resources.displayMetrics)
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row, the last one included, gets this space at its bottom.
        outRect.set(0, 0, 0, heightPx.toInt())
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The line spans the list inside its left and right padding, from the row's bottom
            // down by the height. Only the children currently laid out are drawn.
            canvas.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(), child.bottom + heightPx, paint)
        }
    }
}
