/*
 * Shows a bottom sheet listing the products of one product group, resolves them from the order
 * state's menu, and hands the product the user adds back to the caller as a fragment result. The
 * group must be set before the sheet is ready, because onSheetReady builds the list from it.
 * onSheetReady also wires the adapter's click and pre-select streams to the add button and starts
 * observing the view model's auth session. Each pick updates the selection flags and rebinds the
 * add button to that product, and pressing the button posts the product and dismisses the sheet.
 */
package com.quavebex.dominos.ui.main.productGroup


import com.quavebex.dominos.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.ProductListBinding
import app.utils.setThrottledClick
import basket.OrderState
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductGroup
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.isAvailable
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.menu.ProductAdapter

class ProductGroupFragment :
    BaseBottomSheetDialogFragment<ProductListBinding, ProductGroupView, ProductGroupViewModel>(),
    ProductGroupView {

    private val menuRepo: OrderState by inject()
    private val categoryAdapter: ProductAdapter by lazy { ProductAdapter(menuRepo) }
    private val groupViewModel: ProductGroupViewModel by viewModel()
    /**
     * Null until setProductGroup is called; with no group the list stays empty and the title gets
     * no group name.
     */
    private var productGroup: ProductGroup? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductListBinding =
        ProductListBinding.inflateDefault(inflater, container, false)

    override fun createPresenter(): ProductGroupViewModel = groupViewModel

    override fun isFullHeight(): Boolean = false

    fun setProductGroup(productGroup: ProductGroup?) {
        this.productGroup = productGroup
    }

    /**
     * Walk the group's productIds and resolve each one against the menu category
     * with the given id. The result is sorted by default price and its first
     * entry is marked as pre-selected.
     */
    private fun collectGroupProducts(catId: String): List<Product> {
        val list = ArrayList<Product>()
        // With no group or no product ids, an empty list is returned and nothing is shown.
        val group = productGroup ?: return list
        val ids = group.productIds ?: return list
        for (id in ids) {
            // For each id, takes the first category whose id equals catId and then the first
            // product in it with that id; ids that match nothing are skipped, and a repeated id
            // adds the same product twice.
            val resolved = menuRepo.menu.menuCategories?.filter { it?.id == catId }
                ?.takeIf { it.isNotEmpty() }?.get(0)
                ?.products
                ?.filter { it?.id == id }
                ?.ifEmpty { null }
                ?.get(0)
            if (resolved != null) list.add(resolved)
        }
        if (list.size > 0) {
            // Cheapest default price comes first, e.g. prices 12, 8, 10 become 8, 10, 12, and the
            // product at 8 is flagged preSelected.
            val sorted = list.sortedBy { product -> product.findDefaultPrice() }.toMutableList()
            sorted[0].preSelected = true
            return sorted
        }
        return ArrayList()
    }

    private fun observeViewModel() {
        val vm = createPresenter()
        // The observer is tied to this fragment's lifecycle, so responses stop arriving once the
        // fragment is destroyed.
        vm.authSession.liveData.observe(this, vm.authLiveData)
    }

    private fun bindProductList() {
        val catId = productGroup?.catId ?: ""
        val products: List<Product?> = collectGroupProducts(catId)
        // With no resolved products, the adapter, the subscriptions and the add button are left
        // unbound, so the button keeps its layout state.
        if (products.size == 0) return
        getBinding()?.itemList?.adapter = categoryAdapter
        categoryAdapter.setItems(products.toMutableList())

        categoryAdapter.clickSubject
            .doOnNext { product ->
                onProductPicked(categoryAdapter, product)
            }
            .subscribe()
        categoryAdapter.preSelectSubject
            .doOnNext { product ->
                onProductChanged(product)
            }
            .subscribe()
        // The first item is the cheapest one, already marked pre-selected, so it sets the button's
        // initial state.
        products[0]?.let { bindAddButton(it) }
    }

    private fun onProductChanged(product: Product) {
        bindAddButton(product)
    }

    private fun onProductPicked(adapter: ProductAdapter, product: Product) {
        for (p in categoryAdapter.getItems()) {
            // Only items whose id equals the picked product's id end up selected; items that are
            // not Product are left unchanged.
            if (p is Product) p.isSelected = (p.id ?: "") == (product.id ?: "")
        }
        // A full refresh is used because the selection flag of any row may have changed.
        adapter.notifyDataSetChanged()
        bindAddButton(product)
    }

    private fun bindAddButton(product: Product) {
        val addButton = getBinding()?.addButton ?: return
        // An unavailable product disables the button and gets the unavailable label instead of the
        // add label.
        addButton.isEnabled = product.isAvailable()
        addButton.text = addButton.context.getString(
            if (addButton.isEnabled) {
                product.isCustomizable()
                R.string.product_group_add
            } else {
                R.string.product_group_unavailable
            }
        )
        // Each rebind attaches a handler bound to the product just passed in, so adding uses the
        // latest picked or pre-selected product.
        addButton.setThrottledClick {
            onAddClicked(product)
        }
    }

    private fun onAddClicked(product: Product) {
        // The caller reads the chosen product from the "selected_product" entry of this result
        // bundle.
        setFragmentResult("40", bundleOf("selected_product" to product))
        dismiss()
    }

    override fun onSheetReady() {
        super.onSheetReady()
        // The auth observer is started before the list is built and the title is set.
        observeViewModel()
        bindProductList()
        getBinding()?.titleText?.text = productGroup?.name
        getBinding()?.backButton?.setThrottledClick {
            onBackClicked()
        }
    }

    private fun onBackClicked() {
        dismiss()
    }
}
