/*
 * Tints an AppCompatImageView from a color resource through ImageViewCompat and can also start a
 * looping blink animation.
 */
package ext.widget

import android.content.Context
import com.quavebex.dominos.R
import android.content.res.ColorStateList
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun AppCompatImageView.tintAndAnimate(context: Context, colorTintRes: Int, animate: Boolean) {
    val color = ContextCompat.getColor(context, colorTintRes)
    val colorStateList = ColorStateList.valueOf(color)
    ImageViewCompat.setImageTintList(this, colorStateList)
    // When animate is false, the tint still changes and any animation already running is left
    // alone.
    if (animate) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.blink_anim_infinite)
        this.startAnimation(anim)
    }
}
