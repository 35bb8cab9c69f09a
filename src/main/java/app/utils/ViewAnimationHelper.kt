package app.utils

import android.graphics.drawable.AnimationDrawable
import android.widget.TextView
import java.util.concurrent.ConcurrentHashMap

object ViewAnimationHelper {

    /**
     * Keys are the views themselves, so a view stays referenced here until stopAll or
     * stopAnimation removes it.
     */
    private val animatedViews = ConcurrentHashMap<TextView, Boolean>()

    /**
     * Verifica si una vista es segura para animar
     */
    private fun isViewReady(view: TextView): Boolean {
        return try {
            view.isAttachedToWindow &&
                    view.background != null &&
                    view.context != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Inicia la animación de forma segura
     */
    private fun startAnimation(view: TextView) {
        try {
            // A view that is detached or has no background is skipped and is not recorded, so
            // stopAll will not touch it.
            if (!isViewReady(view)) return
            (view.background as? AnimationDrawable)?.apply {
                start()
                animatedViews[view] = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Agrega una animación para una vista con verificación robusta
     */
    fun scheduleAnimation(textView: TextView) {
        // Posting defers the start until the view has been laid out and attached; starting it
        // directly would often fail the readiness check.
        textView.post { startAnimation(textView) }
    }

    /**
     * Detiene todas las animaciones con verificación robusta
     */
    fun stopAll() {
        try {
            // Iterating a ConcurrentHashMap while stopAnimation removes entries does not throw.
            animatedViews.forEach { (view, _) ->
                stopAnimation(view)
            }
            // Clearing also drops views that were skipped by stopAnimation because they had become
            // detached.
            animatedViews.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Detiene una animación de forma segura
     */
    private fun stopAnimation(view: TextView) {
        try {
            if (!isViewReady(view)) return
            (view.background as? AnimationDrawable)?.stop()
            animatedViews.remove(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
