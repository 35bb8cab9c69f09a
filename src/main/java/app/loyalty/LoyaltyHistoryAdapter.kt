/*
 * Recycler adapter that inflates one item layout per row and fills its total, subtitle and title
 * text from a History. BaseViewHolder.bind casts the item to History and hands it to bindHistory.
 */
package app.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.TotalsBinding as ItemListProfileLoyaltyHistoryBinding
import com.quavebex.dominos.io.models.loyalty.History

class LoyaltyHistoryAdapter : BaseRecyclerAdapter() {
    inner class HistoryViewHolder(itemView: ItemListProfileLoyaltyHistoryBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            // An item that is not a History throws ClassCastException here.
            bindHistory(item as History?, position)
        }

        fun bindHistory(history: History?, position: Int) {
            // A null item leaves the recycled row's earlier text unchanged.
            if (history != null) {
                val binding = binding as ItemListProfileLoyaltyHistoryBinding
                binding.totalText.text = history.totalPoints
                binding.subtitleText.text = history.date
                binding.titleText.text = history.type
            }
        }
    }

    private val subject: io.reactivex.subjects.PublishSubject<History> = io.reactivex.subjects.PublishSubject.create()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val viewBinding: ItemListProfileLoyaltyHistoryBinding =
            ItemListProfileLoyaltyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(viewBinding)
    }

    /**
     * Returns the same PublishSubject on every call, so all subscribers share one stream.
     */
    fun getSubject(): io.reactivex.subjects.PublishSubject<History> {
        return subject
    }
}
