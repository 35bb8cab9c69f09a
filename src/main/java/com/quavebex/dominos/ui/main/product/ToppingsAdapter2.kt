/*
 * Binds a list of toppings to checkbox rows, each with a quantity selector and a price label, and
 * reports selection changes through RxJava subjects. Each row's checkbox listener calls
 * onToppingChecked, which writes the topping's quantityString and refreshes the quantity selector;
 * publishToppingChange then emits the topping, the recomputed extra price and a checked or
 * deselected event. quantityString is the shared state: a value above zero marks a topping as
 * selected, and selectedToppings, rebinding and the price sum all read it. In a sauce group only
 * one topping keeps a nonzero quantity. Every price uses a unit price resolved from the product's
 * selected spec.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.adapters.BaseRecyclerAdapter
import basket.OrderState
import com.quavebex.dominos.R
import app.binding.QuantityItemBinding as ListItemMaterialBinding
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.GroupQuantity
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.ToppingsGroup
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.findToppingDefaultPrice
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import io.reactivex.subjects.PublishSubject
import kotlin.math.roundToInt
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setOnClick

/**
 * combined is the fallback for the price spec when the product has no selected spec, or when its
 * default pan or that pan's selected combined is not found.
 */
class ToppingsAdapter2(
    val menuController: OrderState,
    val product: Product,
    var combined: Combined?,
    val isQuantityEnabled: Boolean
) : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToppingViewHolder(binding)
    }

    /**
     * These two subjects stay null until the owner assigns them, and emissions on them are skipped
     * while they are null; selectedSubject and priceSubject are always created here.
     */
    var deselectedSubject: PublishSubject<Topping>? = null
    var toppingCheckedSubject: PublishSubject<Pair<Topping, CompoundButton>>? = null
    val selectedSubject: PublishSubject<Topping> = PublishSubject.create()
    val priceSubject: PublishSubject<Double> = PublishSubject.create()
    /**
     * While this is null, isSauceGroup returns false and no quantity title or popup options can be
     * found.
     */
    var toppingsGroup: ToppingsGroup? = null

    fun isSauceGroup(): Boolean {
        return toppingsGroup?.isSauce() == true
    }

    fun hasSelectedToppings(): Boolean {
        return selectedToppings.isNotEmpty()
    }

    val selectedToppings: List<Topping?>
        get() = getItems().map { it as Topping? }.filter {
            (it?.quantityString?.toDouble() ?: 0.0) > 0
        }

    inner class ToppingViewHolder(itemView: ListItemMaterialBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            val topping = item as Topping?
            bindTopping(topping, position)
        }

        fun bindTopping(topping: Topping?, position: Int) {
            // Rows are rebound from model state, so a recycled row takes its checked state and
            // selector visibility only from quantityString.
            val isAdded = (topping?.quantityString?.toDouble() ?: 0.0) > 0
            val binding = binding as ListItemMaterialBinding
            binding.checkBox.run {
                setButtonDrawable(if (isSauceGroup()) R.drawable.sauce else R.drawable.checkbox)
                shouldStrikeThrough = !(topping?.available ?: false)
                isEnabled = topping?.available ?: false
                this.text = topping?.name
                // Unavailable toppings show their own checked state but get no listener.
                // The listener is removed before setChecked so that restoring state on a
                // recycled row does not fire onToppingChecked.
                setOnCheckedChangeListener(null)
                setChecked(isAdded)
                if (isEnabled) {
                    setOnCheckedChangeListener { view, checked ->
                        onToppingChecked(topping, binding, checked, view)
                    }
                }
            }

            binding.labelText.run {
                visibility = if (isQuantityEnabled) View.VISIBLE else View.GONE
                // The spec comes from the selected spec's default pan and that pan's selected
                // combined; if any step yields null, the constructor's combined is used instead.
                val spec = product.findSelectedSpec(product.selectedSpec?.let {
                    it.findDefaultPan(menuController.menu)?.let { it.findSelectedCombined(menuController.menu) }
                } ?: combined)
                // A missing topping price becomes an empty string rather than null before
                // formatting.
                spec?.toppingPrice.orEmpty().let {
                    text = PriceFormatter.getPriceDisplayText(context, R.string.view_topping_price, it, menuController.menu.getEuroRateForBG())
                }
            }

            binding.quantitySelector.run {
                visibility = if (isAdded) View.VISIBLE else View.GONE

                if (visibility == View.VISIBLE) {
                    setValueVisible(false)
                    // The group quantity is matched by numeric value, so "2" matches "2.0"; with
                    // no match, the title and price from an earlier bind are left unchanged.
                    this@ToppingsAdapter2.toppingsGroup?.quantities?.find { topping?.quantityString?.toDouble() == it?.quantity?.toDouble() }?.let { quantity ->
                        setQuantityTitle(quantity.title ?: "")
                        var price = 0.0

                        // The quantity is rounded before pricing: "1.5" becomes 2, so a unit price
                        // of 0.80 shows 1.60.
                        topping?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.let {
                            price = (selectedToppingPrice() * it)
                        }
                        setPriceValue(price, menuController.menu.getEuroRateForBG())
                    }
                }

                setOnClick {
                    @Suppress("UNCHECKED_CAST")
                    showQuantitiesPopup(this@ToppingsAdapter2.toppingsGroup?.quantities as MutableList<GroupQuantity>?, menuController.menu.getEuroRateForBG()) {
                        // A chosen quantity with a null value falls back to "1.0". The change is
                        // always published as checked.
                        topping?.quantityString = (it as GroupQuantity).quantity ?: "1.0"
                        var price = 0.0
                        topping?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.let {
                            price = (selectedToppingPrice() * it)
                        }
                        setPriceValue(price, menuController.menu.getEuroRateForBG())
                        publishToppingChange(topping, this@ToppingsAdapter2, true, binding.checkBox)
                    }
                }
            }
        }

        private fun selectedToppingPrice(): Double {
            val spec = product.findSelectedSpec(product.selectedSpec?.let {
                it.findDefaultPan(menuController.menu)?.let { it.findSelectedCombined(menuController.menu) }
            } ?: combined)
            // An empty or missing toppingPrice yields 0.0, so every derived price becomes zero.
            return spec?.toppingPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        }

        private fun computeToppingsPrice(): Double {
            val total = selectedToppings.fold(0.0) { accumulator, item ->
                var price = 0.0
                // A topping whose default price parses to 0.0 adds nothing. A null default price
                // does not equal 0.0, so that topping is still priced.
                if (item?.let { it1 -> it1.findToppingDefaultPrice(menuController.menu) }?.toDouble() == 0.0) {
                    return@fold accumulator
                }
                // toppings of the product itself cost extra only when their quantity exceeds the included one
                val productTopping = product.productToppings?.firstOrNull { topping -> topping?.id == item?.id }
                if (productTopping != null) {
                    val quantity = item?.quantityString?.toDouble()?.roundToInt() ?: 0
                    val allowedQuantity = productTopping.quantity?.toDouble()?.roundToInt() ?: 0
                    if (quantity > allowedQuantity) {
                        item?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.let {
                            // The included portions are not charged, so only the extra ones are:
                            // quantity 3 with 1 included at 0.80 gives (3 - 1)*0.80 = 1.60.
                            price = (it - allowedQuantity) * selectedToppingPrice()
                        }
                    } else {
                        return@fold accumulator
                    }
                } else item?.quantityString?.toDouble()?.roundToInt()?.toDouble()?.let {
                    price = (it * selectedToppingPrice())
                }
                accumulator + price
            }
            // The total is never emitted below zero.
            return if (total <= 0) 0.0 else total
        }

        private fun onToppingChecked(topping: Topping?, binding: ListItemMaterialBinding, isChecked: Boolean, view: CompoundButton) {
            // A sauce group behaves as a single choice: checking one sauce zeroes every other item
            // and emits each of them on deselectedSubject.
            if (isSauceGroup()) {
                // uncheck all other toppings
                if (isChecked) {
                    getItems().map { it as Topping? }.forEach {
                        if (it?.id == topping?.id) {
                            it?.setDefaultQuantity(isChecked)
                        } else {
                            it?.quantityString = "0.0"
                            it?.let { deselectedSubject?.onNext(it) }
                        }
                    }
                    // The bound models have changed, so all rows are rebound to show the other
                    // sauces as unchecked.
                    notifyDataSetChanged()
                    updateQuantityView(binding, topping, isChecked)
                    publishToppingChange(topping, this@ToppingsAdapter2, isChecked, view)
                    // update UI
                    notifyDataSetChanged()
                } else {
                    // Unchecking a sauce clears it only when this flag is enabled.
                    if (FeatureFlags.remoteConfigHolder.isEnabled()) {
                        topping?.setDefaultQuantity(isChecked)

                        updateQuantityView(binding, topping, isChecked)
                        publishToppingChange(topping, this@ToppingsAdapter2, isChecked, view)
                    } else {
                        // The listener is still attached, so re-checking here fires
                        // onToppingChecked with isChecked true, and the sauce is selected again
                        // through the branch above.
                        binding.checkBox.setChecked(true)
                    }
                }
            } else {
                topping?.setDefaultQuantity(isChecked)
                updateQuantityView(binding, topping, isChecked)
                publishToppingChange(topping, this@ToppingsAdapter2, isChecked, view)
            }
        }

        private fun Topping.setDefaultQuantity(isChecked: Boolean) {
            quantityString = if (isChecked) {
                // The default is the group quantity whose value truncates to 1, so "1.0" or "1.5"
                // qualifies; without one, the default is "1.0".
                this@ToppingsAdapter2.toppingsGroup?.quantities.orEmpty()
                    .find { it?.quantity?.toDouble()?.toInt() == 1 }?.quantity ?: "1.0"
            } else {
                "0.0"
            }
        }

        private fun updateQuantityView(binding: ListItemMaterialBinding, topping: Topping?, isChecked: Boolean) {
            val view = binding.quantitySelector
            view.run {
                visibility = if (isChecked) View.VISIBLE else View.GONE
                // The title comes from the group quantity of value 1, not from the topping's own
                // quantity. The price uses the unrounded quantityString.
                this@ToppingsAdapter2.toppingsGroup?.quantities?.find { it?.quantity?.toDouble()?.toInt() == 1 }?.let { quantity ->
                    setQuantityTitle(quantity.title ?: "")
                    var price = 0.0

                    topping?.quantityString?.toDouble()?.let {
                        price = (it * selectedToppingPrice())
                    }
                    setPriceValue(price, menuController.menu.getEuroRateForBG())
                }
            }
        }

        /**
         * selectedSubject and priceSubject fire on every change. Only one of the checked or
         * deselected subjects then fires, depending on isChecked.
         */
        private fun publishToppingChange(topping: Topping?, adapter: ToppingsAdapter2, isChecked: Boolean, view: CompoundButton) {
            topping?.let { adapter.selectedSubject.onNext(it) }
            adapter.priceSubject.onNext(computeToppingsPrice())
            if (isChecked) {
                topping?.let { adapter.toppingCheckedSubject?.onNext(Pair(it, view)) }
            } else {
                topping?.let { adapter.deselectedSubject?.onNext(it) }
            }
        }
    }
}
