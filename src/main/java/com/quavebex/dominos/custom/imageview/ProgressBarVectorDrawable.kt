/*
 * ImageView that plays an animated vector drawable in an endless loop, as a progress indicator.
 * The constructor reads the src attribute and passes it to setImageResource. That method builds an
 * AnimatedVectorDrawableCompat from the same resource, shows it, and starts it with an end
 * callback that starts it again. If create returns null, the plain image set by the super call
 * stays in place.
 */
package com.quavebex.dominos.custom.imageview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

@SuppressLint("AppCompatCustomView")
class ProgressBarVectorDrawable : ImageView {

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val attributes = intArrayOf(android.R.attr.src)
        context.obtainStyledAttributes(attrs, attributes).apply {
            val resourceId = getResourceId(0, 0)
            // A resource id of 0 means src is absent, so nothing is loaded.
            if (resourceId > 0)
                setImageResource(resourceId)
        }.recycle()
    }

    private fun startAnimatedDrawable(animatedDrawable: AnimatedVectorDrawableCompat) {
        // Each call to setImageResource creates a new drawable instance and registers a fresh
        // callback on it.
        animatedDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // The restart is posted to the view's queue instead of being called inside the end
                // notification, so the drawable finishes its end handling before it starts again.
                post {
                    animatedDrawable.start()
                }
            }
        })

        animatedDrawable.start()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        AnimatedVectorDrawableCompat.create(context, resId)?.apply {
            setImageDrawable(this)
            startAnimatedDrawable(this)
        }
    }
}
