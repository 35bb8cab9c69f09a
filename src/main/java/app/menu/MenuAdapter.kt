/*
 * Shows combo offers in a list, loading each image with Glide and filling in the title and
 * description text. Clicks are exposed as RxJava subjects: the action button emits the bound
 * combo, and when the order state is ready the whole row emits true on the offer subject.
 * Readiness is read at bind time, so a row reflects a change only when it is rebound.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.setThrottledClick
import app.adapters.BaseRecyclerAdapter
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import app.binding.ItemDetailBinding3 as ListItemOfferMenuBinding
import com.quavebex.dominos.io.models.menu.Combo
import io.reactivex.subjects.PublishSubject

class MenuAdapter(val menuController: OrderState) : BaseRecyclerAdapter() {
    val comboClickSubject = PublishSubject.create<Combo>()
    val offerClickSubject = PublishSubject.create<Boolean>()

    /**
     * Every view type gets the same combo holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ComboViewHolder(
            ListItemOfferMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ComboViewHolder(override val binding: ListItemOfferMenuBinding) :
        BaseViewHolder(binding) {
        override fun bind(item: Any?, position: Int) {
            // The cast accepts null, so a missing item binds as a row with no text and the
            // placeholder image.
            bindCombo(item as Combo?, position)
        }

        fun bindCombo(combo: Combo?, position: Int) {
            // Disk and memory caching are both off, so each bind fetches the image again.
            Glide.with(itemView.context)
                .load(combo?.imageUrl)
                .placeholder(R.drawable.ic_menu_item)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.leadingIcon)

            binding.valueText.text = combo?.title
            binding.titleText.text = combo?.description

            (binding.actionButton).apply {
                // INVISIBLE keeps the button's space in the layout, so the row has the same size
                // either way.
                visibility = if (menuController.isReady()) View.INVISIBLE else View.VISIBLE
            }.setThrottledClick {
                // With a null combo the click does nothing.
                combo?.let { comboClickSubject.onNext(it) }
            }

            // The row listener is set only in this case. When the state is not ready, only the
            // button emits.
            if (menuController.isReady()) {
                itemView.setThrottledClick {
                    offerClickSubject.onNext(true)
                }
            }
        }
    }
}
