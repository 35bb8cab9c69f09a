package basket.checkout

import app.adapters.BaseRecyclerAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.DonationOption
import databinding.ListItemDonationsBinding
import io.reactivex.subjects.a_2
import utils.setThrottledClick

class DonationAdapter : BaseRecyclerAdapter() {

    val donationSubject: a_2<DonationOption> = a_2.h()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = ListItemDonationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationViewHolder(itemView)
    }

    inner class DonationViewHolder(itemView: ListItemDonationsBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindOption(item as DonationOption?, position)
        }

        fun bindOption(item: DonationOption?, position: Int) {
            // Null items are left unbound.
            item?.let {
                val binding = binding as ListItemDonationsBinding

                binding.donationBtn.text = it.value
                // Both branches set tint and text colour, so a recycled button never keeps another
                // option's selected look.
                if (it.isSelected) {
                    binding.donationBtn.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.colorAccent, null))
                    binding.donationBtn.setTextColor(itemView.resources.getColor(R.color.white, null))
                } else {
                    binding.donationBtn.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.lightgray, null))
                    binding.donationBtn.setTextColor(itemView.resources.getColor(R.color.darkText, null))
                }
                binding.donationBtn.setThrottledClick {
                    // Only emits the option; isSelected is not changed here, so the highlight
                    // changes only when items are rebound with new flags.
                    donationSubject.onNext(it)
                }
            }
        }
    }
}
