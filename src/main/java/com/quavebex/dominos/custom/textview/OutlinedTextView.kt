/*
 * Text view that draws its text centered, with a colored outline, a shadow on the outline and a
 * separate fill color. The inherited text color is made transparent, and onDraw paints the string
 * twice with two private Paints, outline first and then fill. Colors, stroke width and shadow come
 * from styled attributes when present, with dp-based defaults otherwise. The setters can change
 * them later, and each setter redraws.
 */
package com.quavebex.dominos.custom.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.styleables.StyleableIds

class OutlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Text size is copied from the view at construction, and setTextSize keeps both paints in step
     * after that.
     */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.color = ContextCompat.getColor(context, android.R.color.white)
        this.textSize = this@OutlinedTextView.textSize
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        this.color = ContextCompat.getColor(context, android.R.color.holo_blue_dark)
        this.strokeWidth = dpToPx(2.5f)
        this.textSize = this@OutlinedTextView.textSize
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs,
                StyleableIds.OUTLINED_TEXT_VIEW, defStyleAttr, 0)

            // Each index is the position of an attribute in the OUTLINED_TEXT_VIEW array, so the
            // array order decides which value each read gets.
            try {
                // Outline attributes
                strokePaint.color = typedArray.getColor(0,
                    ContextCompat.getColor(context, android.R.color.holo_blue_dark))
                strokePaint.strokeWidth = typedArray.getDimension(1, dpToPx(2.5f))

                // Fill attributes
                fillPaint.color = typedArray.getColor(6,
                    ContextCompat.getColor(context, android.R.color.white))

                // Shadow attributes
                strokePaint.setShadowLayer(
                    typedArray.getDimension(5, dpToPx(2f)), // radius
                    typedArray.getDimension(3, dpToPx(1f)), // dx
                    typedArray.getDimension(4, dpToPx(1f)), // dy
                    typedArray.getColor(2, 0x33000000) // color
                )
            } finally {
                typedArray.recycle()
            }
        } else {
            // Without attributes, the shadow gets the same defaults the attribute branch falls
            // back to.
            strokePaint.setShadowLayer(dpToPx(2f), dpToPx(1f), dpToPx(1f), 0x33000000)
        }

        // All visible text comes from the two paints in onDraw, not from the inherited text color.
        setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        // Use software rendering
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        // onDraw does not call super, so drawText puts the string on one line at the view's
        // center, without wrapping, padding or gravity.
        val text = text.toString()
        val x = width / 2f
        // Subtracting the average of descent and ascent moves the baseline so the glyphs sit
        // vertically centered. For example, height 100, ascent −30 and descent 10 give y = 50 + 10
        // = 60.
        val y = height / 2f - ((fillPaint.descent() + fillPaint.ascent()) / 2f)

        fillPaint.textAlign = Paint.Align.CENTER
        strokePaint.textAlign = Paint.Align.CENTER

        // Outline first, then the fill on top
        canvas.drawText(text, x, y, strokePaint)
        canvas.drawText(text, x, y, fillPaint)
    }

    fun setOutlineColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setOutlineWidth(width: Float) {
        // This value is taken in dp and converted, while the attribute value read in init is
        // already in pixels.
        strokePaint.strokeWidth = dpToPx(width)
        invalidate()
    }

    fun setTextFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // super.setTextSize treats size as sp, so the paints read back the converted pixel value
        // from textSize.
        fillPaint.textSize = textSize
        strokePaint.textSize = textSize
        invalidate()
    }
}
