/*
 * Counts a progress bar up from 0 to targetPoints, one step every 80 ms on the main thread, while
 * an indicator shows the count and slides over the bar's filled end. setup() sets the max and the
 * total label, starts the progress layer's animation, and begins counting after layout. stop()
 * cancels the pending ticks.
 */
package app.points

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import com.quavebex.dominos.R

class PointsProgress(
    private val activity: FragmentActivity,
    private val progressBar: ProgressBar,
    private val indicatorLayout: ViewGroup,
    private val totalPointsText: TextView,
    private val maxPoints: Int,
    private val targetPoints: Int
) {

    private val handler = Handler(Looper.getMainLooper())
    private var progress = 0

    /**
     * The !! throws during construction if indicatorLayout has no tv_points_indicator view.
     */
    private val pointsText: TextView = indicatorLayout.findViewById<TextView>(R.id.tv_points_indicator)!!

    private fun startCounting() {
        progress = 0
        progressBar.progress = 0

        val runnable = object : Runnable {
            override fun run() {
                // With targetPoints 3, this runs three ticks and then stops posting itself again;
                // with a targetPoints of 0 or less, the count never moves past 0.
                if (progress < targetPoints) {
                    progressBar.progress = ++progress
                    displayProgress(progress)
                    handler.postDelayed(this, 80)
                }
            }
        }
        handler.post(runnable)
    }

    fun stop() {
        // A null token removes every callback and message posted to this handler, which ends the
        // count.
        handler.removeCallbacksAndMessages(null)
    }

    private fun startDrawableAnimation() {
        // If the progress drawable is not a LayerDrawable, or its progress layer is not an
        // AnimationDrawable, no animation starts.
        val layerDrawable = progressBar.progressDrawable as? LayerDrawable ?: return
        val progressLayer = layerDrawable.findDrawableByLayerId(android.R.id.progress)
        if (progressLayer is AnimationDrawable) {
            progressLayer.start()
        }
    }

    private fun displayProgress(currentProgress: Int) {
        pointsText.text = currentProgress.toString()
        indicatorLayout.post { positionIndicator(currentProgress) }
    }

    // Centers the indicator over the current progress position, clamped to the bar's range.
    private fun positionIndicator(currentProgress: Int) {
        // For example: bar width 600, padding 20 on each side, max 100, progress 25, indicator
        // width 80. Then progressWidth is 560, progressPx is 140, unclampedX is 20 + 140 - 40 =
        // 120, and the range is 0..480. At progress 0, unclampedX is -20, which is clamped to 0.
        val progressWidth = progressBar.width - progressBar.paddingStart - progressBar.paddingEnd
        val textWidth = indicatorLayout.width
        val progressPx = if (progressBar.max > 0) {
            ((currentProgress * progressWidth).toFloat() / progressBar.max).toInt()
        } else {
            0
        }

        val halfTextWidthPx = textWidth / 2

        val maxX = progressWidth - textWidth
        // If the indicator is at least as wide as the track, it keeps its current x.
        if (maxX <= 0) return

        val unclampedX = progressBar.paddingStart + progressPx - halfTextWidthPx
        val clampedX = unclampedX.coerceIn(0, maxX)

        indicatorLayout.x = clampedX.toFloat()
    }

    fun setup() {
        progressBar.max = maxPoints
        totalPointsText.text = maxPoints.toString()

        startDrawableAnimation()

        // Widths are 0 until the first layout pass, so counting waits for it; a bar already laid
        // out (a later result) counts at once, as no further layout pass may come.
        progressBar.doOnLayout {
            // Places the indicator for the current count (0 the first time) before the first tick.
            displayProgress(progress)
            startCounting()
        }
    }
}
