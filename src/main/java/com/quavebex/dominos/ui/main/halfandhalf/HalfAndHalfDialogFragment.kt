/*
 * A bottom sheet for building a half-and-half pizza: the user picks a size, then a pan, then a
 * product for each half. The result is either added to the basket or returned to the calling
 * fragment. onStart binds the clicks and builds the size and pan lists. Size and pan choices
 * arrive through adapter subjects whose subscriptions live in startSubscriptions. Each choice is
 * checked against the specs of the halves already chosen, and a conflict opens a dialog that can
 * drop halves before the choice is applied. After every change rebuildBasket hands a one-line
 * basket to the view model, and showCalculation shows the price of the matching calculated line.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basket.BasketController
import basket.OrderState
import app.binding.CollapsingProductBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.findAvailablePanSizes
import com.quavebex.dominos.io.models.menu.findAvailablePans
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findPan
import com.quavebex.dominos.io.models.menu.findPanIdentifier
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSizes
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import com.quavebex.dominos.io.models.menu.isAvailable
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.product.PanAdapter
import com.quavebex.dominos.ui.main.product.SizeAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setOnClick
import app.utils.setThrottledClick
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as its own HalfAndHalfView for the view model that createPresenter returns; every menu
 * lookup below reads the menu from the injected OrderState.
 */
class HalfAndHalfDialogFragment : BaseBottomSheetDialogFragment<CollapsingProductBinding, HalfAndHalfView, HalfAndHalfViewModel>(), HalfAndHalfView {

    private val viewModel: HalfAndHalfViewModel by viewModel<HalfAndHalfViewModel>()

    private val pizzaConfig : OrderState by inject()
    /**
     * Holds the size and pan selection subscriptions created in setupSizeRecycler and
     * setupPanRecycler.
     */
    private val startSubscriptions = CompositeDisposable()
    /**
     * Outside half mode the confirmed product is added to this controller's basket; rebuildBasket
     * also starts from its basket.
     */
    private val basketRepository : BasketController by inject()

    override fun isDraggable(): Boolean {
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CollapsingProductBinding {
        return CollapsingProductBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): HalfAndHalfViewModel {
        return viewModel
    }

    /**
     * bindClicks runs before setupViews. Because setupViews ends by binding null to both halves,
     * every start shows two empty halves.
     */
    override fun onStart() {
        super.onStart()
        bindClicks()
        setupViews()
    }

    /** The size and pan subscriptions made in onStart end here; the next start makes them again. */
    override fun onStop() {
        startSubscriptions.clear()
        super.onStop()
    }

    private fun bindClicks() {
        // The hero image is the half menu's image_url, cached on disk with no animation or
        // transform.
        getBinding()?.heroImage?.let {
            Glide.with(requireContext())
                .load(pizzaConfig.menu.half?.image_url)
                .placeholder(R.drawable.woltic)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }
        getBinding()?.backButton?.let {
            it.setThrottledClick { dismissFragment() }
        }
        getBinding()?.basketSummary?.itemBinding?.actionButton?.let {
            it.setThrottledClick { toggleExpanded() }
        }
        getBinding()?.contentBasket?.button?.let {
            it.setThrottledClick { onConfirmClicked() }
        }
    }

    /**
     * Allowing state loss lets the sheet close even after its state has been saved.
     */
    private fun dismissFragment() = dismissAllowingStateLoss()

    private fun toggleExpanded() {
        // isExpanded starts as true, so the first tap passes false, which makes setDoughVisibility
        // toggle the list from its current visibility.
        isExpanded = !isExpanded
        setDoughVisibility(isExpanded)
    }

    private var isExpanded = true

    private val sizeAdapter: SizeAdapter by lazy { createSizeAdapter() }
    private val panAdapter: PanAdapter by lazy { createPanAdapter() }
    /**
     * Set only by applySizeSelection; onActivityResult uses it in half mode to reload the pan
     * list.
     */
    private var selectedSize: Size? = null
    private var leftProduct: Product? = null
    private var rightProduct: Product? = null
    /**
     * The candidate products supplied by setProducts. In half mode, its first entry supplies the
     * sizes and pans, and getSelectableProducts removes unavailable half products from it in
     * place.
     */
    private var products : MutableList<Product?> = mutableListOf()
    /**
     * When true, confirming returns the product to the caller instead of adding it to the basket,
     * and sizes and pans come from products[0].
     */
    private var isHalfMode : Boolean = false
    /**
     * Returned to the caller as "selected_pos" in half mode; the size position in the selection
     * callbacks is a separate value.
     */
    private var selectedPosition: Int? = -1

    /**
     * Needs both halves. The spec lists are sorted in place so pan-matching specs come first, and
     * showCalculation later matches on specs[0]. A BasketProduct is built with the pan adapter's
     * selected spec. In half mode it goes back as an extra; otherwise it is added to the basket
     * and "manual_update" is false. The sheet then closes.
     */
    private fun onConfirmClicked() {
        if (leftProduct == null || rightProduct == null) return

        // Specs matching the selected pan are moved to the front
        leftProduct?.let { leftProductSafe ->
        leftProductSafe.specs?.let {
             if (it.size>1) {
                 // Worked example: specs [A, B] where only B's default pan has the selected pan's
                 // combined entry. compare(A, B) = compareValues(true, false) = 1, so A sorts
                 // after B, giving [B, A]. Specs that both match, or both miss, keep their order
                 // because the sort is stable.
                 it.sortWith { o1, o2 ->
                     compareValues(
                         o2?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                                 panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu),
                         o1?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                                 panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu)
                     )

                 }

        }
      }
    }
        rightProduct?.let { rightProductSafe ->
            rightProductSafe.specs?.let {
                if (it.size > 1) {
                    it.sortWith { o1, o2 ->
                        compareValues(
                            o2?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                                    panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu),
                            o1?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                                    panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu)
                        )

                    }
                }
            }
        }
        val basketProduct = BasketProduct(leftProduct,rightProduct,panAdapter.selectedSpec,pizzaConfig.menu)
        if(!isHalfMode)
        basketRepository.basket.addProduct(requireContext(),basketProduct)
        // The target fragment's onActivityResult is called directly with RESULT_OK, so the caller
        // gets the result synchronously before the dismiss.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().also {
            if(!isHalfMode)
            it.putExtra("manual_update",false)
            else{
            it.putExtra("selected_pos",selectedPosition)
            it.putExtra("half_deal_product", basketProduct)}
        })
        dismissAllowingStateLoss()
    }

    /**
     * True when there is no left half. Otherwise true only when some left spec has the pansizeId
     * of the pan's selected combined entry. A null spec list gives false.
     */
    private fun isLeftPanAvailable(pan: Pan): Boolean {
        if (leftProduct == null) return true
        return leftProduct?.specs?.any { leftSpec ->
            pan.findSelectedCombined(
                pizzaConfig.menu
            )?.pansizeId == leftSpec?.pansizeId
        } == true
    }

    /**
     * Mirrors isLeftPanAvailable for the right half.
     */
    private fun isRightPanAvailable(pan: Pan): Boolean {
        if (rightProduct == null) return true
        return rightProduct?.specs?.any { rightSpec ->
            pan.findSelectedCombined(
                pizzaConfig.menu
            )?.pansizeId == rightSpec?.pansizeId
        } == true
    }

    /**
     * A non-null pan is checked first, and the size is then ignored. Returns true when nothing
     * conflicts. On a conflict it shows the dialog and returns false, and `function` runs only if
     * the user confirms removal. Callers pass their apply step as `function` and also apply
     * directly on true.
     */
    private fun checkPanAvailability( selectedPan: Pan?, selectedSize: Size?, function : () -> Unit) : Boolean {
        // With neither half chosen, no selection can conflict.
        if (leftProduct == null && rightProduct == null) return true

        // Handle Pan selection
        if (selectedPan != null) {
            val isLeftAvailable = isLeftPanAvailable(selectedPan)
            val isRightAvailable = isRightPanAvailable(selectedPan)

            return when {
                // A null side means both halves conflict and both will be removed.
                !isLeftAvailable && !isRightAvailable -> {
                    showConflictDialog(null, function) // Both conflicts
                    false
                }
                !isLeftAvailable -> {
                    showConflictDialog(true, function) // Left conflicts
                    false
                }
                !isRightAvailable -> {
                    showConflictDialog(false, function) // Right conflicts
                    false
                }
                else -> true
            }
        }

        // Handle Size selection
        if (selectedSize != null) {
            // The same three-way choice as for pans, with the availability test based on the
            // size's pan sizes.
            val isLeftAvailable = isLeftSizeAvailable(selectedSize)
            val isRightAvailable = isRightSizeAvailable(selectedSize)

            return when {
                !isLeftAvailable && !isRightAvailable -> {
                    showConflictDialog(null,function)
                    false
                }
                !isLeftAvailable -> {
                    showConflictDialog(true, function)
                    false
                }
                !isRightAvailable -> {
                    showConflictDialog(false, function)
                    false
                }
                else -> true
            }
        }

        return true
    }

    /**
     * Collects the pansizeIds that the size offers and is true when any left spec uses one of
     * them. Example: the size offers ids [3, 5] and the left specs use [5], so the result is true.
     * If the size yields no list, the result is false unless the left half is empty.
     */
    private fun isLeftSizeAvailable(size: Size): Boolean {
        val availablePansForSize =
            size.findAvailablePanSizes(pizzaConfig.menu)?.mapNotNull { it?.pansizeId }

        if (leftProduct == null) return true
        return leftProduct?.specs?.any { leftSpec ->
            availablePansForSize?.contains(leftSpec?.pansizeId) == true
        } == true
    }

    /**
     * Mirrors isLeftSizeAvailable for the right half.
     */
    private fun isRightSizeAvailable(size: Size): Boolean {
        val availablePansForSize =
            size.findAvailablePanSizes(pizzaConfig.menu)?.mapNotNull { it?.pansizeId }

        if (rightProduct == null) return true
        return rightProduct?.specs?.any { rightSpec ->
            availablePansForSize?.contains(rightSpec?.pansizeId) == true
        } == true
    }

    /**
     * Only the right ("remove") button is observed. Choosing it clears the conflicting halves,
     * runs the deferred apply step and rebinds both halves so their cards hide. "Stay" leaves the
     * halves and the earlier selection unchanged.
     */
    private fun showConflictDialog(isLeft : Boolean?, function : () -> Unit) {
        val alertDialog = GenericBottomDialog.newInstance(title = getString(R.string.remove_deals_title),
            message = getString(R.string.remove_deals_desc),
            l_b_title = resources.getString(R.string.button_stay),
            r_b_title = resources.getString(R.string.remove))
            alertDialog.getRightSubject().doOnNext {
                if(isLeft==true) {
                    leftProduct = null
                }
                else if(isLeft==false) {
                    rightProduct = null
                }
                else {
                    leftProduct = null
                    rightProduct = null
                }
                function.invoke()
                // Rebinding with the current values refreshes both slots, including their button
                // labels.
                bindProduct(true,leftProduct)
                bindProduct(false,rightProduct)
            }.subscribe()
        alertDialog.show(childFragmentManager, GenericBottomDialog.tag)
    }

    private fun createSizeAdapter() : SizeAdapter {
        return SizeAdapter()
    }

    /**
     * With visible true, the list is forced on and the icon is set to 270°. With false, the list
     * flips: a shown list hides and the label appears, a hidden list shows. In the false case the
     * icon turns a further 180°. Example: the list is shown, so false hides it, shows the pan
     * label and turns 270° to 450°.
     */
    private fun setDoughVisibility(visible: Boolean) {

        getBinding()?.basketSummary?.itemBinding?.run {
            val listVisible = visible || recyclerView.visibility != View.VISIBLE
            recyclerView.visibility = if (listVisible) View.VISIBLE else View.GONE
            // The pan label is shown only while the dough list is collapsed
            val panLabelVisible = !visible && recyclerView.visibility != View.VISIBLE
            secondText.visibility = if (panLabelVisible) View.VISIBLE else View.GONE
            iconImage.rotation = if (visible) 270f else iconImage.rotation + 180f
            updatePanLabel()
        }
    }

    /**
     * The price appears only when both halves exist and a price came back. Otherwise a disabled
     * unavailable card replaces the basket button container.
     */
    private fun updatePrice(totalCost: String?) {
        if (leftProduct != null && rightProduct != null && totalCost != null) {
            val price =
                PriceFormatter.getPriceDisplayText(requireContext(),R.string.price_format,totalCost,pizzaConfig.menu.getEuroRateForBG()).toString()
            setPriceText(price)
            getBinding()?.contentBasket?.container?.visibility = View.VISIBLE
            getBinding()?.basketUnavailable?.card?.visibility = View.GONE
        }else{
            getBinding()?.basketUnavailable?.card?.isEnabled = false
            getBinding()?.basketUnavailable?.card?.visibility = View.VISIBLE
            getBinding()?.contentBasket?.container?.visibility = View.GONE
        }
    }

    /**
     * Shows an empty label while no pan is selected.
     */
    private fun updatePanLabel() {
        getBinding()?.basketSummary?.itemBinding?.secondText?.text = panAdapter.selectedPan?.panName ?: ""
    }


    /**
     * An empty list leaves the adapter's pans and selection unchanged. In half mode the dough list
     * and label are hidden and the icon turns 180°; otherwise the list is forced visible.
     */
    private fun setPanList(list: List<Pan?>) {
        val adapter = panAdapter
        if (list.isNotEmpty()) {
            // Keep the currently selected pan if the new list offers it, otherwise take the first one
            adapter.selectedPan =
                list.firstOrNull {
                    // Pans are matched by the identifier of their selected combined entry.
                    // Example: the selected pan's identifier appears as the second item of the new
                    // list, so that item stays selected instead of list[0].
                    it?.findSelectedCombined(adapter.menuController.menu)?.findPanIdentifier() ==
                            panAdapter.selectedPan?.findSelectedCombined(adapter.menuController.menu)
                                ?.findPanIdentifier()
                } ?: list[0]

            adapter.setPans(list)
        }
        if(isHalfMode) {
            getBinding()?.basketSummary?.itemBinding?.run {
                recyclerView.visibility = View.GONE
                secondText.visibility = View.GONE
                iconImage.rotation = iconImage.rotation + 180f
                updatePanLabel()
            }
        }else{
        setDoughVisibility(true)
        }
    }

    private fun setPriceText(text: String) {
        getBinding()?.contentBasket?.title?.text = text
    }

    /**
     * Stores the product in its half and then fills that half's slot. The button reads "add" when
     * the half is empty and "select" otherwise, and it always opens the product list for that
     * half. A null product clears the half.
     */
    private fun bindProduct(isLeft: Boolean, product: Product?) {
        if (isLeft) {
            leftProduct = product
        } else {
            rightProduct = product
        }

        getBinding()?.basketSummary?.run {
            // The loadingView and errorView bindings serve as the left and right half slots.
            val target = if (isLeft) loadingView else errorView
            target?.text?.text = getString(if(isLeft) R.string.select_first_half else R.string.select_second_half)
            target?.button?.apply {
                text = getString(if (product == null) R.string.add_product_pack else R.string.select_product)
                setThrottledClick { openProductEditor(isLeft) }
            }

            target?.includedItem?.let { holder ->
                if (product != null) {
                    holder.root.visibility = View.VISIBLE
                    this@HalfAndHalfDialogFragment.context?.let {
                        Glide.with(it)
                            .load(product.imageUrl)
                            .placeholder(R.drawable.woltic)
                            .dontAnimate()
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.image5)
                    }

                    holder.text10.text = product.name


                    // The subtitle is the extra information of a BasketProduct built from the
                    // product's toppings, or the product description when that text is empty.
                    holder.text8.run {
                        val basketProduct = BasketProduct(
                            product,
                            product.productToppings
                        )
                        text = basketProduct.extraInformation(
                            context,
                            pizzaConfig.menu
                        )
                            .takeIf { it.isNotEmpty() } ?: product.description
                    }
                    holder.button3.run {
                        text = getString(R.string.edit_item)
                        setThrottledClick { onEditProductClick(isLeft) }
                    }
                } else {
                    // An emptied half no longer shows the removed product's card.
                    holder.root.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Offers only products that have a spec for the selected pan, with index 0 for left and 1 for
     * right. The choice returns through onActivityResult as "selected_pos" and "selected_product".
     */
    private fun openProductEditor(isLeft : Boolean) {
        getNavigatorHolder()?.openProductsList(this@HalfAndHalfDialogFragment,
                getSelectableProducts().filterNotNull(), if (isLeft) 0 else 1, panAdapter.selectedPan)
    }

    /**
     * Opens the details of the product already in that half, using the same 0/1 index. Nothing
     * happens when the half is empty.
     */
    private fun onEditProductClick(isLeft : Boolean) {

        when(isLeft) {
            true -> {
                leftProduct?.let { leftProduct ->
                    getNavigatorHolder()?.openProductDetails(this@HalfAndHalfDialogFragment,leftProduct, panAdapter.selectedPan,if(isLeft) 0 else 1)
                }
            }
            false -> {
                rightProduct?.let { rightProduct ->
                    getNavigatorHolder()?.openProductDetails(this@HalfAndHalfDialogFragment,rightProduct, panAdapter.selectedPan,if(isLeft) 0 else 1)
                }
            }
        }
    }

    /**
     * The pan adapter starts with no product; its menu comes from the injected OrderState.
     */
    private fun createPanAdapter() : PanAdapter {
        return PanAdapter(
            null,
            pizzaConfig
        )
    }

    /**
     * Without both halves it shows the disabled unavailable card and returns without reaching the
     * view model. Otherwise it sorts the specs as onConfirmClicked does and builds a basket whose
     * only line is the half product. That basket goes to the view model's saveBasket.
     */
    private fun rebuildBasket() {

        if (leftProduct == null || rightProduct == null) {
            getBinding()?.basketUnavailable?.run {
                card.isEnabled = false
                card.visibility = View.VISIBLE
            }
            getBinding()?.contentBasket?.container?.visibility = View.GONE
            return
        }

        val basket = basketRepository.basket.copyBasket()
        // Clearing the products of the basket from copyBasket leaves the half product as the only
        // line added below.
        basket.basketProducts?.clear()

        // Specs matching the selected pan are moved to the front
        leftProduct?.specs?.let {
            if (it.size>1) {
                it.sortWith { o1, o2 ->
                    compareValues(o2?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                            panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu),
                        o1?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                            panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu))

                }
            }
        }
        rightProduct?.specs?.let {
            if (it.size>1) {
                it.sortWith { o1, o2 ->
                    compareValues(o2?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                            panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu),
                        o1?.findDefaultPan(pizzaConfig.menu)?.findSelectedCombined(pizzaConfig.menu) ==
                            panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu))

                }
            }
        }
        val basketProduct = BasketProduct(leftProduct,rightProduct,panAdapter.selectedSpec,pizzaConfig.menu)
        basket.addProduct(requireContext(),basketProduct)
        createPresenter().saveBasket(basket)
    }

    /**
     * In half mode, half products that are not available are removed from products itself. The
     * loop runs from the end so removals don't shift indices still to be visited. The result keeps
     * only products with a spec whose pansizeId equals that of the selected pan's combined entry.
     */
    private fun getSelectableProducts(): List<Product?> {

        if(isHalfMode && products.isNotEmpty()) {
        for (i in products.indices.reversed()) {
            if (products[i]?.isHalf == true) {
                if (products[i]?.let { !it.isAvailable() } == true) {
                    products.removeAt(i)
                }
            }
        }
        }

        val listCheck = products.filter { product ->
            product?.specs?.any {
                it?.pansizeId == panAdapter.selectedPan?.findSelectedCombined(pizzaConfig.menu)
                    ?.pansizeId
            } ?: false
        }
        return listCheck.toList()
    }

    /**
     * The order matters: size setup sets the size position that the pan setup then reads. Both
     * halves are cleared afterwards.
     */
    private fun setupViews() {
        getBinding()?.basketSummary?.root?.run {
            setupPanRecycler(setupSizeRecycler(bindHalfInfo(this)))
        }
        bindProduct(true,null)
        bindProduct(false,null)
    }

    /**
     * The info block is shown only when the half menu has info; its title fills the footer and its
     * description fills the header.
     */
    private fun bindHalfInfo(view: View) : View {
        val half = pizzaConfig.menu.half
        view.visibility = if(half?.hasInfo == true) View.VISIBLE else View.GONE
        getBinding()?.basketSummary?.run {
            footerText?.text = pizzaConfig.menu.half?.title?:""
            headerText?.text = pizzaConfig.menu.half?.description?:""
        }
        return view
    }


    /**
     * In half mode the pans are the default pans of each spec of products' first entry. Otherwise
     * they are the pans offered by the size at the adapter's selected position, used only when
     * that position is in range. A null position loads no pans. The pan selection subscription is
     * added on every call.
     */
    private fun setupPanRecycler(view: View): View {

        getBinding()?.basketSummary?.itemBinding?.run {

            actionButton.setOnClick { onCancelPanClick() }
            actionButton.setOnClick { onDismissPanClick() }
            val adapter = panAdapter
            val selectedSizePos = sizeAdapter.selectedPositionLiveData.value
            if(selectedSizePos != null) {
                if (isHalfMode) {
                    val list : MutableList<Pan?>
                    list = mutableListOf()
                    val specs =
                        products.firstOrNull()?.specs ?: arrayListOf()
                    for (i in specs.indices) {
                        list.add(specs[i]?.findDefaultPan(adapter.menuController.menu))
                    }
                    setPanList(list)
                } else if(selectedSizePos>=0 && selectedSizePos<sizeAdapter.itemCount) {
                    val size = sizeAdapter.getItem(selectedSizePos) as Size?
                    size?.let {
                        val list = it.findAvailablePans(adapter.menuController.menu)
                        list?.let {
                            setPanList(it)
                        }
                    }
                }
            }
            // Each pan tap is checked for conflicts in onPanSelected before it is applied.
            startSubscriptions.add(adapter.panSelectionSubject.doOnNext {
                onPanSelected(adapter,it)
            }.subscribe())
            recyclerView.adapter = adapter
        }
        return view
    }

    private fun onCancelPanClick() {
        setDoughVisibility(false)
    }

    private fun onDismissPanClick() {
        setDoughVisibility(false)
    }

    /**
     * Without a conflict, the pan is applied at once. With a conflict, applyPan waits for the
     * dialog's remove button. In both cases the adapter refreshes and the basket is rebuilt
     * straight away from the current halves.
     */
    private fun onPanSelected(adapter:PanAdapter,selectedPan: Pan) {
        if(checkPanAvailability(selectedPan,null) {
            applyPan(selectedPan,adapter)
        }) {
            applyPan(selectedPan, adapter)
        }
        panAdapter.notifyDataSetChanged()
        rebuildBasket()
    }

    /**
     * Sets the selected pan first, so the selectedSpec read next reflects it; the adapter's
     * product, if any, takes that spec.
     */
    private fun applyPan(selectedPan: Pan, adapter: PanAdapter) {
        panAdapter.selectedPan = selectedPan
        adapter.product?.selectedSpec = panAdapter.selectedSpec
        panAdapter.notifyDataSetChanged()
    }


    /**
     * Registers the basket and auth observers with this fragment as lifecycle owner; it runs once
     * the sheet is ready.
     */
    private fun observeViewModel() {
        createPresenter().run {
            getBasketState().success.observe(this@HalfAndHalfDialogFragment, basketLiveData)
            getBasketState().failure.observe(this@HalfAndHalfDialogFragment, mainStateLiveData)
            getAuthState().success.observe(this@HalfAndHalfDialogFragment, authLiveData)

        }

    }

    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
    }

    /**
     * In half mode the sizes come from products[0], so products must not be empty. Position 0 is
     * marked first. The selection subscription is added before the preselection below, so each
     * emitted index passes through onSizeSelected.
     */
    private fun setupSizeRecycler(view : View) : View {

        getBinding()?.basketSummary?.dealsList?.let {
            val adapter = sizeAdapter
            val selectedSize = if(isHalfMode) {
                products[0]?.findSizes(pizzaConfig.menu)
            }else{
                pizzaConfig.menu.pansizes?.sizes
            }
            adapter.setSizes(selectedSize?: arrayListOf())
            adapter.selectedPositionState.value = 0

            startSubscriptions.add(adapter.selectionSubject
                .doOnNext { selectedPosition ->
                    onSizeSelected(adapter,selectedSize,selectedPosition)
                }.subscribe())

            // Preselect the size of the default pan
            if(FeatureFlags.isDefaultSizeEnabled() || FeatureFlags.isDefaultPanEnabled() || FeatureFlags.isDefaultSpecEnabled()) {
                val products = products.takeIf { it.isNotEmpty() }
                // The default pan of the first product's default spec is used; when there is none,
                // the pan of the menu's first combined entry is used.
                val pan = products?.get(0)?.findDefaultSpec()?.findDefaultPan(pizzaConfig.menu)
                    ?: pizzaConfig.menu.pansizes?.combined?.takeIf { combined -> combined.isNotEmpty() }?.get(0)
                        ?.findPan(pizzaConfig.menu)
                val selectedCombined = pan?.findSelectedCombined(pizzaConfig.menu)
                // Example: the combined entry's size matches the size at index 2, so index 2 is
                // emitted and selected. Every matching index is emitted in turn, so the last match
                // wins.
                selectedSize?.forEachIndexed { index, size ->
                    if(size?.size == selectedCombined?.size) {
                        adapter.selectionSubject.onNext(index)
                    }
                }
            }
            it.adapter = adapter
        }

        return view
    }

    /**
     * Follows the same pattern as onPanSelected: apply at once when there is no conflict, defer to
     * the dialog otherwise, and always rebuild the basket.
     */
    private fun onSizeSelected(adapter : SizeAdapter,selectedSize: List<Size?>?,selectedPosition: Int) {
        if(checkPanAvailability(null,adapter.getItem(selectedPosition) as Size?) {
            applySizeSelection(adapter,selectedPosition,selectedSize)
        }) {
            applySizeSelection(adapter, selectedPosition, selectedSize)
        }
        rebuildBasket()
    }

    /**
     * Marks the position, stores the size from the passed list and reloads the pans that this size
     * offers. setPanList keeps the current pan when the new list still offers it.
     */
    private fun applySizeSelection(adapter : SizeAdapter,selectedPosition: Int,selectedSize: List<Size?>?) {
        adapter.selectedPositionState.value = selectedPosition
        this.selectedSize=selectedSize?.get(selectedPosition)
        adapter.notifyDataSetChanged()
        val getSize = adapter.getItem(selectedPosition) as Size?

        getSize?.let {
            val list = it.findAvailablePans(pizzaConfig.menu)
            list?.let {
                setPanList(it)
            }

        }
    }

    /**
     * Picks the calculated line whose ids contain both halves' first spec ids, which the pan sort
     * put first. With no match, updatePrice receives null and shows the unavailable card.
     */
    override fun showCalculation(response: CalculatedResponse) {
        val product = response.calculatedBasketProducts?.firstOrNull { product1 ->
            product1?.ids?.contains(leftProduct?.specs?.get(0)?.id) == true &&
                    product1.ids?.contains(rightProduct?.specs?.get(0)?.id) == true
        }
        updatePrice(product?.currentPrice)
    }

    /**
     * Must be set before the sheet starts, since setup reads this list.
     */
    fun setProducts(products : MutableList<Product?>) {
        this.products = products
    }
    /**
     * Read during setup and on confirm, so it must be set before the sheet starts.
     */
    fun setHalfMode(isHalfMode : Boolean) {
        this.isHalfMode = isHalfMode
    }
    fun setSelectedPosition(selectedPosition: Int?) {
        this.selectedPosition = selectedPosition
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts request 16 only with RESULT_OK, and request 17 with any result code, as long as
        // data is present.
        if(((resultCode == Activity.RESULT_OK && requestCode == 16) || requestCode==17) && data!=null) {
            data.extras?.let {
                // A "selected_pos" of 0 means left and any other value means right. A missing
                // product clears that half.
                val isLeft = it.getInt("selected_pos") == 0
                val product = data.extras?.getParcelable<Product>("selected_product")
                bindProduct(isLeft,product)
            // In half mode the pans are reloaded for the stored size; this is skipped when no size
            // has been applied yet.
            if (isHalfMode)
                selectedSize?.let { selectedSize ->
                    selectedSize.findAvailablePans(pizzaConfig.menu)?.let {
                        setPanList(it)
                    }
                }
                rebuildBasket()
            }
        }
    }
}
