/*
 * Binds ProfileAddress items to choice-group rows and exposes taps through two public
 * PublishSubjects. setAddresses copies the list into setItems, and bind casts each item and calls
 * bindAddress. That method sets the caption from getDisplayName and the option text from
 * storeName. It then gives the row body and the close button separate handlers that push the same
 * address to editClicks or deleteClicks.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.ChoiceGroupBinding as ItemListProfileAddressBinding
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.profile.ProfileAddress
import io.reactivex.subjects.PublishSubject

/**
 * The profile's saved addresses, each with the store that serves it; a tap on a row asks to edit that address, its close button asks
 * to delete it. The adapter changes nothing itself.
 */
class ProfileAddressesAdapter : BaseRecyclerAdapter() {

    /**
     * Two subjects let a subscriber tell an edit from a delete without inspecting views, and
     * neither replays past taps.
     */
    val editClicks: PublishSubject<ProfileAddress> = PublishSubject.create()
    val deleteClicks: PublishSubject<ProfileAddress> = PublishSubject.create()

    fun setAddresses(addresses: List<ProfileAddress>) {
        // toMutableList builds a new list, so later changes to the caller's List object never
        // reach the list given to setItems.
        setItems(addresses.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemListProfileAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(itemView: ItemListProfileAddressBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindAddress(item as ProfileAddress?, position)
        }

        fun bindAddress(address: ProfileAddress?, position: Int) {
            val binding = binding as ItemListProfileAddressBinding
            binding.captionText.text = address?.getDisplayName()
            // The store that delivers there, as the server found it for the address's point.
            binding.optionOne.text = address?.storeName
            // Rebound on every bind so a recycled row emits the address it shows now; a null
            // address emits nothing.
            itemView.setThrottledClick {
                address?.let { editClicks.onNext(it) }
            }
            binding.closeButton.setThrottledClick {
                address?.let { deleteClicks.onNext(it) }
            }
        }
    }
}
