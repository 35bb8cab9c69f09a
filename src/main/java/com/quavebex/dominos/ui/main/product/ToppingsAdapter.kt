/*
 * Shows topping groups as collapsible rows, each with a group title, a summary of the selected
 * toppings and the extra price for them. Each row's view holder owns a nested ToppingsAdapter2
 * that lists the group's toppings. It hands that inner adapter this adapter's toppingSubject and
 * quantitySubject, so every row's events arrive on the same streams. The row listens to the inner
 * adapter's selectedSubject and priceSubject to refresh its summary and price text. Tapping a
 * row's header expands or collapses its list and emits the row's top offset on scrollSubject.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.adapters.BaseRecyclerAdapter
import app.utils.PriceFormatter
import app.utils.FeatureFlags.RemoteConfigHolder
import app.utils.setOnClick
import basket.OrderState
import com.quavebex.dominos.R
import app.binding.ItemListBinding as ContentMaterialSelectionBinding
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.ToppingType
import com.quavebex.dominos.io.models.menu.ToppingsGroup
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.findToppingDefaultPrice
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt

/**
 * toppingGroups supplies group metadata, found by topping type. combined is passed to each inner
 * adapter when it is created and is the fallback in formatTotalPrice. showPrices decides whether
 * the price text is shown.
 */
class ToppingsAdapter(
    val menuController: OrderState, val toppingGroups: List<ToppingsGroup?>?,
    val product: Product,
    var combined: Combined?, val showPrices: Boolean
) : BaseRecyclerAdapter() {

    /**
     * Every row's inner adapter gets this same subject as its toppingCheckedSubject, so one
     * subscriber hears checks from all groups.
     */
    val toppingSubject = PublishSubject.create<Pair<Topping, CompoundButton>>()
    val quantitySubject = PublishSubject.create<Topping>()
    /**
     * Emits the tapped row's itemView.top, letting the host scroll to a row that was just expanded
     * or collapsed.
     */
    val scrollSubject = PublishSubject.create<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ContentMaterialSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToppingGroupViewHolder(binding)
    }

    inner class ToppingGroupViewHolder(itemView: ContentMaterialSelectionBinding) : BaseViewHolder(itemView) {

        /**
         * Created lazily, once per view holder, so a rebind reuses it. It receives the value
         * combined has at that moment, so a later change to combined does not reach an inner
         * adapter that already exists.
         */
        private val adapter by lazy {
            ToppingsAdapter2(menuController, product, combined, false).apply {
                toppingCheckedSubject = toppingSubject
                deselectedSubject = quantitySubject
            }
        }

        private var selectedDisposable: Disposable? = null
        private var priceDisposable: Disposable? = null

        /**
         * Each adapter item is expected to be the list of toppings for one group.
         */
        override fun bind(item: Any?, position: Int) {
            bindGroup(item as MutableList<Topping?>?, position)
        }

        fun bindGroup(
            element: MutableList<Topping?>?,
            position: Int
        ) {
            var toppings = element
            // compareValues puts toppings with a null name before named ones.
            if (RemoteConfigHolder.isToppingSortEnabled()) {
                toppings = toppings?.sortedWith(ToppingNameComparator()) as MutableList<Topping?>?
            }
            // The group is matched by the first topping's type. An empty or null list yields a
            // null type, which matches only a group whose type is null.
            val toppingsGroup: ToppingsGroup? =
                toppingGroups?.find { it?.type == toppings?.firstOrNull()?.type }
            val binding = binding as ContentMaterialSelectionBinding
            binding.endDate.text = getGroupTitle(toppingsGroup, toppings, itemView)
            binding.action.setOnClick {
                toggleSelections(binding, this@ToppingsAdapter, toppingsGroup)
            }
            binding.name.text = getGroupTitle(toppingsGroup, toppings, itemView)
            val recycler = binding.list
            adapter.toppingsGroup = toppingsGroup
            // A null list skips setItems, so the inner adapter keeps the items from its previous
            // bind.
            toppings?.let { adapter.setItems(it) }
            // Disposing first means a recycled holder keeps one subscription, not one per bind.
            selectedDisposable?.dispose()
            selectedDisposable = adapter.selectedSubject.doOnNext {
                updateSelectionSummary(binding, toppingsGroup)
            }.subscribe()
            priceDisposable?.dispose()
            priceDisposable = adapter.priceSubject.doOnNext {
                // A zero or negative total clears the price text instead of showing a zero sum.
                val totalPrice: String = if (it > 0.0) PriceFormatter.getPriceDisplayText(
                    recycler.context,
                    R.string._toppings_sum,
                    it.toString(),
                    adapter.menuController.menu.getEuroRateForBG(),
                    false
                ).toString() else ""
                updateTotalText(binding, this@ToppingsAdapter, totalPrice)
            }.subscribe()
            recycler.adapter = adapter
            // Both refreshes are also run directly, because a PublishSubject only emits values
            // that arrive after subscription.
            updateSelectionSummary(binding, toppingsGroup)
            updateTotalText(
                binding,
                this@ToppingsAdapter,
                formatTotalPrice(itemView, this@ToppingsAdapter)
            )
        }

        private fun getGroupTitle(
            toppingsGroup: ToppingsGroup?,
            toppings: MutableList<Topping?>?,
            view: View
        ): String {
            // The group's own name takes priority, then the ToppingType label for the first
            // topping's type, then an empty string.
            toppingsGroup?.name?.let { name ->
                return view.context.getString(R.string._all_group_toppings, name)
            }
            val toppingsGroupLabel =
                ToppingType.findGroupType(toppings?.firstOrNull()?.type)

            toppingsGroupLabel?.label?.let { textId ->
                return view.context.getString(textId)
            }
            return ""
        }

        private fun formatTotalPrice(
            view: View,
            adapter: ToppingsAdapter
        ): String {
            // Holds the menu, not a rate. It is passed to each find helper.
            val euroRate = adapter.menuController.menu
            var totalPrice = 0.0
            // The combined comes from the selected spec's default pan. Only when that chain yields
            // null is the constructor's combined used.
            var combined = adapter.product.selectedSpec?.let { spec ->
                spec.findDefaultPan(euroRate)?.let { pan ->
                    pan.findSelectedCombined(euroRate)
                }
            }

            if (combined == null) {
                combined = adapter.combined
            }
            val spec = adapter.product.findSelectedSpec(combined)
            // A missing or empty toppingPrice makes every topping cost 0.0.
            val specPrice = spec?.toppingPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

            // Free toppings are skipped; toppings already on the product only pay for portions above the original quantity
            this@ToppingGroupViewHolder.adapter.selectedToppings.forEach { selectedTopping ->
                val defaultPrice = selectedTopping?.findToppingDefaultPrice(euroRate)

                // A topping with no default price is still charged. Only an exact 0.0 default
                // marks it free.
                if (defaultPrice == null || defaultPrice.toDouble() != 0.0) {
                    // For a topping already on the product, the charge is specPrice × (selected
                    // quantity − original quantity), and only when the selected quantity exceeds the original.
                    // With specPrice 1.5, original 1 and selected 3, that is 1.5 × (3 − 1) = 3.0.
                    // Quantities are rounded to whole numbers first, so 1.5 counts as 2.
                    val defaultQty =
                        adapter.product.productToppings?.firstOrNull { it?.id == selectedTopping?.id }
                            ?.let { selectedTopping?.quantityString?.toDouble()?.roundToInt() ?: 0 }
                            ?.let { selectedQty ->
                                val originalQty =
                                    adapter.product.productToppings?.firstOrNull { it?.id == selectedTopping?.id }?.quantity?.toDouble()?.roundToInt()
                                        ?: 0
                                if (selectedQty > originalQty) {
                                    selectedTopping?.quantityString?.toDouble()
                                        ?.roundToInt()?.toDouble()
                                        ?.let { specPrice * (it - originalQty) } ?: 0.0
                                } else 0.0
                            }
                            ?: (selectedTopping?.quantityString?.toDouble()
                                ?.roundToInt()
                                ?.toDouble() ?:
                            0.0)*specPrice

                    // For a topping not on the product, the elvis branch charges its whole rounded
                    // quantity: quantity 2 at specPrice 1.5 adds 3.0, and a missing quantity adds
                    // 0.
                    totalPrice += defaultQty
                }
            }

            // Anything not above zero gives an empty string, which hides the sum behind blank
            // text.
            val totalText = totalPrice.takeIf { it > 0 }?.let {
                PriceFormatter.getPriceDisplayText(
                    view.context,
                    R.string._toppings_sum,
                    totalPrice.toString(),
                    adapter.menuController.menu.getEuroRateForBG(),
                    false
                ).toString()
            } ?: ""
            return totalText
        }


        private fun toggleSelections(
            binding: ContentMaterialSelectionBinding,
            adapter: ToppingsAdapter,
            toppingsGroup: ToppingsGroup?
        ) {
            // The selection summary is set to the opposite visibility of the list, so a collapsed
            // row shows the summary in its place.
            binding.list.visibility = if (binding.list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.startDate.visibility =
                if (binding.list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The rotation keeps adding up (180, 360, …), so the arrow flips with each tap.
            binding.thumbnail.rotation += 180f
            updateSelectionSummary(binding, toppingsGroup)
            adapter.scrollSubject.onNext(itemView.top)
        }

        private fun updateTotalText(binding: ContentMaterialSelectionBinding, it: ToppingsAdapter, price: String) {
            binding.description.apply {
                // With showPrices false the text is still set but the view stays hidden.
                visibility = if (it.showPrices) View.VISIBLE else View.GONE
                text = price
            }
        }

        private fun updateSelectionSummary(binding: ContentMaterialSelectionBinding,
                                           toppingsGroup: ToppingsGroup?) {
            binding.startDate.apply {
                // Each entry reads "<quantity title> <topping name>", with entries separated by ",
                // ".
                visibility = if (adapter.hasSelectedToppings()) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    text = ""
                    adapter.selectedToppings.forEachIndexed { index, topping ->
                        if (index > 0) append(", ")
                        // The quantity is matched by numeric value, so "1" and "1.0" both match.
                        // With no match the title is empty, and the entry starts with a space
                        // before the name.
                        var quantity = toppingsGroup?.quantities?.firstOrNull {
                            it?.quantity?.toDouble() == topping?.quantityString?.toDouble()
                        }
                        val quantityString =
                            if (RemoteConfigHolder.isGroupQuantityEnabled()) {
                                // With the flag on, a "Normal" quantity gets no title, so only
                                // quantities other than normal are spelled out in the summary.
                                if (quantity?.title.equals("Normal")) quantity = null

                                quantity?.title ?: ""
                            } else quantity?.title ?: ""
                        append("$quantityString ${topping?.name}")
                    }
                }
            }

            // The group name is hidden once anything is selected, and also whenever sorting is
            // enabled.
            binding.name.visibility = if (adapter.hasSelectedToppings() || RemoteConfigHolder.isToppingSortEnabled()) View.GONE else View.VISIBLE
        }

        /**
         * Orders toppings by name in natural string order, with null names first.
         */
        inner class ToppingNameComparator : Comparator<Topping?> {
            override fun compare(p0: Topping?, p1: Topping?): Int {
                return compareValues(p0?.name, p1?.name)
            }
        }
    }

}
