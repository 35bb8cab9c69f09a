/*
 * Binds tracker Item objects to three-text rows. submit copies the list into setItems, and
 * bindItem passes the row's context to the item's getSize, getTitle and getToppings and shows the
 * results.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.PriceRowBinding as ItemListTrackerBinding
import com.quavebex.dominos.io.models.tracker.Item

/**
 * Rows of the tracked order's items, each showing the item's size, title and toppings.
 */
class TrackerAdapter : BaseRecyclerAdapter() {

    /**
     * Replaces every row with the given items.
     */
    fun submit(items: List<Item>) {
        // toMutableList gives a new list, so the caller may keep changing its own.
        setItems(items.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemListTrackerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(itemView: ItemListTrackerBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindItem(item as Item?, position)
        }

        fun bindItem(item: Item?, position: Int) {
            val binding = binding as ItemListTrackerBinding
            val context = itemView.context
            // A null item sets all three texts to null, which a TextView shows as empty.
            binding.firstText.text = item?.getSize(context)
            binding.secondText.text = item?.getTitle(context)
            binding.thirdText.text = item?.getToppings(context)
        }
    }
}
