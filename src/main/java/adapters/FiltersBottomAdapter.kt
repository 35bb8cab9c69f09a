/*
 * Shows menu Data filters as strike-through check boxes and reports taps. feed hands the list to
 * setItems, and bind casts each item to Data. bindFilter then copies name, isSelected and
 * isAvailable onto the check box and sets a handler that pushes that Data into the subject
 * adapterClick returns.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.StrikeCheckboxBinding as ItemListFilterBinding
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.menu.Data
import io.reactivex.subjects.PublishSubject

/**
 * Filter rows of the filters sheet: one check box per filter, ticked when the filter is selected
 * and struck through when it is unavailable. A tap only reports the filter; the sheet toggles it.
 */
class FiltersBottomAdapter : BaseRecyclerAdapter() {

    /**
     * PublishSubject keeps no value, so a filter tapped before anyone subscribes is lost.
     */
    private val clicks = PublishSubject.create<Data>()

    /**
     * The given list becomes the rows.
     */
    fun feed(filters: ArrayList<Data>) {
        setItems(filters)
    }

    fun adapterClick(): PublishSubject<Data> = clicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemListFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(itemView: ItemListFilterBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindFilter(item as Data?, position)
        }

        fun bindFilter(filter: Data?, position: Int) {
            val checkBox = (binding as ItemListFilterBinding).strikeCheckbox
            checkBox.text = filter?.name
            checkBox.isChecked = filter?.isSelected == true
            // Only isAvailable == false strikes the box through and disables it. True or null
            // leave it enabled, so a null filter shows an enabled, unchecked box with no text.
            checkBox.shouldStrikeThrough = filter?.isAvailable == false
            checkBox.isEnabled = filter?.isAvailable != false
            checkBox.setThrottledClick {
                // A null filter emits nothing, so subscribers never receive null.
                filter?.let { clicks.onNext(it) }
            }
        }
    }
}
