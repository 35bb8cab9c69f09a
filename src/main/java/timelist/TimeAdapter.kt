/*
 * Each row gets its own detached binding, and TimeViewHolder reads the bound item as a StoreTime.
 * It then sets that time as the row's text and makes a tap on the row publish the item to the
 * adapter's shared timeSubject.
 */
package timelist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.AbstractGuidelineTextBinding as ListItemSpinnerOptionsBinding
import app.utils.setOnClick
import com.quavebex.dominos.io.models.address.stores.StoreTime
import io.reactivex.subjects.PublishSubject

/**
 * Time options of the time picker's popup, drawn like the quantity options; a tap on a row
 * publishes that row's StoreTime through timeSubject.
 */
class TimeAdapter : BaseRecyclerAdapter() {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the taps made after it
     * subscribes.
     */
    val timeSubject = PublishSubject.create<StoreTime>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ListItemSpinnerOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeViewHolder(binding)
    }

    inner class TimeViewHolder(itemView: ListItemSpinnerOptionsBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            // A null item passes the nullable cast; a non-null item of another type throws
            // ClassCastException here.
            bindTime(item as StoreTime?, position)
        }

        fun bindTime(time: StoreTime?, position: Int) {
            (binding as ListItemSpinnerOptionsBinding).titleText.apply {
                text = time?.time
                // A null item binds with empty text and its tap emits nothing.
                setOnClick { time?.let { timeSubject.onNext(it) } }
            }
        }
    }
}
