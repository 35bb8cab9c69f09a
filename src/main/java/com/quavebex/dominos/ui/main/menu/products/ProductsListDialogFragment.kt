/*
 * Shows a bottom sheet that lists products and passes the user's pick back to the target fragment.
 * Callers fill the list, position, pan and title through the setters before the sheet shows. Each
 * resume builds a new adapter and gives it a copy of the list sorted by `sorting`. A click on a
 * half product goes to the adapter's half-and-half listener, while any other product goes straight
 * to the target. A result arriving with request code 17 is passed on to the target in the same
 * way.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import basket.OrderState
import app.binding.PizzaListBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.ui.base.dialog.empty.BaseEmptyBottomSheetDialogFragment
import app.menu2.ProductMenuAdapter
import org.koin.android.ext.android.inject
import app.utils.setOnClick
import java.util.ArrayList

/**
 * Products list bottom sheet dialog.
 *
 * <p>The chosen product and the selected position are handed back to the target fragment
 * through `onActivityResult`; half products are passed on to the adapter's selection listener.
 */
class ProductsListDialogFragment : BaseEmptyBottomSheetDialogFragment<PizzaListBinding>() {

    /**
     * Never read or changed here; it is returned unchanged as "selected_pos" in every result sent
     * to the target.
     */
    private var selectedPosition: Int = 0
    private var products: MutableList<Product?> = ArrayList()
    private var pan: Pan? = null
    private var categoryTitle: String? = null

    private var adapter: ProductMenuAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PizzaListBinding =
        PizzaListBinding.inflate(inflater, container, false)

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so removing a half product later
     * changes the caller's list as well.
     */
    fun setProducts(products: MutableList<Product?>) {
        this.products = products
    }

    fun setPan(pan: Pan?) {
        this.pan = pan
    }

    fun setCategoryTitle(title: String?) {
        this.categoryTitle = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result that is not OK, is ignored and the sheet stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            val targetFragment = targetFragment
            if (targetFragment != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("selected_pos", selectedPosition)
                // If the extra is missing, product is null and the target receives a null
                // "selected_product".
                val product = data?.extras?.getParcelable<Product>("selected_product")
                returnIntent.putExtra("selected_product", product)
                targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        setupAdapter()
    }

    override fun onSheetReady() {
        super.onSheetReady()
        // An empty list leaves the header text unchanged. Otherwise an explicit category title
        // wins over the first product's category, and an unknown category gives an empty name.
        if (products.isNotEmpty()) {
            val format = getString(R.string.menu_category_sheet)
            // The placeholder is replaced literally instead of through String.format, so a format
            // such as "%1$s menu" with "Pizza" becomes "Pizza menu".
            val title = categoryTitle?.let { format.replace("%1\$s", it) }
                ?: run {
                    val categoryName = products[0]?.findCategory(menuRepository.menu)?.name ?: ""
                    format.replace("%1\$s", categoryName)
                }
            getBinding()?.headerText?.text = title
        }
        getBinding()?.closeButton?.setOnClick { dismissAllowingStateLoss() }
        // This does nothing until setupAdapter has created the adapter in onResume.
        populateList()
    }

    private val menuRepository: OrderState by inject()

    private fun setupAdapter() {
        adapter = ProductMenuAdapter(menuRepository, getNavigatorHolder(), true)
        populateList()
    }

    private fun populateList() {
        val orderState = adapter ?: return
        getBinding()?.pizzaList?.let { it.adapter = orderState }
        // Only the sorted copy reaches the adapter; `products` keeps its original order. With
        // compareValues, a null product or a null `sorting` sorts first.
        orderState.setItems(products.sortedWith(ProductSortComparator()).toMutableList())
        orderState.productClicks
            .doOnNext { onProductSelected(this, orderState, it) }
            .subscribe()
    }

    // Half products are removed from the list and handed to the adapter's selection listener;
    // any other product is returned to the target fragment through onActivityResult. The
    // dialog is dismissed in both cases.
    private fun onProductSelected(fragment: ProductsListDialogFragment, orderState: ProductMenuAdapter, product: Product) {
        try {
            // A null isHalf is treated as not half.
            if (product.isHalf == true) {
                // The clicked half product is dropped, and only the remaining non-null products go
                // to the listener.
                products.remove(product)
                orderState.selectionListener?.openHalfAndHalf(targetFragment, products.filterNotNull(), true, selectedPosition)
            } else {
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("selected_product", product)
                        putExtra("selected_pos", selectedPosition)
                    }
                )
            }
            fragment.dismissAllowingStateLoss()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    private class ProductSortComparator : Comparator<Product?> {
        override fun compare(left: Product?, right: Product?): Int =
            compareValues(left?.sorting, right?.sorting)
    }
}
