/*
 * Gives a MaterialCardView rounded top corners and square bottom corners by clipping it to a
 * custom outline, which is set up once at construction.
 */
package com.quavebex.dominos.custom.cardview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.card.MaterialCardView
import com.quavebex.dominos.R
import ext.context.dimenToPixels

class RoundedTopMaterialCardView(
    context: Context?,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    init {
        applyRoundedOutline()
    }

    private fun applyRoundedOutline() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The rectangle runs past the bottom edge by the same amount as the corner radius,
                // so the lower rounded corners fall outside the view and only the top corners
                // appear rounded.
                outline?.setRoundRect(0,0,view?.width ?: 0, (view?.height ?: 0) + context.dimenToPixels(R.dimen.padding_20dp).toInt(),context.dimenToPixels(R.dimen.padding_20dp))
            }
        }
        // Clipping to the outline makes the content take the rounded shape as well.
        clipToOutline = true
    }
}
