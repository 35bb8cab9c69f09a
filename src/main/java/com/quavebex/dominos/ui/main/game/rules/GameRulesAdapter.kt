/*
 * Shows a list of drawable resource ids as images, loading each one through Glide into an
 * image-only row with a placeholder until it is ready.
 */
package com.quavebex.dominos.ui.main.game.rules

import app.adapters.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quavebex.dominos.R
import app.binding.ImageOnlyBinding as ItemListGameRulesBinding

class GameRulesAdapter : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemListGameRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RuleViewHolder(binding)
    }

    inner class RuleViewHolder(binding: ItemListGameRulesBinding) : BaseViewHolder(binding) {

        override fun bind(item: Any?, position: Int) {
            // Items must be Int resource ids or null; any other type makes this cast throw
            // ClassCastException.
            bindImage(item as Int?, position)
        }

        fun bindImage(resId: Int?, position: Int) {
            with(itemView) {
                // With a null id no load is started and the image view keeps whatever it showed
                // before.
                resId?.run {
                    val b = binding as ItemListGameRulesBinding
                    // The drawable is resolved on the calling thread and handed to Glide as a
                    // ready Drawable, with no transformation or animation applied.
                    Glide.with(context)
                        .load(context.resources.getDrawable(resId, null))
                        .placeholder(R.drawable.shape_dynamic_place_holder_starters_half_and_half)
                        .dontAnimate()
                        .dontTransform()
                        .into(b.imageView)
                }
            }
        }
    }
}
