/*
 * Lists saved EveryPay cards with a single-choice checkbox and publishes the chosen card on
 * selectionSubject. A card counts as chosen when isSelected or isPreSelected is true. A tap clears
 * both flags on every item, marks the tapped card and rebinds the whole list.
 */
package basket.checkout

import app.adapters.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.io.models.profile.EveryPayCard
import app.binding.ItemOptionBinding as ItemListCheckoutCardBinding
import io.reactivex.subjects.PublishSubject
import app.utils.PaymentUtils
import app.utils.setOnClick
import java.util.Locale

class EveryPayCardAdapter : BaseRecyclerAdapter() {

    val selectionSubject: PublishSubject<EveryPayCard> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = ItemListCheckoutCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(itemView)
    }

    /**
     * Resets both flags on every card; the cast expects each item to be an EveryPayCard or null.
     */
    private fun clearSelections() {
        getItems().forEach {
            (it as EveryPayCard?)?.isSelected = false
            (it as EveryPayCard?)?.isPreSelected = false
        }
    }

    inner class CardViewHolder(itemView: ItemListCheckoutCardBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindCard(item as EveryPayCard?, position)
        }

        fun bindCard(item: EveryPayCard?, position: Int) {
            item?.let {
                val binding = binding as ItemListCheckoutCardBinding

                // The type is lowercased with the default locale before PaymentUtils maps it to a
                // brand and an icon resource.
                val cardBrand = PaymentUtils.cardBrandOf(it.type?.lowercase(Locale.getDefault()))
                val brandDrawable = PaymentUtils.getCardIconRes(cardBrand)
                binding.icon.background = itemView.resources.getDrawable(brandDrawable, null)

                binding.title.text = it.name
                binding.subtitle.text = PaymentUtils.maskCardNumber(it.lastDigit)
                binding.checkBox.isChecked = it.isSelected == true || it.isPreSelected == true
                // A pre-selected card is emitted on each bind, so a subscriber learns the default
                // without a tap. After any tap, clearSelections drops isPreSelected, so this
                // stops.
                if (it.isPreSelected == true) selectionSubject.onNext(it)

                binding.checkBox.setOnClick {
                    clearSelections()
                    it.isSelected = true
                    selectionSubject.onNext(it)
                    // Rebinds all rows so the previously checked card's checkbox is cleared.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
