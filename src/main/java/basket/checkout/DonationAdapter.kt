/*
 * Renders donation options as tappable captions whose colours mark the selected one, and pushes
 * the tapped option to donationSubject. The adapter never changes isSelected itself, so a new
 * selection only shows after the caller updates the options and rebinds.
 */
package basket.checkout

import app.adapters.BaseRecyclerAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.DonationOption
import app.binding.TextOnlyBinding as ListItemDonationsBinding
import io.reactivex.subjects.PublishSubject
import app.utils.setThrottledClick

class DonationAdapter : BaseRecyclerAdapter() {

    /**
     * Emits the tapped DonationOption; repeated taps are throttled by setThrottledClick.
     */
    val donationSubject: PublishSubject<DonationOption> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = ListItemDonationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationViewHolder(itemView)
    }

    inner class DonationViewHolder(itemView: ListItemDonationsBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindOption(item as DonationOption?, position)
        }

        fun bindOption(item: DonationOption?, position: Int) {
            // A null item leaves the row untouched.
            item?.let {
                val binding = binding as ListItemDonationsBinding

                binding.captionText.text = it.value
                // Both branches set the tint and the text colour, so a recycled row never keeps
                // the other state's colours: accent background with white text when selected,
                // light gray with dark text otherwise.
                if (it.isSelected) {
                    binding.captionText.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.colorAccent, null))
                    binding.captionText.setTextColor(itemView.resources.getColor(R.color.white, null))
                } else {
                    binding.captionText.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.lightgray, null))
                    binding.captionText.setTextColor(itemView.resources.getColor(R.color.darkText, null))
                }
                binding.captionText.setThrottledClick {
                    donationSubject.onNext(it)
                }
            }
        }
    }
}
