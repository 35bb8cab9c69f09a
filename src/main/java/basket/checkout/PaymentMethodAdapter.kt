/*
 * Renders the checkout payment methods as rows and reports the user's choices through three
 * subjects: the chosen method, a card picked from a nested saved-card list, and an add-card
 * request. setCards marks the first card and hands the list to one nested card adapter. That
 * adapter is attached to the EveryPay row, and its selection stream is forwarded outward. A
 * checkbox tap records whether EveryPay was tapped and rebinds every row, so only the EveryPay row
 * then shows the card list.
 */
package basket.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.utils.setOnClick
import basket.BasketController
import basket.OrderState
import com.quavebex.dominos.R
import app.binding.CartSummaryBinding as ItemListCheckoutPaymentMethodBinding
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.profile.EveryPayCard
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable

class PaymentMethodAdapter (
    val basketController: BasketController,
    val menuController: OrderState
) : BaseRecyclerAdapter() {

    /**
     * Emits the tapped row's method after the redraw has been requested; a null method emits
     * nothing.
     */
    val selectedMethodSubject = PublishSubject.create<PaymentMethod>()
    /**
     * Re-emits each card picked in the nested card list, fed by the subscription held in
     * cardSelectionDisposable.
     */
    val everyPayCardSubject = PublishSubject.create<EveryPayCard>()
    val addCardSubject = PublishSubject.create<Boolean>()
    /**
     * When this is null, bindCards leaves the nested adapter's items unchanged.
     */
    private var cards:MutableList<EveryPayCard>? = mutableListOf()
    /**
     * Shared by all rows: each checkbox tap sets it to whether the tapped method is EveryPay, and
     * binding reads it to decide whether the card list shows.
     */
    private var everyPaySelected = false
    private var cardSelectionDisposable: Disposable? = null

    /**
     * Created once and reused, so every EveryPay row and every setCards call share the same nested
     * adapter and its selectionSubject.
     */
    private val cardController:EveryPayCardAdapter by lazy {
        createCardController()
    }

    private fun createCardController(): EveryPayCardAdapter {
        return EveryPayCardAdapter()
    }

    private fun preselectFirstCard(){
        // A null or empty list flags nothing; otherwise only index 0 is marked.
        if((cards?.size ?: 0) > 0){
            val card = cards?.get(0)
            card?.isPreSelected = true
        }
    }
    private fun bindCards(){
        val cardController = cardController
            cards?.let {
                cardController.setItems(it)
            }

        // Forward card selections from the nested card list
        cardSelectionDisposable?.dispose()
        // The old subscription is disposed first so that repeated setCards calls do not forward
        // one card selection more than once.
        cardSelectionDisposable = cardController
            .selectionSubject
            .doOnNext {
                everyPayCardSubject.onNext(it)
            }
            .subscribe()
    }

    fun setCards (cards: MutableList<EveryPayCard>?){
        this.cards = cards
        // Flagging runs before bindCards so the nested adapter gets the list with the first card
        // already marked.
        preselectFirstCard()
        bindCards()
    }

    inner class PaymentMethodViewHolder(itemView: ItemListCheckoutPaymentMethodBinding) :
        BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindPaymentMethod(item as PaymentMethod?, position)
        }

        fun bindPaymentMethod(method: PaymentMethod?, position: Int) {
            val binding = binding as ItemListCheckoutPaymentMethodBinding

            // Example: an EveryPay method fails the first three tests and gets the POS icon, as a
            // null method does.
            val image =
                if(method?.isCash() == true) R.drawable.ic_dollar_v2
                else if(method?.isPos() == true || method == null) R.drawable.ic_pos_v2
                else if(method?.isPayPal() == true) R.drawable.ic_paypal
                else R.drawable.ic_pos_v2
            binding.thumbnailImage.setImageResource(image)

            // EveryPay and PayPal each get one label whatever the order type. Other methods get
            // the card label (POS) or the cash label on delivery, and the directions hint on
            // pickup.
            binding.quantityText.text = binding.quantityText.context.getString(
                if(method?.isEveryPay() == true) {
                    if(menuController.isDelivery()) R.string.every_pay_selected_label
                    else R.string.every_pay_selected_label
                }
                else if(method?.isPayPal() == true){
                    if(menuController.isDelivery()) R.string.paypal_selected_label
                    else R.string.paypal_selected_label
                }
                else {
                    if (menuController.isDelivery())
                        if (method?.isPos() == true) R.string.card_selected_label
                        else R.string.cash_selected_label
                    else R.string.cash_directions_hint
                }
            )

            // Any method that is not cash, POS or PayPal, including EveryPay and null, falls to
            // the EveryPay text for delivery or pickup.
            binding.priceText.text = binding.priceText.context.getString(
                if(method?.isCash() == true) {
                    if(menuController.isDelivery()) R.string.delivery_cash_selected else R.string.pickup_cash_selected
                }
                else if(method?.isPos() == true) R.string.pos_selected_label
                else if(method?.isPayPal() == true) R.string.paypal_pay_label
                else if(menuController.isDelivery()) R.string.delivery_every_pay_selected else R.string.pickup_every_pay_selected
            )

            if(method?.isEveryPay() == true)binding.itemsList.adapter = cardController

            // Saved cards and the add-card action show only while EveryPay is selected
            binding.itemsList.visibility =
                if(everyPaySelected && method?.isEveryPay() == true)View.VISIBLE
                else View.GONE

            binding.rootLayout.visibility =
                if(everyPaySelected && method?.isEveryPay() == true) View.VISIBLE
                else View.GONE

            // The checkbox mirrors the method's own selected value; tapping does not change that
            // value here.
            binding.selectCheckBox.isChecked = method?.isSelected()?.value == true

            binding.selectCheckBox.setOnClick {
                everyPaySelected = (method?.isEveryPay() == true)
                // Rebinding every row hides the card list in other rows and shows it in the
                // EveryPay row.
                notifyDataSetChanged()
                method?.let{ selectedMethodSubject.onNext(it)}
            }

            binding.actionButton.setOnClick {
                addCardSubject.onNext(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PaymentMethodViewHolder(ItemListCheckoutPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
