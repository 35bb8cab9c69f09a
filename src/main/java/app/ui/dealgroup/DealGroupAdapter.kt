/*
 * Shows combo deals as checkable rows where at most one combo ends up selected, and reports the
 * chosen combo on selectionSubject. Each bind decides the checkbox from the combo's isSelected and
 * preSelected flags, dropping a preselection once any combo has been chosen. Row and checkbox
 * clicks share one path: clear every flag, mark the tapped combo, emit it, then refresh the whole
 * list. The flags live on the Combo objects themselves, so the adapter's items carry the selection
 * state.
 */
package app.ui.dealgroup

import app.adapters.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.setThrottledClick
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Combo
import app.binding.ItemOptionBinding2 as ListItemDealGroupBinding
import io.reactivex.subjects.PublishSubject

class DealGroupAdapter(
    private val menuController: OrderState
) : BaseRecyclerAdapter() {

    /**
     * Emits on every click and also every time a selected or preselected row is bound, so the same
     * combo can arrive many times.
     */
    val selectionSubject = PublishSubject.create<Any>()

    /**
     * Reads the adapter's current items on each access, assuming every item is a Combo or null.
     */
    @Suppress("UNCHECKED_CAST")
    private val combos: List<Combo?>
        get() = getItems() as List<Combo?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.BaseViewHolder {
        val binding = ListItemDealGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DealViewHolder(binding)
    }

    /**
     * Declared inner so it can reach the adapter's combos and selectionSubject.
     */
    inner class DealViewHolder(itemView: ListItemDealGroupBinding) : BaseRecyclerAdapter.BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindCombo(item as Combo?, position)
        }

        fun bindCombo(combo: Combo?, position: Int) {
            val context = itemView.context
            val adapter = this@DealGroupAdapter

            val binding = binding as ListItemDealGroupBinding

            // Load the combo image
            Glide.with(context).load(combo?.imageUrl)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .into(binding.iconImage)

            // Set labels
            binding.hintText.text = combo?.title
            binding.labelText.text = combo?.description

            // Checked when the combo is selected or preselected
            val checkBox = binding.checkBox
            // Once a combo has been explicitly chosen, a preselection stops counting; for example,
            // with A preselected and B chosen, rebinding A unchecks it.
            if (hasSelection()) combo?.preSelected = false
            checkBox.isChecked = combo?.isSelected == true || combo?.preSelected == true

            // Binding alone emits here, so scrolling a selected row back into view reports it
            // again.
            if (combo?.preSelected == true || combo?.isSelected == true) {
                adapter.selectionSubject.onNext(combo) // Notify that deal is selected
            }

            // Clicking the checkbox => same logic as clicking the root view
            checkBox.setThrottledClick {
                // The checkbox and the row run identical handlers, so tapping either one behaves
                // the same way.
                onCheckClick(this, combo, adapter)
            }

            // Root click
            itemView.setThrottledClick {
                onRowClick(this, combo, adapter)
            }
        }

        private fun hasSelection(): Boolean {
            // Checks only isSelected, so a preselected combo alone does not count as a selection.
            return combos.any { it?.isSelected == true }
        }

        private fun onCheckClick(
            holder: DealViewHolder,
            combo: Combo?,
            adapter: DealGroupAdapter
        ) {
            // Clearing every combo first keeps at most one combo marked selected.
            holder.clearSelection()
            combo?.isSelected = true
            combo?.let { adapter.selectionSubject.onNext(it) } // Notify selection
            // Refreshes every row so each checkbox rebinds from the updated flags.
            adapter.notifyDataSetChanged()
        }

        private fun onRowClick(
            holder: DealViewHolder,
            combo: Combo?,
            adapter: DealGroupAdapter
        ) {
            holder.clearSelection()
            combo?.isSelected = true
            combo?.let { adapter.selectionSubject.onNext(it) } // Notify selection
            adapter.notifyDataSetChanged()
        }

        /**
         * Resets both flags on all combos, so a preselection disappears as soon as the user picks
         * any combo.
         */
        private fun clearSelection() {
            combos.forEach {
                it?.isSelected = false
                it?.preSelected = false
            }
        }
    }
}
