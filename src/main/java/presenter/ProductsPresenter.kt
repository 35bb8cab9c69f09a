/*
 * loadCategory reads the menu and its filters from the shared OrderState on every call, so its
 * result follows the latest selection. filterProducts and hasHiddenProducts then work on the list
 * it delivered.
 */
package presenter

import basket.OrderState
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter of a menu products page, written from its only caller (ProductsListFragment): it narrows a
 * category's products to those carrying every menu filter the user selected and hands them to the view.
 * No selected filter means nothing is narrowed (the view gets null and keeps the whole category).
 */
class ProductsPresenter(private val orderState: OrderState) : BasePresenter<ProductsPresenter.ProductsView>() {

    interface ProductsView : MvpView {
        fun onProductsLoaded(products: List<Product>?) {}
    }

    fun loadCategory(index: Int, view: ProductsView) {
        val menu = orderState.menu
        val category = menu.menuCategories?.getOrNull(index)
        // Null filter entries and selected entries without an id are dropped; for example,
        // selected [veg, one with a null id] becomes [veg].
        val selectedTags = menu.filter?.data.orEmpty().filter { it?.isSelected == true }.mapNotNull { it?.id }
        // For example, selected [veg, spicy] keeps a product tagged with both and drops one tagged
        // only veg. An out-of-range index gives an empty list, not null.
        val products = if (selectedTags.isEmpty()) null
        else category?.products.orEmpty().filterNotNull().filter { product -> selectedTags.all { product.hasTag(it) } }
        view.onProductsLoaded(products)
    }

    /** The category's products (in their order) that are among the loaded ones. */
    fun filterProducts(categoryProducts: List<Product?>?, products: List<Product>?): List<Product?> =
        categoryProducts.orEmpty().filter { product -> products?.any { it.id == product?.id } == true }

    /** Products are hidden while a filter narrows the list. */
    fun hasHiddenProducts(products: List<Product>?): Boolean = products != null
}
