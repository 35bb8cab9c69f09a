/*
 * Shows tip options as tappable chips whose colours reflect each option's isSelected flag. A tap
 * on an enabled option flips that flag on the option object itself and publishes the option on
 * optionSubject. The adapter does not redraw after a tap, so the new colours appear only when the
 * subscriber updates the list.
 */
package basket.checkout

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.utils.setThrottledClick
import com.quavebex.dominos.R
import app.binding.TitleTextBinding as ListItemTipsBinding
import com.quavebex.dominos.io.models.menu.TipsOption
import io.reactivex.subjects.PublishSubject

class TipsAdapter : BaseRecyclerAdapter() {

    /**
     * Emits the toggled option, already holding its new isSelected value.
     */
    val optionSubject = PublishSubject.create<TipsOption>()

    inner class TipsViewHolder(itemView: ListItemTipsBinding) :
        BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindOption(item as TipsOption?, position)
        }

        fun bindOption(option: TipsOption?, position: Int) {
            val itemView = itemView

            // A null item leaves the recycled view exactly as it was last bound.
            if (option != null) {
                val binding = binding as ListItemTipsBinding

                binding.apply {
                    titleView.text = option.value

                    // Selected options get a blue chip with white text, others a light grey chip
                    // with grey text.
                    if (option.isSelected) {
                        titleView.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.palatinateBlue, null));
                        titleView.setTextColor(itemView.resources.getColor(R.color.white, null))
                    } else {
                        titleView.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.extraLightLightGrey, null));
                        titleView.setTextColor(itemView.resources.getColor(R.color.mediumGrey, null))
                    }

                    // Tapping toggles the option and publishes it
                    if (option.isEnabled) {
                        titleView.setThrottledClick {
                            // Mutates the shared model directly, so a selected option becomes
                            // unselected when tapped again.
                            option.isSelected = !option.isSelected
                            optionSubject.onNext(option)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TipsViewHolder(ListItemTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
