/*
 * Recycler adapter for past-order cards. Each row shows the order date as its title and the
 * product title as its subtitle, and a throttled tap on the row emits the order on orderClicks.
 * The fullWidth flag, fixed at construction, picks between two layouts. Full width stretches the
 * card across its parent and can show an icon for card orders. The other mode adapts the title,
 * arrow and subtitle line count to the device's screen.
 */
package app.history

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.PromoCardBaseBinding as ItemListHistoryBinding
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.history.HistoryOrder
import ext.context.isSmallScreen
import ext.context.isTabletDevice

class HistoryOrderAdapter(
    private val fullWidth: Boolean
) : BaseRecyclerAdapter() {

    private val orderClicks = io.reactivex.subjects.PublishSubject.create<HistoryOrder>()

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemListHistoryBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent,
            false
        )
        return OrderViewHolder(
            binding
        )
    }

    fun getOrderClicks(): io.reactivex.subjects.PublishSubject<HistoryOrder> {
        return orderClicks
    }

    fun isFullWidth(): Boolean {
        return this.fullWidth
    }

    inner class OrderViewHolder(
        itemView: ItemListHistoryBinding
    ) : BaseViewHolder(itemView) {
        public override fun bind(item: Any?, position: Int) {
            bindOrder(item as HistoryOrder?, position)
        }

        fun bindOrder(order: HistoryOrder?, position: Int) {
            val binding = binding as ItemListHistoryBinding
            binding.titleText.text = order?.orderDate
            // The safe call allows for a binding without iconImage. The icon is shown only in
            // full-width mode for an order whose isCard() is true.
            binding.iconImage?.visibility =
                if (isFullWidth() && order != null && order.isCard()) View.VISIBLE else View.GONE
            if (isFullWidth()) {
                val layoutParams: ViewGroup.LayoutParams = binding.rootLayout.getLayoutParams()
                // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the card fills its parent's
                // width.
                layoutParams.width = -1
                binding.rootLayout.setLayoutParams(layoutParams)
            } else {
                val isTabletDevice: Boolean = binding.rootLayout.getContext().isTabletDevice()
                val isSmallScreen: Boolean =
                    binding.rootLayout.getContext().isSmallScreen()
                // On small screens the title and arrow are hidden, leaving only the subtitle text
                // visible.
                binding.titleText.visibility =
                    if (isSmallScreen) View.GONE else View.VISIBLE
                binding.arrowImage.visibility =
                    if (isSmallScreen) View.GONE else View.VISIBLE
                // For example, a tablet or small screen gets 2 subtitle lines and other devices
                // get 3, with any overflow cut off by an ending ellipsis.
                binding.subtitleText.setMaxLines(if (isTabletDevice || isSmallScreen) 2 else 3)
                binding.subtitleText.ellipsize = TextUtils.TruncateAt.END
            }
            binding.subtitleText.text = order?.productTitle
            // A null order still gets a click handler, but it emits nothing.
            itemView.setThrottledClick {
                if (order != null) {
                    orderClicks.onNext(
                        order
                    )
                }
            }
        }
    }
}
