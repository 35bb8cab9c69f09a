/*
 * Lists stores in a RecyclerView, with each row inflated from a card-item binding and filled with
 * the store's name, distance text, address and ect value. A tapped row publishes its Store through
 * storeSubject, so selection is handled by whoever subscribes. A flag in the companion object,
 * shared by every adapter instance, switches the hint headers that rows at positions 0 and 3 can
 * show.
 */
package app.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.utils.setThrottledClick
import com.quavebex.dominos.R
import app.binding.CardItemBinding as ListItemStoreBinding
import com.quavebex.dominos.io.models.address.stores.Store
import io.reactivex.subjects.PublishSubject

class StoresAdapter : BaseRecyclerAdapter() {

    companion object StoreAdapterCompanion {
        /**
         * This flag lives in the companion, so toggling it affects all StoresAdapter instances at
         * once, and rows that are already bound keep their header until they are rebound.
         */
        private var headersEnabled = true
        fun isHeadersEnabled() = headersEnabled
        fun setHeadersEnabled(enabled: Boolean) {
            headersEnabled = enabled
        }
    }

    val storeSubject = PublishSubject.create<Store?>()

    fun createStoreViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        if (viewType == 1) {
            val binding =
                ListItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StoreViewHolder(binding)
        } else {
            val binding =
                ListItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BasicStoreViewHolder(binding)
        }

    }

    inner class BasicStoreViewHolder(itemView: ListItemStoreBinding) : BaseViewHolder(itemView) {

        override fun bind(data: Any?, position: Int) {
            bindStore(data as Store, position)

        }

        // This row type shows no store details
        fun bindStore(store: Store?, position: Int) {
        }

    }

    inner class StoreViewHolder(itemView: ListItemStoreBinding) : BaseViewHolder(itemView) {

        override fun bind(data: Any?, position: Int) {
            bindStore(data as Store, position)

        }

        fun bindStore(store: Store?, position: Int) = with(binding as ListItemStoreBinding) {
            // A null store leaves the recycled row's previous contents untouched.
            if (store == null)
                return@with

            // For example, with headers enabled, position 0 shows the near-address hint, position
            // 3 shows the other-stores hint, and position 4 hides the header layout.
            if (isHeadersEnabled() && (position == 0 || position == 3)) {
                contentLayout.visibility = View.VISIBLE
                when (position) {
                    0 -> {
                        subtitleText.text =
                            itemView.context.getString(R.string.store_near_address_hint)
                    }
                    3 -> {
                        subtitleText.text =
                            itemView.context.getString(R.string.store_found_other_hint)
                    }
                }
            } else {
                contentLayout.visibility = View.GONE
            }
            statusText.text = store.storeName + " "

            store.distance
            priceText.text = store.distanceText

            titleText.text = store.fullAddress

            // An ect of 25 shows as "25'", and a null ect shows nothing.
            dateText.text = if (store.ect == null) "" else "${store.ect}'"
            // Each bind replaces the row's throttled click, so the listener emits the store
            // currently bound to that row.
            itemView.setThrottledClick {
                storeSubject.onNext(store)
            }
        }

    }

    /**
     * Every position reports view type 1, which createStoreViewHolder maps to StoreViewHolder.
     */
    public override fun getItemViewType(position: Int): Int {
        return 1
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createStoreViewHolder(parent, viewType)
    }
}
