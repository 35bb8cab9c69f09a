/*
 * Scrolls one child of each page at half speed, producing a parallax.
 */
package app.transformers

import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages a carousel with a parallax: the view with the given id inside each page moves at half the
 * page's speed.
 */
class PageTransformer(@IdRes private val viewId: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // At position 1 on a 1080-pixel page, the view shifts −540, half the page's offset. At 0
        // it sits unshifted. A page without the view is left alone.
        page.findViewById<View>(viewId)?.translationX = -position * page.width / 2f
    }
}
