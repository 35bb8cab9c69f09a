/*
 * Converts pixels to dp by dividing by densityDpi/160, so 300 px at 480 dpi gives 100 dp.
 */
package app.utils

import android.content.Context

abstract class DensityUtils {

    companion object {
        fun pxToDp(px: Int, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return px / (metrics.densityDpi / 160f)
        }
    }

}
