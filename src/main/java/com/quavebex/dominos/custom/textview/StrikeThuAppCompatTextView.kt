/*
 * Text view whose text is always drawn struck through, because every draw adds the platform
 * strike-through paint flag after the text is drawn. At construction a color and stroke width are
 * resolved into a separate Paint, using the styled color attribute if it is set and a default
 * color otherwise.
 */
package com.quavebex.dominos.custom.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.styleables.StyleableIds
import com.quavebex.dominos.R

class StrikeThuAppCompatTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private var strikePaint: Paint? = null
    private var strikeColor = 0

    private var colorResId: Int? = null

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.STRIKE_THU_TEXT_VIEW).apply {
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
        // The flag is added after super.onDraw, so the draw that first adds it runs without it.
        // Nothing here ever clears it, so later draws keep it.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
