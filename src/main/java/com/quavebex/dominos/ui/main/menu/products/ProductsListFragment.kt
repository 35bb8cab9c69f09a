/*
 * Shows one menu category's products in a list with two optional pizza banners above it, and sends
 * a tapped product to its customization screen, to an up-sell dialog or straight into the basket.
 * The category index travels in the arguments. onViewReady first draws the category's own
 * products, then asks the presenter to load the category, and onProductsLoaded redraws with the
 * presenter's filtered list. Taps arrive from the adapter's click stream and from a fragment
 * result, and both end in selectProduct. The adapter subscriptions live in viewSubscriptions and
 * are cleared when the view is destroyed.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import basket.BasketController
import basket.OrderState
import app.binding.OrderListBinding
import app.menu2.ProductMenuAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.findHalfAndHalfProducts
import com.quavebex.dominos.io.models.menu.findProductCategory
import com.quavebex.dominos.io.models.menu.findProductStarter
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.menu.getFilteredGroupProducts
import com.quavebex.dominos.ui.base.fragment.empty.BaseEmptyFragment
import com.quavebex.dominos.ui.main.dialog.UpSellDialog
import org.koin.android.ext.android.inject
import presenter.ProductsPresenter
import app.menu.upsell.MenuUpSellHelper
import app.utils.setThrottledClick
import io.reactivex.disposables.CompositeDisposable

class ProductsListFragment() : BaseEmptyFragment<OrderListBinding>(), ProductsPresenter.ProductsView {

    /**
     * The index goes into the arguments, so a fragment re-created by the system through the
     * no-argument constructor gets it back.
     */
    constructor(index: Int) : this() {
        arguments = bundleOf("category_index" to index)
    }

    /**
     * Koin resolves these lazily on first access, so the instances come from the shared container
     * rather than being owned by this fragment.
     */
    private val presenter by inject<ProductsPresenter>()
    private val menuViewModel by inject<OrderState>()
    private val basketViewModel by inject<BasketController>()
    private val swapHelper by inject<MenuUpSellHelper>()

    /**
     * Built once per fragment instance, so the same adapter outlives the view and is attached
     * again to each new recyclerView in updateViews.
     */
    private val adapter: ProductMenuAdapter by lazy { createAdapter() }

    private val viewSubscriptions = CompositeDisposable()

    /**
     * Null only when there are no arguments at all; Bundle.getInt returns 0 for a missing key, so
     * arguments without this key select category 0.
     */
    private val categoryIndex: Int? get() = arguments?.getInt("category_index")

    private fun addProductToBasket(productItem: Product) {
        basketViewModel.basket.addProduct(requireContext(), BasketProduct(productItem))

        // The basket change is reported to the target fragment with request code 18 and
        // manual_update false; with no target fragment, only the basket is changed.
        targetFragment?.onActivityResult(18, Activity.RESULT_OK, Intent().apply {
            putExtra("manual_update", false)
        })
    }

    /**
     * Returns null when there is no index or no category; get throws if the index is past the end
     * of menuCategories. Vegan categories keep their stored order, while other categories use the
     * filtered group products sorted by sorting (null keys first). Both paths drop "my pizza"
     * items, which appear in the bottom banner instead.
     */
    private fun getCategoryProducts(): List<Product?>? {
        val index = categoryIndex ?: return null
        val category = menuViewModel.menu.menuCategories?.get(index)
        return if (category?.isVeganCategory() == true) {
            category.products?.filterNot { it?.isMyPizza() == true }?.toMutableList()
        } else {
            val groupProducts = category?.getFilteredGroupProducts(menuViewModel.menu)
            groupProducts?.filterNot { it?.isMyPizza() == true }?.sortedBy { it?.sorting }?.toMutableList()
        }
    }

    private fun selectProduct(productItem: Product) {
        // Customizable products always open the details screen and never reach the up-sell check.
        if (productItem.isCustomizable()) {

            navigator?.openProductDetailsDefault(targetFragment, productItem)
        } else {
            val swapProduct = swapHelper.getSwapProduct(
                menuViewModel.menu,
                productItem,
                basketViewModel.basket.basketProducts?.filterNotNull()
            )

            // The counter is decremented even when no swap product was found. The dialog appears
            // only when both a swap exists and the returned count is positive, e.g. a swap with
            // count 2 shows the dialog, while a count of 0 adds the product directly.
            val swappedCount = swapHelper.decrementSwapCounter(swapProduct, sessionManager)
            if (swapProduct != null && swappedCount > 0) {
                showUpSellDialog(productItem, swapProduct)
            } else {
                addProductToBasket(productItem)
            }
        }
    }

    private fun onProductResultReceived(requestKey: String, bundle: Bundle) {
        // If the bundle has no product, an empty Product is selected.
        val productItem = getParcelableCompat(bundle, "selected_product", Product()) as Product
        selectProduct(productItem)
    }

    private fun createAdapter(): ProductMenuAdapter {
        return ProductMenuAdapter(menuViewModel, navigator)
    }

    private fun observeViewModel() {
        // The presenter answers through onProductsLoaded, which redraws the list.
        categoryIndex?.let { presenter.loadCategory(it, this) }

        // Added to viewSubscriptions so onDestroyView stops them with the view.
        viewSubscriptions.add(adapter.productClicks
            .doOnNext(::onProductSelected)
            .subscribe())

        viewSubscriptions.add(adapter.reenableClicks
            .doOnNext { onBasketChanged(adapter, it) }
            .subscribe())

        // A pending product held in OrderState is used once: it opens customization only if
        // customizable, and is cleared so a recreated view does not open it again.
        if (menuViewModel.getProduct() != null) {
            menuViewModel.getProduct()?.let { productItem ->
                // The pending product opens its customization, then is cleared.
                val openCustomization = { openCustomizationIfNeeded(productItem) }
                openCustomization()
            }
            menuViewModel.setProduct(null)
        }
    }

    private fun onProductSelected(productItem: Product) {
        selectProduct(productItem)
    }

    private fun onBasketChanged(pizzaAdapter: ProductMenuAdapter, reenable: Boolean) {
        // Every emission returns to the menu, whatever the flag's value.
        pizzaAdapter.selectionListener?.popToMenu()
    }

    private fun openCustomizationIfNeeded(productItem: Product) {
        if (productItem.isCustomizable()) {
            navigator?.openProductDetailsDefault(targetFragment, productItem)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrderListBinding.inflate(inflater, container, false)

    private fun updateViews(products: List<Product?>?, hasHiddenProducts: Boolean = false) {
        binding?.pizzaBottom?.apply {
            val category = categoryIndex
                ?.let { menuViewModel.menu.menuCategories?.get(it) }
            // The bottom banner shows only for a pizza category that has a "my pizza" product, and
            // only when the presenter reported no hidden products.
            root.isVisible = (categoryIndex != null && category?.isPizzaCategory() == true)
                    && category?.hasMyPizza == true && !hasHiddenProducts

            val product = category?.products?.find { it?.isMyPizza() == true }

            if (root.isVisible) {
                Glide.with(requireContext())
                    .load(product?.imageUrl)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.ic_placeholder_pizza)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iconImage)
                subtitleText.text = product?.name
                titleText.text = product?.description
            }

            // While the menu is not ready, the action button shows and a tap opens the "my pizza"
            // product; once ready, the button hides and a tap returns to the menu.
            actionButton.isVisible = !menuViewModel.isReady()

            if (!menuViewModel.isReady()) {
                root.setThrottledClick { openProductCustomization(product) }
            } else {
                root.setThrottledClick { cancelProductCustomization() }
            }
        }

        binding?.pizzaTop?.apply {
            val category = categoryIndex
                ?.let { menuViewModel.menu.menuCategories?.get(it) }
            // The top banner needs a pizza category, half-and-half products, and no hidden
            // products.
            root.isVisible = (categoryIndex != null && category?.isPizzaCategory() == true)
                    && menuViewModel.hasHalfProducts() && !hasHiddenProducts

            if (root.isVisible) {
                val halfProducts = menuViewModel.menu.half

                val iconImage = iconImage
                // Without an image URL the default half-and-half drawable is used; title and
                // description fall back to string resources the same way.
                halfProducts?.image_url?.let { imageUrl ->
                    Glide.with(iconImage.context)
                        .load(imageUrl)
                        .dontAnimate()
                        .placeholder(R.drawable.ic_placeholder_pizza)
                        .dontTransform()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconImage)
                } ?: iconImage.setImageResource(R.drawable.ic_half_and_half_default)

                with(subtitleText) { text = halfProducts?.title ?: getString(R.string.menu_half_and_half_title) }
                with(titleText) {
                    text = halfProducts?.description ?: getString(R.string.menu_half_and_half_description)
                }
            }

            actionButton.isVisible = !menuViewModel.isReady()

            if (!menuViewModel.isReady()) {
                root.setThrottledClick { openHalfAndHalfProducts() }
            } else {
                root.setThrottledClick { closeCustomization() }
            }
        }

        // The adapter is attached on every redraw because the recyclerView is recreated along with
        // the view.
        binding?.recyclerView?.adapter = adapter
        val products2 = products
        // The pizza section is shown only when the first product belongs to a vegan category; an
        // empty or null list gives false.
        adapter.setPizzaSectionShown(
            (products2 != null && (products2.getOrNull(0)?.let { it.findProductCategory(adapter.menuController.menu) }
                ?.isVeganCategory() == true)))
        // A null list leaves the adapter's previous items in place.
        if (products != null) {
            adapter.setItems(products.toMutableList())
        }
    }

    private fun openProductCustomization(productItem: Product?) {
        productItem?.let { navigator?.openProductDetailsDefault(targetFragment, it) }
    }

    private fun cancelProductCustomization() {
        navigator?.popToMenu()
    }

    private fun openHalfAndHalfProducts() {
        navigator?.openHalfAndHalf(targetFragment, menuViewModel.menu.findHalfAndHalfProducts().filterNotNull())
    }

    private fun closeCustomization() {
        navigator?.popToMenu()
    }

    /**
     * Accepting the dialog adds the swap's starter product, and dismissing it adds the tapped
     * product. These subscriptions are not kept in viewSubscriptions.
     */
    private fun showUpSellDialog(productItem: Product, swapProduct: SwapProduct) {

        val factory = UpSellDialog.Factory
        val upSellDialog = factory.newInstance(swapProduct)

        upSellDialog
            .acceptSubject
            .doOnNext { addStarterProduct(swapProduct, productItem, it) }
            .subscribe()

        upSellDialog
            .dismissSubject
            .doOnNext { addProductOnConfirm(productItem, it) }
            .subscribe()

        upSellDialog.show(childFragmentManager, factory.getTag())
    }

    private fun addStarterProduct(
        swapProduct: SwapProduct?,
        productItem: Product,
        product: String
    ) {
        // The starter id comes from the up-sell data for the swap's id; with no match, an empty id
        // is passed and the lookup runs within the tapped product's category.
        val productStarter = menuViewModel.menu.upSell?.data?.findForFixedProductSwapAndGetProductId(swapProduct?.id)
        val starter = findProductStarter(
            menuViewModel.menu.getCategoryByProductId(productItem.id),
            productStarter.orEmpty(), menuViewModel.menu)
        // Nothing is added when no starter is found.
        starter?.let { addProductToBasket(it) }
    }

    private fun addProductOnConfirm(productItem: Product, b: Boolean) {
        addProductToBasket(productItem)
    }

    override fun onViewReady() {
        super.onViewReady()
        // Local data is drawn before loading starts, so the list is filled before the presenter
        // replies.
        updateViews(getCategoryProducts())
        observeViewModel()
    }

    override fun onDestroyView() {
        // Cleared before super so adapter streams stop calling into a view that is being torn
        // down.
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    override fun onProductsLoaded(products: List<Product>?) {
        super.onProductsLoaded(products)
        // If filtering leaves nothing, the whole category list is shown instead. For example, zero
        // filtered items falls back to getCategoryProducts, but the hidden-products flag still
        // hides both banners.
        val filterProducts = presenter.filterProducts(getCategoryProducts(), products)
        val productList =
            if (filterProducts.count() <= 0) getCategoryProducts() else filterProducts
        updateViews(productList, presenter.hasHiddenProducts(products))

        onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not with the view, so results are delivered to this fragment
        // instance across view recreation.
        setFragmentResultListener(ITEM_SELECTED) { requestKey, bundle ->
            onProductResultReceived(
                requestKey,
                bundle
            )
        }
    }

    companion object {
        private const val ITEM_SELECTED = "40"
    }
}
