/*
 * Checkbox whose label can be struck through on demand. Setting shouldStrikeThrough redraws the
 * view, and each draw then sets or clears the platform strike-through paint flag to match. At
 * construction a color and stroke width are resolved into a separate Paint, using the styled color
 * attribute if it is set and a default color otherwise.
 */
package com.quavebex.dominos.custom.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.styleables.StyleableIds
import com.quavebex.dominos.R

class StrikeThuAppCompatCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {

    private var strikePaint: Paint? = null
    var shouldStrikeThrough: Boolean = false
        set(value) {
            field = value
            // The flag itself changes in onDraw, so the invalidate call is what carries the new
            // value through.
            invalidate()
        }
    private var strikeColor = 0

    private var colorResId: Int? = null

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.STRIKE_THU_CHECK_BOX).apply {
            // 0 means the attribute is not set, so the default color is used
            colorResId = getResourceId(0, 0).takeIf { it != 0 }
            recycle()
        }
        initPaint(context)
    }

    private fun initPaint(context: Context) {
        // The attribute has already been read at this point, so colorResId holds either that
        // resource or null.
        strikeColor = ContextCompat.getColor(context, colorResId?:R.color.textColor1)
        strikePaint = Paint().apply {
            color = strikeColor
            strokeWidth = resources.getDimension(R.dimen._2sdp)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The flag is changed after super.onDraw has drawn the label, so the draw that applies a
        // change still uses the old flags.
        paintFlags = if (shouldStrikeThrough) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

    }
}
