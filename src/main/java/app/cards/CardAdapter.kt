/*
 * Shows saved payment cards as list rows and reports taps through two Rx subjects.
 * onCreateViewHolder inflates one row binding per holder, and bind casts each item to EveryPayCard
 * before bindCard fills in the icon, title and masked number. Tapping a row emits its card on
 * selectSubject, and tapping its close button emits it on deleteSubject. Items must be
 * EveryPayCard or null, or the cast in bind throws.
 */
package app.cards

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.utils.CardBrand
import app.utils.PaymentUtils
import app.utils.setThrottledClick
import app.binding.PhotoCardBinding as ItemListProfileCardBinding
import com.quavebex.dominos.io.models.profile.EveryPayCard
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class CardAdapter : BaseRecyclerAdapter() {
    /**
     * Emits the card whose row was tapped; subscribers get only taps made after they subscribe.
     */
    val selectSubject: PublishSubject<EveryPayCard> = PublishSubject.create()

    /**
     * Emits the card whose close button was tapped; this adapter only signals and does not remove
     * the row itself.
     */
    val deleteSubject: PublishSubject<EveryPayCard> = PublishSubject.create()

    inner class CardViewHolder(binding: ItemListProfileCardBinding) : BaseViewHolder(binding) {
        
        override fun bind(item: Any?, position: Int) {
            bindCard(item as EveryPayCard?, position)
        }
    
        fun bindCard(card: EveryPayCard?, position: Int) {
            val b = binding as ItemListProfileCardBinding
            // A null item binds nothing, so the views and listeners keep whatever they last
            // showed.
            if (card != null) {
                val cardType: String? = card.type
                // The type is lowercased in the default locale before the brand lookup, and a card
                // with no type passes null.
                val cardBrand: CardBrand? = PaymentUtils.cardBrandOf((cardType?.let {
                    val locale: Locale = Locale.getDefault()
                    it.lowercase(locale)
                }))
                val icon: Drawable = this.itemView.getResources().getDrawable(PaymentUtils.getCardIconRes(cardBrand), null)
                b.photo.setBackground(icon)
                val titleText: CharSequence? = card.name
                val hasTitle: Boolean = titleText != null && titleText.length != 0
                // 0 and 8 are View.VISIBLE and View.GONE, so a null or empty name hides the title
                // and leaves no blank space.
                b.title.setVisibility(if (hasTitle) 0 else 8)
                b.title.setText(card.name)
                b.subtitle.setText(PaymentUtils.maskCardNumber(card.lastDigit))
                // Listeners are set again on every bind, so a recycled holder always emits the
                // card it currently shows.
                this.itemView.setThrottledClick {
                    this@CardAdapter.selectSubject.onNext(card)
                }
                val adapter = this@CardAdapter
                b.closeButton.setThrottledClick {
                    adapter.deleteSubject.onNext(card)
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemListProfileCardBinding = ItemListProfileCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return CardViewHolder(binding)
    }
}
