/*
 * Shows a list of addresses in a RecyclerView, with each row inflated from a check-item binding.
 * Taps are not handled here. The view holder pushes the row's MyAddress into one of two
 * PublishSubjects: selectSubject for the action button or checkbox, and editSubject for the icon.
 * Callers must subscribe before rows are tapped, because a PublishSubject drops events that have
 * no subscriber.
 */
package app.address2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.utils.setThrottledClick
import app.binding.CheckItemBinding as ListItemMyAddressesBinding
import com.quavebex.dominos.io.models.address.MyAddress
import io.reactivex.subjects.PublishSubject

class AddressAdapter :
    BaseRecyclerAdapter() {

    val selectSubject = PublishSubject.create<MyAddress?>()
    val editSubject = PublishSubject.create<MyAddress?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemMyAddressesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(itemView: ListItemMyAddressesBinding) : BaseViewHolder(itemView) {
        override fun bind(data: Any?, position: Int) {
            // The cast throws on a null item or on one that is not a MyAddress, so the adapter's
            // data must hold only addresses.
            bindAddress(data as MyAddress, position)
        }

        fun bindAddress(address: MyAddress?, position: Int) = with(binding as ListItemMyAddressesBinding) {
            if (address != null) {
                // For example, friendlyName "Home" with no store name gives "Home - ", because the
                // separator is always added.
                footnote.text =
                    address.friendlyName + " - " + if (address.storeName.isNullOrEmpty()) "" else address.storeName
                title.text = address.getFullAddressName()
                subtitle.text =
                    if (address.deliveryTime == null) "" else address.deliveryTime.toString() + "'"
                checkBox.isChecked = address.isSelected
                actionButton.setThrottledClick(
                    function = {
                        selectSubject.onNext(address)
                    }
                )
                checkBox.setThrottledClick(
                    function = {
                        selectSubject.onNext(address)
                    }
                )
                icon.visibility = View.VISIBLE
                icon.setThrottledClick(
                    function = {
                        editSubject.onNext(address)
                    }
                )
            }

        }
    }
}
