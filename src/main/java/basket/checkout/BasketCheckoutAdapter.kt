/*
 * Shows the checkout basket as a list, choosing one of four row holders by the runtime class of
 * each item and filling the same checkout row layout with name, description, prices and a quantity
 * control. Prices are formatted by PriceFormatter with the rate taken from menuController's menu.
 * The quantity buttons change the item objects in place and then emit true on refreshSubject, so a
 * subscriber can recompute the basket. When a decrement would empty a row, the holder instead
 * emits on removeRequestSubject, comboSelectedSubject or dependentRemoveSubject and leaves the
 * removal to the subscriber. When partyCutEnabled is on, a checkbox writes "Party-Cut" or an empty
 * string into pizza comments.
 */
package basket.checkout

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapters.BaseRecyclerAdapter
import app.binding.GuidelineButtonsBinding
import app.binding.CheckoutBinding as ListItemProductCheckoutBinding
import app.prefs.AppPreferences
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setThrottledClick
import basket.BasketController
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.DependentProduct
import com.quavebex.dominos.io.models.basket.ExtraProduct
import com.quavebex.dominos.io.models.basket.getOfferDescription
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import com.quavebex.dominos.io.models.menu.getEuroRateForBG

/**
 * basketController supplies the dependent items list that dependent rows edit, and
 * menuController's menu is used for pizza detection, size and pan lookups and the price rate.
 */
class BasketCheckoutAdapter(
    val basketController: BasketController,
    val menuController: OrderState,
    private val dataSource: AppPreferences?
) : BaseRecyclerAdapter() {
    /**
     * Emits the adapter position of a dependent row whose remRemoveFunc is true, once on every
     * bind of that row, so it fires again whenever the row is rebound.
     */
    val positionSubject = io.reactivex.subjects.PublishSubject.create<Int>()
    /**
     * Always emits true, right after an item's quantity has been changed in place.
     */
    val refreshSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    /**
     * Emits the adapter position, captured at bind time, of a basket product whose checkRemove did
     * not return true when its count was lowered.
     */
    val removeRequestSubject = io.reactivex.subjects.PublishSubject.create<Int>()
    /**
     * Emits a combo whose remove() did not return true on a decrement, leaving the combo's removal
     * to the subscriber.
     */
    val comboSelectedSubject = io.reactivex.subjects.PublishSubject.create<ComboObject>()
    /**
     * Emits a dependent product whose quantity dropped below 1 without remRemoveFunc set.
     */
    val dependentRemoveSubject = io.reactivex.subjects.PublishSubject.create<DependentProduct>()
    /**
     * Emits an extra product when its first button is pressed, just before the row passes it to
     * removeItem.
     */
    val extraSelectedSubject = io.reactivex.subjects.PublishSubject.create<ExtraProduct>()


    /**
     * All four holders inflate the same row binding and differ only in how they fill it. The else
     * branch serves DEPENDENT and any other view type value.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter.BaseViewHolder =
        when (viewType) {
            COMBO -> ComboViewHolder(
                ListItemProductCheckoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            BASKET_PRODUCT -> BasketProductViewHolder(
                ListItemProductCheckoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EXTRA -> ExtraViewHolder(
                ListItemProductCheckoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> DependentViewHolder(
                ListItemProductCheckoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Checks run in order Combo, BasketProduct, ExtraProduct. Anything else falls to DEPENDENT,
     * including a null item, because an is check on null is false.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ComboObject) COMBO
        else if (getItem(position) is BasketProduct) {
            BASKET_PRODUCT
        } else if (getItem(position) is ExtraProduct) {
            EXTRA
        } else
            DEPENDENT
    }

    /**
     * Row for a combo: shows the combo image, title, extra information, prices and a quantity
     * stepper.
     */
    inner class ComboViewHolder(override val binding: ListItemProductCheckoutBinding) :
        BaseRecyclerAdapter.BaseViewHolder(
            binding
        ) {
        /**
         * Null when the bound item is not a ComboObject, in which case every later safe call on it
         * does nothing.
         */
        var combo: ComboObject? = null
            private set

        override fun bind(o: Any?, position: Int) {
            combo = o as? ComboObject

            // Combos always use the small image slot, never the action icon.
            binding.checkoutInclude.actionIcon.visibility = View.GONE
            binding.checkoutInclude.iconImage.visibility = View.VISIBLE

            if (FeatureFlags.partyCutEnabled) {
                // The checkbox is shown only when the combo has a pizza, and a single listener
                // applies its state to the comments of every pizza in the combo.
                binding.checkoutInclude.checkBox.setOnCheckedChangeListener(null)
                // Reset to hidden before the scan because holders are reused: a previous combo
                // with a pizza would otherwise leave the box visible for a combo without one.
                binding.checkoutInclude.checkBox.visibility = View.GONE
                combo?.basketProducts?.forEach {
                    if (it != null && (it.isPizza(menuController.menu))) {
                        binding.checkoutInclude.checkBox.visibility = View.VISIBLE
                    }
                }
                // The listener reads the combo property when clicked, so after a rebind it edits
                // the pizzas of the newly bound combo.
                binding.checkoutInclude.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    combo?.basketProducts?.forEach {
                        if (it != null && (it.isPizza(menuController.menu))) {
                            if (isChecked) {
                                it.comments = "Party-Cut"
                            } else {
                                it.comments = ""
                            }
                        }
                    }
                }

            }

            // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, and
            // dontTransform skips Glide's image transformations.
            Glide.with(itemView.context).load(combo?.combo?.imageUrl)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.checkoutInclude.iconImage)
            binding.checkoutInclude.badgeText.text = combo?.combo?.title
            binding.checkoutInclude.subtitleText.text =
                combo?.extraInformation(binding.checkoutInclude.subtitleText.context, menuController.menu)
            // Visibility depends only on showOldPrice, while the text is set only when oldPrice is
            // non-null.
            binding.checkoutInclude.strikePriceText.visibility =
                if (combo?.showOldPrice == true) View.VISIBLE else View.GONE
            combo?.oldPrice?.let {
                binding.checkoutInclude.strikePriceText.text =
                    PriceFormatter.getPriceDisplayText(
                        binding.checkoutInclude.strikePriceText.context,
                            R.string.checkout_item_price, it, menuController.menu.getEuroRateForBG())
            }
            // A null price yields null, which clears the price text instead of leaving the
            // previous row's value.
            binding.checkoutInclude.priceText.text =
                combo?.price?.let {
                    PriceFormatter.getPriceDisplayText(
                        binding.checkoutInclude.priceText.context,
                        R.string.checkout_item_price, it, menuController.menu.getEuroRateForBG()
                    )
                }

            // The first button lowers the count and the second raises it. Both clicks go through
            // setThrottledClick with 300.
            with(binding.checkoutInclude.actionBar) {
                firstButton.setThrottledClick(300) { itemView.updateQuantity(false) }
                itemView.refreshQuantityText()
                secondButton.setThrottledClick(300) { itemView.updateQuantity(true) }
            }

        }

        /**
         * On increase, combo.add() runs and the refresh is always emitted. On decrease, the count
         * text and refresh are updated only if remove() returns true. Otherwise, including a null
         * combo, the combo is handed to comboSelectedSubject. The return value is null only when
         * combo is null on that path.
         */
        fun View.updateQuantity(increase: Boolean): Unit? {
            if (increase) {
                combo?.add()
                refreshQuantityText()
                refreshSubject.onNext(true)
                return Unit
            }

            return if (combo?.remove() == true) {
                refreshQuantityText()
                refreshSubject.onNext(true)
            } else {
                combo?.let {
                    comboSelectedSubject.onNext(it)
                }
            }
        }

        /**
         * Shows the combo's quantity value as is, with no formatting.
         */
        fun View.refreshQuantityText() {
            binding.checkoutInclude.actionBar.titleText.text =
                combo?.quantity
        }
    }

    /**
     * Row for a dependent product: no image, a name, an offer description in a configurable
     * colour, prices and an optional stepper.
     */
    inner class DependentViewHolder(override val binding: ListItemProductCheckoutBinding) :
        BaseRecyclerAdapter.BaseViewHolder(binding) {
        var dependentProduct: DependentProduct? = null
            private set

        override fun bind(o: Any?, position: Int) {

            // Null when the bound item is not a DependentProduct, which makes the safe calls below
            // no-ops.
            dependentProduct = o as? DependentProduct

            if (dependentProduct?.remRemoveFunc == true)
                positionSubject.onNext(position)

            // Both image slots and the title are hidden, so only the name, subtitle and prices
            // show.
            binding.checkoutInclude.actionIcon.visibility = View.GONE
            binding.checkoutInclude.iconImage.visibility = View.GONE
            binding.checkoutInclude.badgeText.text = dependentProduct?.productName
            binding.checkoutInclude.titleText.visibility = View.GONE
            binding.checkoutInclude.subtitleText.text = dependentProduct?.getOfferDescription()

            // A null or empty textColor falls back to the stepTitle colour resource. Any other
            // value goes to Color.parseColor, which accepts forms such as #RRGGBB and throws
            // IllegalArgumentException for text it cannot parse.
            val text = dependentProduct?.textColor
            val colorText =
                if (text.isNullOrEmpty()) ContextCompat.getColor(binding.checkoutInclude.subtitleText.context, R.color.stepTitle)
                else Color.parseColor(text)
            binding.checkoutInclude.subtitleText.setTextColor(colorText)


            // Example: oldPrice 10 and price 10 hide the strike price, while oldPrice 12 and price
            // 10 show it. A null oldPrice keeps it visible with null, so empty, text.
            val oldPrice = dependentProduct?.oldPrice
            binding.checkoutInclude.strikePriceText.visibility =
                if (oldPrice != null && oldPrice == dependentProduct?.price) View.GONE else View.VISIBLE
            // Dependent and extra rows turn numeric prices into strings with toString before
            // formatting, while the combo and product rows pass their values as they are.
            binding.checkoutInclude.strikePriceText.text =
                dependentProduct?.oldPrice?.let {
                    PriceFormatter.getPriceDisplayText(
                        binding.checkoutInclude.strikePriceText.context, R.string.checkout_item_price, it.toString(), menuController.menu.getEuroRateForBG()
                    )
                }
            binding.checkoutInclude.priceText.text =
                dependentProduct?.price?.let {
                    PriceFormatter.getPriceDisplayText(
                        binding.checkoutInclude.priceText.context,
                        R.string.checkout_item_price,
                        it.toString(), menuController.menu.getEuroRateForBG()
                    )
                }



            // When remQuantityFunc is true, both stepper buttons are hidden, so the count cannot
            // be changed from this row.
            with(binding.checkoutInclude.actionBar) {
                firstButton.visibility =
                    if (dependentProduct?.remQuantityFunc == true) View.GONE else View.VISIBLE
                firstButton.setThrottledClick(300) { changeQuantity(this, false) }
                refreshQuantityText(this)
                secondButton.visibility =
                    if (dependentProduct?.remQuantityFunc == true) View.GONE else View.VISIBLE
                secondButton.setThrottledClick(300) { changeQuantity(this, true) }
            }
        }

        /**
         * Edits the matching entry in basketController's dependentItems list rather than the bound
         * object directly. Matching uses ==, that is equals. If the list is null, nothing happens.
         */
        private fun changeQuantity(buttons: GuidelineButtonsBinding, increase: Boolean) {
            val products = basketController.basket.dependentItems ?: return
            if (increase) {
                // Every equal entry is incremented, and each one triggers its own refresh.
                // Example: two equal entries with quantity 2 both become 3, and refreshSubject
                // emits twice. A null quantity stays null.
                for (p in products) {
                    if (p == dependentProduct) {
                        p?.let {
                            it.quantity = it.quantity?.plus(1)
                        }
                        refreshQuantityText(buttons)
                        refreshSubject.onNext(true)
                    }
                }
                return
            }

            // Only the first equal entry is decremented. If none matches, the press is ignored.
            val p = products.firstOrNull { it == dependentProduct } ?: return
            // Returns before any emission, so a press at a count of 1, or a null count, with
            // remRemoveFunc sends no refresh.
            if (dependentProduct?.remRemoveFunc == true && (p.quantity ?: 0) <= 1) return
            p.quantity = p.quantity?.minus(1)
            // Decrement happens before the check, so the quantity is already lowered when removal
            // is requested. Example: quantity 1 becomes 0, which fails the ">= 1" test, and the
            // item is passed to dependentRemoveSubject. A null quantity stays null and counts as
            // 0. When remRemoveFunc is true, the item is never sent for removal and its count does
            // not go below 1.
            if ((p.quantity ?: 0) >= 1 || dependentProduct?.remRemoveFunc == true) {
                refreshQuantityText(buttons)
                refreshSubject.onNext(true)
            } else {
                // Emits the bound object, which equals p through the lookup above.
                dependentProduct?.let {
                    dependentRemoveSubject.onNext(it)
                }

            }
        }

        /**
         * The count is hidden only when remQuantityFunc is true and bag is exactly false. A null
         * bag keeps it visible.
         */
        private fun refreshQuantityText(buttons: GuidelineButtonsBinding) {
            buttons.titleText.visibility =
                if (dependentProduct?.remQuantityFunc == true && dependentProduct?.bag == false) View.GONE else View.VISIBLE
            buttons.titleText.text = dependentProduct?.quantity?.toString()
        }
    }

    /**
     * Row for an extra product: like the dependent row but without a colour override or a quantity
     * count, and its first button removes the row.
     */
    inner class ExtraViewHolder(override val binding: ListItemProductCheckoutBinding) :
        BaseRecyclerAdapter.BaseViewHolder(binding) {
        var extraProduct: ExtraProduct? = null
            private set

        override fun bind(o: Any?, position: Int) {
            // Null when the bound item is not an ExtraProduct.
            extraProduct = o as? ExtraProduct

            binding.checkoutInclude.actionIcon.visibility = View.GONE
            binding.checkoutInclude.iconImage.visibility = View.GONE
            binding.checkoutInclude.badgeText.text = extraProduct?.productName
            binding.checkoutInclude.titleText.visibility = View.GONE
            binding.checkoutInclude.subtitleText.text = extraProduct?.getOfferDescription()
            val oldPrice = extraProduct?.oldPrice
            // As in the dependent row, the old price is hidden only when it is present and equals
            // the price.
            binding.checkoutInclude.strikePriceText.visibility =
                if (oldPrice != null && oldPrice == extraProduct?.price) View.GONE else View.VISIBLE
            binding.checkoutInclude.strikePriceText.text =
                extraProduct?.oldPrice?.let {
                    PriceFormatter.getPriceDisplayText(
                        binding.checkoutInclude.strikePriceText.context, R.string.checkout_item_price, it.toString(), menuController.menu.getEuroRateForBG()
                    )
                }
            // A null price clears the price text.
            binding.checkoutInclude.priceText.text =
               extraProduct?.price?.let {
                    PriceFormatter.getPriceDisplayText(
                        binding.checkoutInclude.priceText.context,
                        R.string.checkout_item_price,
                        it.toString(), menuController.menu.getEuroRateForBG()
                    )
                }

            // The item is emitted on extraSelectedSubject first and then passed to removeItem, so
            // subscribers see it before the adapter acts on it.
            with(binding.checkoutInclude.actionBar) {
                firstButton.setThrottledClick(300) {
                    extraProduct?.let {
                        extraSelectedSubject.onNext(it)
                    }
                    removeItem(o!!)
                }
                firstButton.visibility =
                    if(extraProduct?.remQuantityFunc == true) View.GONE else View.VISIBLE
                titleText.visibility =
                    if (extraProduct?.remQuantityFunc == true && extraProduct?.bag == false) View.GONE
                    else View.VISIBLE

                titleText.visibility = View.GONE

                secondButton.visibility =
                   if(extraProduct?.remQuantityFunc == true) View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * Row for a single basket product, which may be a single pizza, a half-and-half pizza or
     * another product. Only this row type fills the title with a size and pan description.
     */
    inner class BasketProductViewHolder(override val binding: ListItemProductCheckoutBinding) :
        BaseRecyclerAdapter.BaseViewHolder(binding) {
        private var basketProduct: BasketProduct? = null

        override fun bind(o: Any?, position: Int) {
            // A single pizza is one the menu reports as a pizza that is not half-and-half.
            // Example: a half-and-half pizza gives false and is shown through the small image slot
            // with the half_half drawable.
            basketProduct = o as? BasketProduct
            val product = basketProduct?.product
            basketProduct?.isMultipleProduct
            val halfAndHalf: Boolean = basketProduct?.isHalfAndHalf == true
            val isSinglePizza: Boolean = basketProduct?.isPizza(menuController.menu) == true && !halfAndHalf

            // Exactly one of the two image views is visible: the action icon for single pizzas and
            // the icon image for everything else.
            binding.checkoutInclude.actionIcon.visibility =
                if (isSinglePizza) View.VISIBLE else View.GONE
            binding.checkoutInclude.iconImage.visibility =
                if (isSinglePizza) View.GONE else View.VISIBLE
            binding.checkoutInclude.checkBox.visibility =
                if (FeatureFlags.partyCutEnabled && isSinglePizza) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, after the checked state is restored from the
            // product's comments.
            binding.checkoutInclude.checkBox.setOnCheckedChangeListener(null)
            // The match is exact, so any other comment text shows as unchecked.
            binding.checkoutInclude.checkBox.isChecked = basketProduct?.comments == "Party-Cut"
            binding.checkoutInclude.checkBox.setOnCheckedChangeListener { _, isChecked ->
                basketProduct?.comments = if (isChecked) "Party-Cut" else ""

            }
            if (isSinglePizza) {
                Glide.with(itemView.context).load(product?.imageUrl).placeholder(R.drawable.dtp_placeholder)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.checkoutInclude.actionIcon)
            } else {
                // Half-and-half rows load a bundled drawable instead of a product URL.
                Glide.with(itemView.context).load(if (halfAndHalf) R.drawable.half_half else product?.imageUrl)
                    .placeholder(R.drawable.dtp_placeholder).dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.checkoutInclude.iconImage)
            }
            binding.checkoutInclude.badgeText.text = basketProduct?.productName

            val editedDescription: String? =
                when {
                    // Half and half: size and pan of the first product's spec that belongs to this basket item
                    halfAndHalf -> {
                        // Takes the first product's first spec whose id appears in the basket
                        // item's ids, then follows default pan, selected combination and size. A
                        // null at any step gives a null size.
                        val size =
                            basketProduct?.products?.firstOrNull()?.specs?.firstOrNull { s -> s?.id?.let { id -> basketProduct?.ids?.contains(id) } == true }
                                ?.findDefaultPan(menuController.menu)?.findSelectedCombined(menuController.menu)
                                ?.findSize(menuController.menu)?.sizeName
                        // Repeats the same spec search to read the pan name.
                        val type: String? =
                            basketProduct?.products?.firstOrNull()?.specs?.firstOrNull { s -> s?.id?.let { id -> basketProduct?.ids?.contains(id) } == true }
                                ?.findDefaultPan(menuController.menu)?.panName

                        // Example: size "Large" and pan "Thin" give "Large Thin". A null size
                        // makes the whole description null, which hides the title.
                        size?.let{"${size} ${type}"}

                    }
                    else -> basketProduct?.description
                }

            // The title shows only for a non-null, non-empty description.
            binding.checkoutInclude.titleText.visibility =
                if (!editedDescription.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.checkoutInclude.titleText.text = editedDescription

            binding.checkoutInclude.subtitleText.text =
                basketProduct?.extraInformation(binding.checkoutInclude.subtitleText.context, menuController.menu)
            // Visibility follows showOldPrice, and the shown price comes from newPrice rather than
            // a price field.
            binding.checkoutInclude.strikePriceText.visibility =
                if (basketProduct?.showOldPrice == true) View.VISIBLE else View.GONE
            binding.checkoutInclude.strikePriceText.text =
                basketProduct?.oldPrice?.let { PriceFormatter.getPriceDisplayText(binding.checkoutInclude.strikePriceText.context, R.string.checkout_item_price, it, menuController.menu.getEuroRateForBG()) }
            binding.checkoutInclude.priceText.text =
                basketProduct?.newPrice?.let { PriceFormatter.getPriceDisplayText(binding.checkoutInclude.priceText.context, R.string.checkout_item_price, it, menuController.menu.getEuroRateForBG()) }

            // The position captured here is the one sent on removeRequestSubject if a later
            // decrement asks for removal.
            with(binding.checkoutInclude.actionBar) {
                firstButton.setThrottledClick(300) { updateQuantity(position, this, false) }
                refreshQuantityText(this)
                secondButton.setThrottledClick(300) { updateQuantity(position, this, true) }
            }
        }

        /**
         * An increase always calls add() and emits a refresh. A decrease calls remove() only when
         * checkRemove() returns true. Otherwise, including a null product, it requests removal of
         * the row by position.
         */
        private fun updateQuantity(
            position: Int,
            buttons: GuidelineButtonsBinding,
            increase: Boolean
        ) {
            if (increase) {
                basketProduct?.add()
                refreshQuantityText(buttons)
                refreshSubject.onNext(true)
                return
            }

            if (basketProduct?.checkRemove() == true) {
                basketProduct?.remove()
                refreshQuantityText(buttons)
                refreshSubject.onNext(true)
            } else removeRequestSubject.onNext(position)
        }

        /**
         * Shows the product's quantity value directly as the stepper count.
         */
        private fun refreshQuantityText(buttons: GuidelineButtonsBinding) {
            buttons.titleText.text = basketProduct?.quantity
        }
    }

    /**
     * The values only need to be distinct, since getItemViewType and onCreateViewHolder map them
     * to holders. DEPENDENT and EXTRA are private to the adapter.
     */
    companion object {
        const val COMBO = 0
        const val BASKET_PRODUCT = 1
        private const val DEPENDENT = 2
        private const val EXTRA = 3
    }
}
