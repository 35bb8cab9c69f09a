/*
 * Keeps an untyped item list for a RecyclerView and sends the matching change notification after
 * each edit, so subclasses only supply onCreateViewHolder and holders whose bind draws one item.
 * onBindViewHolder hands each holder its item and position.
 */
package app.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter : RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder>() {

    // Read as `items` by the adapters and their screens; the getter's JVM name keeps it apart from
    // getItems().
    var items: MutableList<Any> = mutableListOf()
        @JvmName("itemsList") get
        private set

    @Suppress("UNCHECKED_CAST")
    fun addItems(data: List<Any?>) {
        // Read before addAll so the inserted range starts at the old end: with 3 items, adding 2
        // calls notifyItemRangeInserted(3, 2).
        val startPosition = itemCount
        items.addAll(data as List<Any>)
        notifyItemRangeInserted(startPosition, data.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return items[position]
    }

    fun getItems() : List<Any> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected fun getItemList(): MutableList<Any> {
        return items
    }

    // RecyclerView.Adapter's createViewHolder/bindViewHolder are final: subclasses implement
    // onCreateViewHolder, and binding goes through each holder's bind.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    fun removeItem(item: Any) {
        // The index is read before removal, since afterwards the item's old position can no longer
        // be found.
        val position = items.indexOf(item)
        items.remove(item)
        notifyItemRemoved(position)
    }

    fun removeItemAt(position: Int) {
        itemCount
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setItem(position: Int, item: Any) {
        items[position] = item
        notifyItemChanged(position)
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(data: MutableList<out Any?>) {
        // The caller's list becomes the adapter's own list, so the caller's later edits to it
        // change what the adapter shows without any notification.
        this.items = data as MutableList<Any>
        this.notifyDataSetChanged()
    }

    abstract inner class BaseViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){
        abstract fun bind(item: Any?, position: Int)
    }
}
