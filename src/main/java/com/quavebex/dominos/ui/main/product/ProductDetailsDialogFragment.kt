/*
 * A bottom sheet where the user configures a menu product (size, pan, toppings and an inline
 * add-on), then either adds it to the basket or hands it back to the target fragment as a
 * replacement. onSheetReady drives setup: it binds the header, footer and toolbar, seeds the
 * selected toppings from the product, then builds the size, pan and topping lists in that order.
 * The adapters emit user choices through Rx subjects. Their handlers update
 * pansAdapter.selectedPan, product.selectedSpec, selectedToppings and selectedExtras, then
 * recompute the toolbar price. All lookups read the menu held by the injected OrderState, and
 * results go to targetFragment through onActivityResult with request code 17 (replace) or 18
 * (added).
 */
package com.quavebex.dominos.ui.main.product

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.MainScreenBinding
import app.menu.upsell.MenuUpSellHelper
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setOnClick
import app.utils.setThrottledClick
import basket.BasketController
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.calculateSelectedPrice
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findProductCategory
import com.quavebex.dominos.io.models.menu.findSizes
import com.quavebex.dominos.io.models.menu.findTopDetails
import com.quavebex.dominos.io.models.menu.convertToToppings
import com.quavebex.dominos.io.models.menu.hasPanSizes
import com.quavebex.dominos.io.models.menu.showSizes
import com.quavebex.dominos.io.models.menu.findAvailablePanSizes
import com.quavebex.dominos.io.models.menu.findAvailablePans
import com.quavebex.dominos.io.models.menu.findPan
import com.quavebex.dominos.io.models.menu.findPanIdentifier
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class ProductDetailsDialogFragment : BaseBottomSheetDialogFragment<MainScreenBinding, MvpView, ProductViewModel>() ,
        MvpView {

    /**
     * When non-null, the sheet is in replace mode: the footer replaces the toolbar, and the value
     * is returned as "selected_pos" with the chosen product.
     */
    var position: Int? = null
    private var toppingsAdapter: ToppingsAdapter? = null
    /**
     * A pan given by the caller. When it is non-null, the size grid and the pan card stay hidden,
     * and the toppings adapter uses it in place of pansAdapter.selectedPan.
     */
    var selectedPan: Pan? = null
    /**
     * Must be assigned before pansAdapter is first touched, because that lazy adapter captures
     * this instance when it is created. Its selectedSpec is mutated in place by the pan handlers.
     */
    var product = Product()
    /**
     * Holds at most one entry per topping id, because toggleTopping removes the old entry before
     * adding a copy. It is seeded by buildSelectedToppings and drives the price, the max check and
     * the basket line.
     */
    private var selectedToppings = mutableListOf<Topping?>()
    /**
     * Toppings whose quantity was changed through the adapter's quantity control. They are kept
     * one per id and are sent only in the replace-mode result.
     */
    private var selectedExtras = mutableListOf<Topping?>()

    private val presenter by viewModel<ProductViewModel>()
    private val settings by inject<OrderState>()
    private val basketRepository by inject<BasketController>()
    private val basketHelper by inject<MenuUpSellHelper>()
    private val sizesAdapter by lazy { SizeAdapter() }
    /**
     * Lazy, so it binds to whatever product holds on first access. Reassigning product later does
     * not reach the adapter.
     */
    private val pansAdapter by lazy { PanAdapter(product, settings) }

    /**
     * Shows the pan card only when sizes are shown and no pan was preselected. It seeds the pan
     * choice, loads the pans for the current size and subscribes to pan taps. It always ends with
     * setDoughExpanded(), which toggles the list relative to its current visibility.
     */
    private fun bindPansAndSizes() = getBinding()?.includedNavBar?.emptyState?.apply {
        cardView.isVisible = product.showSizes(settings.menu) && selectedPan == null
        if (cardView.isVisible) {
            getBinding()?.includedNavBar?.emptyState?.actionButton?.setOnClick {
                setDoughExpanded()
            }
            getBinding()?.includedNavBar?.emptyState?.actionButton?.setOnClick {
                getBinding()?.includedNavBar?.emptyState
                setDoughExpanded()
            }
            getBinding()?.includedNavBar?.emptyState?.recyclerView?.apply {
                // Preselects the default pan of the product's current spec before the list is
                // filled.
                pansAdapter.product?.selectedSpec?.let { spec ->
                    spec.findDefaultPan(pansAdapter.menuController.menu)
                        ?.also { pansAdapter.selectedPan = it }
                }
                // If the size adapter already has a position, the list is filled with the pans
                // available for that size and product.
                sizesAdapter.selectedPositionLiveData.value?.let {
                    if (pansAdapter.product != null) {
                        (sizesAdapter.getItem(it) as Size?)?.let { s ->
                            s.findAvailablePans(pansAdapter.menuController.menu, pansAdapter.product)?.also {
                                setupPansList(it)
                            }
                        }
                    }
                }
                // The pan is stored first, then the adapter's spec is copied onto the product.
                // After that the price, the list highlight and the add-on footer are refreshed for
                // the new pan.
                pansAdapter.panSelectionSubject.doOnNext {
                    pansAdapter.selectedPan = it
                    pansAdapter.product?.selectedSpec = pansAdapter.selectedSpec
                    setPriceText(calculatePriceText())
                    pansAdapter.notifyDataSetChanged()
                    updateAddOn()
                }.subscribe()
                adapter = pansAdapter
            }
        }
        setDoughExpanded()
    }

    /**
     * Built only when product.showMaterials is set. The preselected pan takes priority over the
     * adapter's pan when the combined pan-size entry is resolved for topping prices. updateAddOn
     * runs even when the list is hidden.
     */
    private fun setupToppingsList() = getBinding()?.includedNavBar?.itemsList?.apply {
        isVisible = product.showMaterials
        if (isVisible) {
            ToppingsAdapter(
                    settings,
                    settings.menu.toppingGroups,
                    product,
                    (selectedPan ?: pansAdapter.selectedPan)?.findSelectedCombined(settings.menu),
                    settings.menu.showProductPrices
            ).also { toppingsAdapter = it }.apply {
                setItems(buildToppingGroups())
                // toggleTopping may reject the change and revert the topping when the maximum is
                // reached. The price is recomputed in both cases.
                toppingSubject.doOnNext {
                    toggleTopping(it.first, it.second)
                    setPriceText(calculatePriceText())
                }?.subscribe()
                // The topping is recorded as an extra and dropped from selectedToppings. After
                // that, the price and the max count no longer include it.
                quantitySubject.doOnNext { topping ->
                    toggleExtraTopping(topping)
                    selectedToppings.remove(selectedToppings.find { it?.id == topping.id })
                    setPriceText(calculatePriceText())
                }?.subscribe()
                // The emitted value is an offset inside the toppings list. scrollToTopping adds
                // the heights of the views above it.
                scrollSubject.doOnNext {
                    scrollToTopping(it)
                }?.subscribe()
            }.also { this.adapter = it }
        }
        updateAddOn()
    }

    /**
     * Takes the category's toppings sorted by sorting and copies each one with the quantity from
     * the product's matching productTopping, or "0.0" if there is none. It then groups them by
     * type. groupBy keeps first-seen order, so sorted types A, B, A give the groups [A, A] and
     * [B]. A missing category yields an empty list.
     */
    private fun buildToppingGroups(): ArrayList<MutableList<Topping?>> {
        val containers = arrayListOf<MutableList<Topping?>>()
        product.findProductCategory(settings.menu)?.toppings?.sortedBy { it?.sorting }?.map { topping ->
            topping?.copy(quantityString = product.productToppings?.find { it?.id == topping?.id }?.quantity ?: "0.0")
        }?.groupBy { it?.type }?.forEach {
            containers.add(it.value.toMutableList())
        }
        return containers
    }

    override fun createPresenter(): ProductViewModel {
        return presenter
    }

    /**
     * selectedToppings is replaced only when the category, productToppings and the conversion
     * result are all non-null. Otherwise the previous list (initially empty) stays.
     */
    private fun buildSelectedToppings() {
        product.findCategory(settings.menu)?.apply {
            product.productToppings?.convertToToppings(this, settings.menu.toppingGroups)?.apply {
                selectedToppings = this
            }
        }
    }

    /**
     * Picks the size position in two passes. The feature-flag pass matches by size value against
     * the default spec's pan, loading pans and price on a match. The final pass matches the whole
     * Size object derived from selectedSpec and wins when it finds one. For example, with sizes
     * [S, M, L], the flags may pick M (1), but a spec whose pan is large yields 2.
     */
    private fun setupSizes() = getBinding()?.includedNavBar?.productsGrid?.apply {
        isVisible = product.showSizes(settings.menu) && selectedPan == null
        if (isVisible) {
            val sizes = product.findSizes(settings.menu) ?: arrayListOf()
            sizesAdapter.setSizes(sizes)
            val selectedSize = product.selectedSpec?.findDefaultPan(settings.menu)?.findSelectedCombined(settings.menu)?.findSize(settings.menu)
            var selectedPosition = 0
            if (FeatureFlags.isAvatarLayout() || FeatureFlags.isPanSizePreselect() || FeatureFlags.isSpecSizePreselect() || FeatureFlags.isComboSizePreselect() || FeatureFlags.isFirstSizePreselect()) {
                // Preselect the size that belongs to the default pan
                val spec = product.findDefaultSpec()
                // If the default spec has no default pan, the pan of the menu's first combined
                // pan-size entry is used, when that list is not empty.
                val pan = spec?.findDefaultPan(settings.menu) ?: settings.menu.pansizes?.combined?.takeIf { it.isNotEmpty() }?.get(0)?.findPan(settings.menu)
                val combined = pan?.findSelectedCombined(settings.menu)
                sizes.forEachIndexed { i, size ->
                    if (size?.size == combined?.size) {
                        (sizesAdapter.getItem(i) as Size?)?.let { selectedSize ->
                            selectedSize.findAvailablePans(settings.menu, product)?.also {
                                setupPansList(it)
                            }
                        }
                        this@ProductDetailsDialogFragment.setPriceText(this@ProductDetailsDialogFragment.calculatePriceText())
                        selectedPosition = i
                    }
                }
            }
            sizes.forEachIndexed { i, size ->
                if (size == selectedSize) {
                    selectedPosition = i
                }
            }
            // Stored before the selection subscription, so later setupPansList calls read this
            // position.
            sizesAdapter.selectedPositionState.value = selectedPosition

            // On a size tap, the position is stored and the list redrawn. The pans for that size
            // are then loaded, and setupPansList keeps the same pan type when it can. Topping
            // prices, the total and the add-on footer are refreshed afterwards.
            sizesAdapter.selectionSubject.doOnNext {
                sizesAdapter.selectedPositionState.value = it
                sizesAdapter.notifyDataSetChanged()
                (sizesAdapter.getItem(it) as Size?)?.let { s ->
                    s.findAvailablePans(settings.menu, product)?.also {
                        setupPansList(it)
                    }
                }

                toppingsAdapter?.notifyDataSetChanged()
                setPriceText(calculatePriceText())
                updateAddOn()
            }.subscribe()

            this.adapter = sizesAdapter
        }
    }


    /**
     * The avatar-layout flag decides which of the two image views shows the product image. That
     * view is circle-cropped with every disk cache strategy. The footer is bound only in replace
     * mode and the toolbar only in add mode, so exactly one of the two action buttons is wired.
     */
    private fun bindViews() {
        val loadImages = FeatureFlags.isAvatarLayout()
        getBinding()?.avatarImage?.isVisible = loadImages
        getBinding()?.logoImage?.isVisible = !loadImages
        (if (loadImages) getBinding()?.avatarImage else getBinding()?.logoImage)?.apply {
            Glide.with(requireContext()).load(product.imageUrl)
                    .placeholder(R.drawable.image_placeholder_logo).dontAnimate().circleCrop().dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
        }

        getBinding()?.includedFooter?.apply {
            root.isVisible = hasPosition
            if (root.isVisible) {
                label.text = getString(R.string.replace_product_bracket_open)

                title.isInvisible = true
                button.setThrottledClick {
                    returnSelectedProduct()
                }
            }
        }

        getBinding()?.backButton?.setThrottledClick { dismissAllowingStateLoss() }

        getBinding()?.includedToolbar?.apply {
            root.isVisible = !hasPosition
            if (root.isVisible) {
                title.isInvisible = !settings.menu.showProductPrices && selectedPan != null
                title.isInvisible = !settings.menu.showProductPrices
                // The initial title shows the product's default price, or an empty price,
                // formatted with the menu's euro rate. Later selections overwrite it through
                // calculatePriceText.
                setPriceText(
                        PriceFormatter.getPriceDisplayText(
                                requireContext(),
                                R.string.card_product_variant_with_price,
                                product.findDefaultPrice() ?: "",
                                settings.menu.getEuroRateForBG()
                        ).toString()
                )
                button.setThrottledClick {
                    addOrSwap()
                }
            }
        }

    }

    /**
     * Sends a copy of the product carrying selectedToppings and selectedExtras under
     * "selected_product", plus the position if one is set, as request code 17 with RESULT_OK. The
     * sheet is dismissed even when there is no target fragment.
     */
    private fun returnSelectedProduct() {
        targetFragment?.let { context ->
            Intent().apply {
                putExtra("selected_product", product.copy(selectedToppings, selectedExtras))
                position?.let {
                    putExtra("selected_pos", it)
                }
            }.also {
                context.onActivityResult(17, Activity.RESULT_OK, it)
            }
        }
        dismissAllowingStateLoss()
    }

    private val hasPosition get() = position != null

    /**
     * The target y is the heights above the toppings plus the offset. For example, 200 + 120 + 0 +
     * 80 + 50 = 450. It is posted so that it runs after the pending layout, and nothing happens
     * when the sum is 0.
     */
    private fun scrollToTopping(it: Int) {
        val i = contentHeight + it
        if (i != 0) {
            getBinding()?.contentScroll?.post {
                getBinding()?.contentScroll?.fling(SMOOTH_SCROLL_THRESHOLD_MS)
                getBinding()?.contentScroll?.smoothScrollTo(0, i)
            }
        }
    }

    private fun setFooterVisible(visible: Boolean) {
        getBinding()?.includedNavBar?.footerLayout?.isVisible = visible
    }

    /**
     * Informational only. No button result is observed here.
     */
    private fun showMaxReachedDialog() {
        GenericBottomDialog.newInstance(
                getString(R.string.prompt_selection_max_reached_for_product),
                getString(R.string.prompt_selection_max_reached_for_product_message),
                resources.getString(R.string.alert_button_ok),
                resources.getString(R.string.cancel_button_title),
                false
        ).show(childFragmentManager, GenericBottomDialog.tag)
    }

    /**
     * Both outcomes add to the basket. Accepting uses the spec that basketHelper resolves for the
     * swap product's id, and dismissing keeps the current pan spec.
     */
    private fun showUpsellDialog(product: SwapProduct) {
        val dialog = UpSellDialog.newInstance(product)
        dialog.acceptSubject.doOnNext {
            addToBasket(basketHelper.resolveSpec(settings.menu, product.id, this.product, pansAdapter.selectedSpec, Spec()))
        }.subscribe()
        dialog.dismissSubject.doOnNext {
            addToBasket(pansAdapter.selectedSpec)
        }.subscribe()
        dialog.show(childFragmentManager, UpSellDialog.getTag())
    }

    /**
     * Only selectedToppings go into the basket line, not the extras. Pan-size products carry the
     * spec and the menu. The target then gets request code 18 with manual_update=false, the sheet
     * closes, and the view is logged with the added flag.
     */
    private fun addToBasket(spec: Spec?) {
        val basket = basketRepository.basket
        val toppings = mutableListOf<ProductTopping?>().apply {
            addAll(selectedToppings.map { ProductTopping(it?.id, it?.quantityString) })
        }
        basket.addProduct(requireContext(), if (product.hasPanSizes(settings.menu)) BasketProduct(product, spec, toppings, settings.menu) else BasketProduct(product, toppings))


        targetFragment?.onActivityResult(18, Activity.RESULT_OK, Intent().apply {
            putExtra("manual_update", false)
        })
        dismissAllowingStateLoss()
        getPresenterHolder()?.logProductView(product, settings.menu, true)

    }

    /**
     * count is the topping total that the change would produce. For a selected topping with a new
     * quantity, it is the sum of rounded quantities; otherwise it is entries + entries above 1 +
     * 1. With [A 1.0, B 2.0], adding C gives 2 + 1 + 1 = 4, and changing B to 3.0 gives 1 + 3 = 4.
     */
    private fun toggleTopping(topping: Topping, button: CompoundButton? = null) {
        val count = selectedToppings.find { topping.id == it?.id }?.let {
            if (it.quantityString.toDouble() != topping.quantityString.toDouble()) totalToppingQuantity(topping) else (selectedToppings.size + countExtraToppings() + 1)
        } ?: (selectedToppings.size + countExtraToppings() + 1)
        if (product.getHasReachedMax(count)) {
            showMaxReachedDialog()
            // When the change is rejected, a multi-quantity topping gets back its stored quantity,
            // if it has one. A single one is reset to "0.0" and unchecked.
            if (topping.quantityString.toDouble() > 1) {
                selectedToppings.find { topping.id == it?.id }?.let {
                    topping.quantityString = it.quantityString
                }
            } else {
                topping.quantityString = "0.0"
                button?.isChecked = false
            }
            toppingsAdapter?.notifyDataSetChanged()
            return
        }
        selectedToppings.find { it?.id == topping.id }?.let { selectedToppings.remove(it) }
        // A copy is stored so that later changes to the adapter's object, such as the revert
        // above, do not alter the recorded entry.
        val o = topping.copy()
        selectedToppings.add(o)
    }

    /**
     * The latest entry per id wins. The passed object is stored as is, without a copy.
     */
    private fun toggleExtraTopping(topping: Topping) {
        selectedExtras.find { it?.id == topping.id }?.let { selectedExtras.remove(it) }
        selectedExtras.add(topping)
    }

    /**
     * Does nothing if the footer is not in the layout. Past that check, the session counter is
     * decremented on every call, whether or not an add-on product exists. The footer is shown only
     * when a product exists and the returned count is above 0.
     */
    private fun updateAddOn() {
        if (getBinding()?.includedNavBar?.footerLayout == null) return
        val product = basketHelper.getInlineAddProduct(settings.menu, product)
        val p = basketHelper.decrementInlineCounter(getSessionManager())
        if (product != null && p > 0) {
            setFooterVisible(true)
            getBinding()?.includedNavBar?.totalText?.text = product.title

            if (FeatureFlags.isInlineDescription()) {
                getBinding()?.includedNavBar?.subtotalText?.isVisible = true
                getBinding()?.includedNavBar?.subtotalText?.text = product.description
            }

            getBinding()?.includedNavBar?.checkoutButton?.apply {
                text = product.buttonTitle
                // Builds a quantity-1 topping from the add-on and fills in its details from the
                // product's category. If it is already selected, its quantity is advanced by the
                // helper. The topping list is rebuilt from selectedToppings after the max check,
                // so a rejected add-on is not shown. The price is recomputed with
                // showEmptyIfZeroQuantity.
                setThrottledClick {
                    val toppings = mutableListOf<ProductTopping>()
                    var topping: Topping? = Topping(product.topping, quantityString = "1.00")
                    val category = settings.menu.getCategoryByProductId(this@ProductDetailsDialogFragment.product.id)
                    if (category != null) {
                        // If the category has no matching topping, a default Topping is used.
                        topping = topping?.findTopDetails(category) ?: Topping()
                    }
                    val alreadyExists = selectedToppings.find { it?.id == topping?.id }
                    if (alreadyExists != null) {
                        topping = basketHelper.advanceToppingQuantity(settings.menu, alreadyExists)
                    }
                    // Runs the max-count check on the add-on too, so it is not recorded when
                    // the limit is reached.
                    topping?.let { toggleTopping(it) }
                    selectedToppings.forEach {
                        toppings.add(ProductTopping(it?.id, it?.quantityString))
                    }
                    setPriceText(calculatePriceText(true))
                    updateAddOnsList(toppings)
                    setFooterVisible(false)
                }
            }
        } else {
            setFooterVisible(false)
        }
    }

    /**
     * expand=true forces the pan list open and sets the icon to 270°. The default call flips the
     * list, shows the pan name only while the list is closed and turns the icon 180° further. For
     * example, a closed list at 90° opens at 270°, and the next call closes it at 450°.
     */
    private fun setDoughExpanded(expand: Boolean = false) {
        getBinding()?.includedNavBar?.emptyState?.apply {
            recyclerView.isVisible = expand || !recyclerView.isVisible
            secondText.isVisible = !expand && !recyclerView.isVisible
            iconImage.rotation = if (expand) 270f else iconImage.rotation + 180f
            updatePanName()
        }

    }

    /**
     * The swap lookup sees the basket's non-null products. The counter is decremented before the
     * check, and the upsell is shown only when a swap product exists and the returned count is
     * above 0. Otherwise the product is added with the current pan spec.
     */
    private fun addOrSwap() {
        val upSell = basketHelper.getSwapProduct(settings.menu, product, basketRepository.basket.basketProducts?.filterNotNull())
        basketHelper.decrementSwapCounter(upSell, getSessionManager()).also { n ->
            if (upSell != null && n > 0) {
                showUpsellDialog(upSell)
            } else {
                addToBasket(pansAdapter.selectedSpec)
            }
        }
    }

    private fun updatePanName() {
        // Blank when no pan is selected or the pan has no name.
        getBinding()?.includedNavBar?.emptyState?.secondText?.text = if (pansAdapter.selectedPan == null) "" else pansAdapter.selectedPan?.panName ?: ""
    }

    /**
     * Runs only when a size position is stored. It looks for the selected size's pan-size entry
     * whose pan identifier matches the current pan. If the sizes also match, it reselects the
     * spec's default pan or the first pan. If they differ, it keeps a pan with the same identifier
     * in the new list, falling back to the first pan. Both branches return early.
     */
    private fun setupPansList(pans: List<Pan?>) {
        sizesAdapter.selectedPositionState.value?.let { index ->
            val selectedSize = (sizesAdapter.getItem(index) as Size?)
            selectedSize?.findAvailablePanSizes(settings.menu)?.apply {
                if (isNotEmpty()) {
                    forEach { combined ->
                        val passedPan = pansAdapter.selectedPan?.findSelectedCombined(settings.menu)?.findPanIdentifier()
                        val findSelectedPanIdentifier = combined?.findPanIdentifier()
                        if (passedPan == findSelectedPanIdentifier) {
                            val passedCombined = pansAdapter.selectedPan?.findSelectedCombined(settings.menu)
                            val passedSize = passedCombined?.findSize(settings.menu)
                            if (passedSize?.size == (sizesAdapter.getItem(index) as Size?)?.size) {
                                pansAdapter.let {
                                    it.selectedPan = it.product?.selectedSpec?.findDefaultPan(it.menuController.menu) ?: pans.firstOrNull()
                                    it.product?.selectedSpec = pansAdapter.selectedSpec
                                    it.setPans(pans)
                                }
                                updatePanName()
                                return
                            } else {
                                // Keep the same pan type when switching to another size
                                val passedPanByName = pans.find { pan ->
                                    pan?.findSelectedCombined(pansAdapter.menuController.menu)?.findPanIdentifier() == passedCombined?.findPanIdentifier()
                                }
                                pansAdapter.selectedPan = passedPanByName ?: pans.firstOrNull()
                                pansAdapter.product?.selectedSpec = pansAdapter.selectedSpec
                                pansAdapter.setPans(pans)

                                updatePanName()
                                return
                            }
                        }
                    }
                }
            }

            // Fallback when no matching type exists: the first pan is selected. An empty list
            // leaves the adapter's pans and selection as they were.
            pansAdapter.apply {
                if (pans.size > 0) {
                    selectedPan = pans[0]
                    product?.selectedSpec = pansAdapter.selectedSpec
                    setPans(pans)
                }
            }
            // The pan list is collapsed and the icon turned a half turn, so the next card tap
            // opens it again.
            getBinding()?.includedNavBar?.emptyState?.apply {
                recyclerView.isVisible = false
                secondText.isVisible = false
                iconImage.rotation = iconImage.rotation + 180f
                updatePanName()
            }
        }
    }

    /**
     * Rebuilds the groups the same way as buildToppingGroups, but takes quantities from the given
     * list and the product and menu from the adapter.
     */
    private fun updateAddOnsList(t: List<ProductTopping?>) {
        toppingsAdapter?.setItems(mutableListOf<MutableList<Topping?>>().also {
            toppingsAdapter?.let { toppingsAdapter ->
                toppingsAdapter.product.findProductCategory(toppingsAdapter.menuController.menu)?.toppings?.sortedBy { it?.sorting }?.map { topping ->
                    topping?.copy(quantityString = t.find { it?.id == topping?.id }?.quantity
                            ?: "0.0")
                }?.groupBy { it?.type }?.forEach { pair ->
                    it.add(pair.value.toMutableList())
                }
            }
        })
    }

    private fun setPriceText(s: String) {
        getBinding()?.includedToolbar?.title?.text = s
    }

    /**
     * Besides returning text, it sets the title's visibility. When prices are hidden, the title
     * becomes invisible and "" is returned. Otherwise the basket line is built as in addToBasket,
     * priced with the selected toppings and formatted with the topping-price string and the menu's
     * euro rate.
     */
    private fun calculatePriceText(showEmptyIfZeroQuantity: Boolean = false): String {
        return if (settings.menu.showProductPrices) {
            getBinding()?.includedToolbar?.title?.isVisible = true
            val toppings = mutableListOf<ProductTopping?>().apply {
                addAll(selectedToppings.map { ProductTopping(it?.id, it?.quantityString) })
            }
            val basketProduct = if (product.hasPanSizes(settings.menu)) BasketProduct(product, pansAdapter.selectedSpec, toppings, settings.menu) else BasketProduct(product, toppings)
            val price = product.calculateSelectedPrice(basketProduct, toppings.filterNotNull(), settings.menu, showEmptyIfZeroQuantity)
            PriceFormatter.getPriceDisplayText(
                    requireContext(),
                    R.string.card_product_topping_with_price,
                    price.toString(),
                    settings.menu.getEuroRateForBG()
            ).toString()
        } else {
            getBinding()?.includedToolbar?.title?.isInvisible = true
            ""
        }

    }

    private fun totalToppingQuantity(topping: Topping): Int {
        var total = 0

        selectedToppings.forEach {
            total += if (it?.id == topping.id) {
                topping.quantityString.toDouble().roundToInt()
            } else {
                it?.quantityString?.toDouble()?.roundToInt() ?: 0
            }
        }
        return total
    }

    /**
     * Counts entries whose rounded quantity is above 1, with null entries counting as 0. For
     * example, "1.4" rounds to 1 and is not counted, while "1.5" rounds to 2 and is.
     */
    private fun countExtraToppings() = selectedToppings.count { it?.quantityString?.toDouble()?.roundToInt() ?: 0 > 1 }

    private fun loadPresenter() {
        // Touching the lazy viewModel delegate here creates the view model before the views are
        // bound.
        createPresenter()
    }

    /**
     * Each missing view counts as 0, so the value is 0 before the first layout pass.
     */
    private val contentHeight: Int
        get() = (getBinding()?.includedNavBar?.productsGrid?.height ?: 0) + (getBinding()?.includedNavBar?.emptyState?.root?.height ?: 0) +
                (getBinding()?.includedNavBar?.footerLayout?.height ?: 0) + (getBinding()?.includedNavBar?.emptyText?.height ?: 0)

    override fun isDraggable(): Boolean {
        return true
    }

    /**
     * Sizes run before pans so that the size position is stored when the pan list loads. Toppings
     * run last, so their adapter sees the chosen pan.
     */
    private fun updateAll() {
        bindProductInfo()
        setupSizes()
        bindPansAndSizes()
        setupToppingsList()
    }

    /**
     * The header shows only when the product has info, but the name and description are written
     * either way.
     */
    private fun bindProductInfo() = getBinding()?.includedNavBar?.headerLayout?.apply {
        isVisible = product.hasInfo
        getBinding()?.includedNavBar?.countText?.text = product.name
        getBinding()?.includedNavBar?.emptyText?.text = product.description
    }

    companion object {
        /**
         * Passed to fling() as the initial vertical velocity.
         */
        private const val SMOOTH_SCROLL_THRESHOLD_MS = 1000
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, without the added flag that addToBasket passes.
        getPresenterHolder()?.logProductView(product, settings.menu)
    }

    override fun onSheetReady() {
        super.onSheetReady()
        loadPresenter()
        bindViews()
        // Runs before updateAll, so the first price and max checks already include the product's
        // existing toppings.
        buildSelectedToppings()
        updateAll()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding = MainScreenBinding.inflate(inflater, container, false)

}
