/*
 * Shows a combo deal as a bottom sheet: one list row per combo step, where the user picks a
 * product, or a half-and-half pizza, for each step. Picks come back through onActivityResult, are
 * written onto the adapter's Step objects, and after each change a fresh ComboObject is built and
 * sent to DealsViewModel inside a new Basket. The priced reply arrives in showCalculation and
 * toggles the price toolbar. selectedStates tracks which step positions still wait for a picker,
 * and the toolbar button finally adds the finished combo to the shared BasketController basket.
 * onSheetReady fixes the order: observers first, then reading the combo argument, then building
 * the list.
 */
package com.quavebex.dominos.ui.main.deals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import basket.BasketController
import basket.OrderState
import app.binding.CollapsingAppBarBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.io.models.menu.Step
import timber.log.Timber
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.addCombo
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Tag
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findOfferProducts
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import com.quavebex.dominos.io.models.menu.isPizza
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setThrottledClick

/**
 * A [BaseBottomSheetDialogFragment] subclass.
 * Use the [DealsDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DealsDialogFragment : BaseBottomSheetDialogFragment<CollapsingAppBarBinding,
        DealsView, DealsViewModel>(), DealsView {

    private val presenterLazy: Lazy<DealsViewModel> = viewModel<DealsViewModel>()

    private val basketViewModelLazy: Lazy<OrderState> = inject<OrderState>()
    private val basketHolderLazy: Lazy<BasketController> = inject<BasketController>()

    private val basketViewModel: OrderState by basketViewModelLazy

    private val basketHolder: BasketController by basketHolderLazy

    /**
     * Maps step position to a "still unselected" flag. initSelectionState fills it in ascending
     * order, and showProductPicker removes a position once its picker opens. Because mutableMapOf
     * keeps insertion order, iteration yields the lowest remaining position first.
     */
    private val selectedStates = mutableMapOf<Int, Boolean>()

    private var combo: Combo? = null

    /**
     * Reads combo only on first access, so combo must already be set by setupListeners before
     * setupAdapter touches the adapter. Otherwise the extra-step flag is frozen as false.
     */
    private val adapterLazy: Lazy<DealsStepAdapter> = lazy {
        DealsStepAdapter(basketViewModel, combo?.hasExtraCustomStep ?: false)
    }
    private val adapter: DealsStepAdapter by adapterLazy

    companion object {
        /**
         * The combo travels as a Parcelable argument under the same key that setupListeners reads
         * back.
         */
        fun newInstance(combo: Combo): DealsDialogFragment {
            val args = Bundle().apply {
                putParcelable("arg_combp", combo)
            }
            return DealsDialogFragment().apply {
                arguments = args
            }
        }
    }

    private fun buildComboObject(): ComboObject? {
        // Only non-extra steps are mandatory. If any of them has neither a single product nor a
        // half-and-half product, no combo is built.
        val list = adapter.getItems().map { it as Step? }.filter { it?.isExtraStep != true }

        if (list.isNotEmpty() && list.any { it?.selectedProduct == null && it?.halfAndHalfBasketProduct == null }) {
            return null
        }

        // Null when the fragment has no combo, which makes the whole result null.
        val resultComboObject = combo?.let { ComboObject(it) }
        resultComboObject?.quantity = "1"

        // Unlike the check above, this loop walks every step, extra steps included. Each selection
        // adds a product, and a step can add both a plain product and a half-and-half product.
        adapter.getItems().map { it as Step? }.forEach { step ->
            step?.selectedProduct?.let { product ->
                resultComboObject?.run {
                    // Uses the user's chosen spec when present, otherwise the product's default
                    // spec.
                    val spec = product.selectedSpec ?: product.findDefaultSpec()
                    addProduct(BasketProduct(product, spec, basketViewModel.menu))
                }
            }

            step?.halfAndHalfBasketProduct?.let { basketProduct ->
                resultComboObject?.addProduct(basketProduct)
            }
        }

        return resultComboObject
    }

    private fun addComboToBasket() {
        // An incomplete selection is only logged. Nothing is sent and the shown price is left
        // unchanged.
        val combo = buildComboObject()
        if (combo != null) {
            // Sends a Basket built from OrderState to the view model. Unlike submitAndReturn, this
            // does not add to basketHolder.basket.
            val newOrder = Basket(basketViewModel)
            newOrder.addCombo(combo)
            createPresenter().updateBasket(newOrder)
        } else {
            Timber.d("comboObject is null")
        }
    }

    private fun getOfferProducts(selectedPosition: Int): MutableList<Product> {
        // getItem may throw IndexOutOfBoundsException for a bad position; that case yields an
        // empty product list.
        try {
            val products = basketViewModel.menu.findOfferProducts(adapter.getItem(selectedPosition) as Step?).toMutableList()
            val isPizza = basketViewModel.menu.isPizza(products)
            // Only for combos allowing halves, and only when the offer products are pizzas.
            // sorting -1 and isHalf mark the synthetic entry, and isHalf stays false when the menu
            // has no half data.
            if (combo?.allowHalf == true && isPizza) {
                // Extra entry that lets the user build a half-and-half pizza
                val half = basketViewModel.menu.half
                products += Product().apply {
                    name = half?.title
                    description = half?.description
                    imageUrl = half?.image_url
                    sorting = -1
                    customizable = true
                    modificationStamp = null
                    isHalf = half != null
                    available = true
                    tag = Tag()
                }.copy()
            }
            return products
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            return ArrayList()
        }

    }

    /**
     * Returns the first position still flagged false in insertion order, or -1 when there is none.
     */
    private fun findFirstUnselectedPosition(): Int {
        selectedStates.forEach { (position, isSelected) ->
            if (!isSelected && selectedStates.isNotEmpty()) {
                return position
            }
        }
        return -1
    }

    /**
     * Example: with 3 steps after picking position 0, the map holds {1: false, 2: false}, so this
     * returns 1.
     */
    private fun getNextUnselectedPosition() = if (hasUnselected()) {
        findFirstUnselectedPosition()
    } else -1

    private fun hasUnselected() = selectedStates.containsValue(false)

    /**
     * Loads the combo's steps into the adapter, wires the three row events, and only then sizes
     * selectedStates from the now-filled adapter.
     */
    private fun setupAdapter(container: View) = container.also {
        getBinding()?.listInclude?.listView?.run {
            adapter = this@DealsDialogFragment.adapter.also { adapter ->
                adapter.setItems((combo?.steps ?: ArrayList()).toMutableList())

                // Despite the subject's name, these rows open the details screen for the step's
                // chosen product.
                adapter.removeSubject
                    .doOnNext(::handleStepClick)
                    .subscribe()

                adapter.selectSubject
                    .doOnNext(::onPickerRequest)
                    .subscribe()

                // Clears the step and then rebuilds the combo. If a mandatory step is now empty,
                // nothing is sent.
                adapter.customizeSubject
                    .doOnNext { adapter.clearStep(it) }
                    .doOnNext() { addComboToBasket() }
                    .subscribe()
            }
        }

        initSelectionState()
    }

    /** An extra step's close button empties that step (written from its caller, setupAdapter). */
    private fun DealsStepAdapter.clearStep(position: Int) {
        (getItem(position) as Step?)?.apply {
            selectedProduct = null
            halfAndHalfBasketProduct = null
        }
        notifyItemChanged(position)
    }

    /**
     * Half-and-half selections and empty steps open nothing.
     */
    private fun handleStepClick(pos: Int) {
        val step = adapter.getItem(pos) as Step?
        val product = step?.selectedProduct
        if (product?.isHalf == true) return
        product?.let { getNavigatorHolder()?.openProductDetailsDefault(this, product, pos) }
    }

    /**
     * first is the step position and second becomes the picker's title.
     */
    private fun onPickerRequest(it: Pair<Number, String?>) {
        showProductPicker(it.first.toInt(), it.second)
    }

    private fun setupViews() = getBinding()?.listInclude?.footerLayout?.let { target ->
        setupAdapter(bindComboInfo(target))
    }

    /**
     * The info container shows only when hasInfo is true. The texts default to empty strings, and
     * the same view is returned so setupViews can chain into setupAdapter.
     */
    private fun bindComboInfo(view: View): View = view.also { container ->
        getBinding()?.listInclude?.let { listHeaderFooterBinding ->
            container.isVisible = combo?.hasInfo == true
            listHeaderFooterBinding.footerText.text = combo?.title ?: ""
            listHeaderFooterBinding.emptyText.text = combo?.description ?: ""
            listHeaderFooterBinding.headerText.text = combo?.terms ?: ""
        }
    }

    /**
     * Routes the view model's basket, basket-update and auth results into its own observers, tied
     * to this fragment's lifecycle.
     */
    private fun observeViewModel() = createPresenter().also { presenter ->
        presenter.basketHandle
            .result
            .observe(this, presenter.basketResult)

        presenter.basketHandle
            .updateResult
            .observe(this, presenter.basketUpdateResult)

        presenter.authHandle
            .result
            .observe(this, presenter.authResult)
    }

    private fun initSelectionState() {
        // With the extra-step flag on, the last adapter row is left out of selectedStates.
        // Example: 4 rows give positions 0..2 with the flag and 0..3 without it. Positions are
        // added only when the computed last index is zero or more.
        val extraCustomStepEnabled = when {
            FeatureFlags.isExtraStepEnabled() -> 2
            else -> 1
        }
        val adapterLastIndex = adapter.itemCount - extraCustomStepEnabled

        if (adapterLastIndex >= 0) {
            for (pos in 0..adapterLastIndex) {
                selectedStates[pos] = false
            }
        }
    }

    private fun setupListeners() {
        // Must run before setupViews, since both the adapter and the info binding read combo.
        combo = arguments?.getParcelable("arg_combp")

        getBinding()?.heroImage?.also { imageView ->
            Glide.with(requireContext())
                .load(combo?.imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        // The back button dismisses without adding anything; the toolbar button commits the combo.
        getBinding()?.backButton?.setThrottledClick { dismissAllowingStateLoss() }
        getBinding()?.toolbarInclude?.button?.setThrottledClick { submitAndReturn() }
    }

    /**
     * Backed by a lazy delegate, so every call returns the same view model instance.
     */
    override fun createPresenter(): DealsViewModel = presenterLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = CollapsingAppBarBinding.inflate(inflater, container, false)

    override fun isDraggable() = true

    override fun showCalculation(response: CalculatedResponse) {
        // Uses the price of the first returned combo. With no combos, the price toolbar is hidden
        // again.
        if (response.combos.isNullOrEmpty().not()) {
            updatePriceState(response.combos[0]?.currentPrice)
        } else {
            updatePriceState(null)
        }
    }

    private fun submitAndReturn() {
        val combo = buildComboObject()
        // An incomplete combo leaves the sheet open and changes nothing.
        if (combo == null) return
        // Writes to the shared basket, then tells the target fragment with request code 18 and
        // manual_update set to false before closing.
        basketHolder.basket.addCombo(combo)
        targetFragment?.onActivityResult(
            18,
            Activity.RESULT_OK,
            Intent().putExtra("manual_update", false)
        )
        dismissAllowingStateLoss()
    }

    private fun showProductPicker(selectedPos: Int, tag: String? = null) {
        // -1 means no step is left to pick, so nothing opens.
        if (selectedPos != -1) {
            selectedStates.remove(selectedPos)
            getNavigatorHolder()?.openProductsList(
                this,
                getOfferProducts(selectedPos),
                selectedPos,
                title = tag
            )
        }
    }

    /**
     * Stores the half-and-half result on the step, refreshes all rows and re-prices the combo.
     */
    private fun applyHalfAndHalf(selectedPos: Int, data: BasketProduct?) {
        (adapter.getItem(selectedPos) as Step?)?.halfAndHalfBasketProduct = data
        adapter.notifyDataSetChanged()
        addComboToBasket()
    }

    private fun applySelectedProduct(selectedPos: Int, data: Product?) {
        (adapter.getItem(selectedPos) as Step?)?.selectedProduct = data
        adapter.notifyDataSetChanged()
        // Automatically moves on to the next open step, but only for multi-step combos and when
        // the picked row is not the last adapter row.
        val stepCount = combo?.steps?.size ?: 0
        if (stepCount > 1 && ((selectedPos < adapter.items.size - 1))) {
            val next = getNextUnselectedPosition()
            showProductPicker(next)
        }
        addComboToBasket()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 16 and 17 carry a picked product, while 22 carries a half-and-half
        // product. Missing extras make each branch a no-op.
        if (!(resultCode == Activity.RESULT_OK && requestCode == 16 || requestCode == 17 || requestCode == 22)) return

        when (requestCode) {
            16, 17 -> data?.extras?.run {
                applySelectedProduct(
                    selectedPos = getInt("selected_pos"),
                    data = getParcelable("selected_product")
                )
            }
            22 -> data?.extras?.run {
                applyHalfAndHalf(getInt("selected_pos"), getParcelable("half_deal_product"))
            }

            else -> {}
        }
    }

    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        setupListeners()
        setupViews()
    }

    /**
     * A known price shows the toolbar with the price text and hides the bottom card; a null price
     * does the reverse.
     */
    private fun updatePriceState(price: String?) {
        if (price != null) {
            setPriceText(price)
            getBinding()?.toolbarInclude?.container?.isVisible = true
            getBinding()?.bottomSheetInclude?.card?.isVisible = false
        } else {
            getBinding()?.toolbarInclude?.container?.isVisible = false
            getBinding()?.bottomSheetInclude?.card?.isVisible = true
        }
    }

    /**
     * Formats the price into the "added to order" label, passing the menu's euro rate to the
     * formatter.
     */
    private fun setPriceText(price: String) = getBinding()?.toolbarInclude?.title?.also { textView ->
        textView.text = PriceFormatter.getPriceDisplayText(
            requireContext(),
            R.string.label_added_to_order_list_and_price,
            price,
            basketViewModel.menu.getEuroRateForBG()
        ).toString()
    }
}
