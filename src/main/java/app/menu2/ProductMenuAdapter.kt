/*
 * Binds menu products into recycler rows, putting the product image in one of two image slots
 * depending on whether its category is a pizza category. For pizza rows it shows a group header
 * when a row's pizza group differs from the row bound before it. Prices are formatted from the
 * product's default price and the menu's euro rate. Button taps either open the matching product
 * group through selectionListener or fill in toppings and emit the product on productClicks.
 * Whole-row taps emit on reenableClicks, but the listener is only set on rows bound while
 * menuController reports ready.
 */
package app.menu2

import app.adapters.BaseRecyclerAdapter
import app.binding.ErrorBannerBinding as ListItemProductMenuBinding
import app.navigation.FragmentNavigator
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setThrottledClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.fillProductToppingsFromCategoryToppings
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findCategoryByOriginId
import com.quavebex.dominos.io.models.menu.findCategoryToppings
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import com.quavebex.dominos.io.models.menu.isAvailable
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.signature.ObjectKey

class ProductMenuAdapter(
    val menuController: OrderState,
    val selectionListener: FragmentNavigator? = null,
    val isCompact: Boolean = false
) : BaseRecyclerAdapter() {

    /**
     * Name of the last pizza group bound by any row. All holders share it, so which rows show a
     * header depends on the order rows are bound, not on their position in the list.
     */
    private var pizzaGroupName: String? = null
    /**
     * Emits only products that are not in a group, and only after their toppings have been filled
     * in.
     */
    val productClicks: PublishSubject<Product> = PublishSubject.create()
    /**
     * Emits true on each throttled tap of a whole row.
     */
    val reenableClicks: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Starts as false, so group headers can show until setPizzaSectionShown(true) is called.
     */
    private var pizzaSectionShown: Boolean? = false

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ProductViewHolder(
            ListItemProductMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep their header
     * until they are bound again.
     */
    fun setPizzaSectionShown(shown: Boolean) {
        pizzaSectionShown = shown
    }

    inner class ProductViewHolder(itemView: ListItemProductMenuBinding) :
        BaseViewHolder(itemView) {

        /**
         * The cast throws if item is a non-null value that is not a Product.
         */
        override fun bind(item: Any?, position: Int) {
            bindProduct(item as Product?, position)
        }

        fun bindProduct(product: Product?, position: Int) {
            val binding = binding as ListItemProductMenuBinding

            // Determine if this is a pizza category
            val pizzaCat = if (FeatureFlags.RemoteConfigHolder.useCategoryOriginId()) {
                product?.let {
                    it.findCategoryByOriginId(menuController.menu)?.isPizzaCategory()
                } ?: false
            } else {
                product?.let {
                    it.findCategory(menuController.menu)?.isPizzaCategory()
                } ?: false
            }

            // Pizza vs normal image visibility
            binding.statusInclude.image6.visibility = if (pizzaCat) View.VISIBLE else View.GONE
            binding.statusInclude.image5.visibility = if (pizzaCat) View.GONE else View.VISIBLE

            if (pizzaCat) {
                // Remember the pizza group and show its header when the group changes
                val groupChanged = pizzaGroupName == null || !pizzaGroupName.equals(product?.pizzaGroupName)
                // groupChanged is computed before this update, so each row is compared with the
                // row bound just before it. For example, rows in groups A, A, B show headers on
                // the first and third rows only, given the list is not compact and the section is
                // not shown. A null group name resets the value, so the next row counts as
                // changed.
                pizzaGroupName = product?.pizzaGroupName

                // The header needs all four conditions: the group changed, the list is not
                // compact, the new group has a name, and the pizza section is not shown.
                binding.rootLayout.visibility = if (
                    groupChanged &&
                    !isCompact &&
                    pizzaGroupName != null &&
                    pizzaSectionShown == false
                ) View.VISIBLE else View.GONE

                binding.messageText.text = product?.pizzaGroupName

                // Load image
                Glide.with(itemView.context)
                    .load(product?.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(
                        ObjectKey(product?.modificationStamp ?: 0L)
                    )
                    .skipMemoryCache(true)
                    .into(binding.statusInclude.image6)
            } else {
                // Load normal product image
                Glide.with(itemView.context)
                    .load(product?.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(
                        ObjectKey(product?.modificationStamp ?: 0L)
                    )
                    .skipMemoryCache(true)
                    .into(binding.statusInclude.image5)
            }

            // Set name & description
            binding.statusInclude.text10.text = product?.name
            binding.statusInclude.text8.text = product?.description

            // Price section
            menuController.isReady()
            // The price is hidden for "my pizza" products, in compact lists, for null products and
            // for grouped products.
            val priceHolderConfirmed =
                product?.isMyPizza() == true || isCompact || product == null || product.hasGroup
            binding.statusInclude.text11.visibility =
                if (priceHolderConfirmed) View.GONE else View.VISIBLE

            // Customizable products wrap the formatted default price in a message string, and
            // other products show it as is. A missing default price passes "" to the formatter.
            binding.statusInclude.text11.text = when {
                product?.isCustomizable() == true -> binding.statusInclude.text11.context.getString(
                    R.string.order_request_non_customizable_price_message,
                    PriceFormatter
                        .getPriceDisplayText(
                            binding.statusInclude.text11.context,
                            R.string.total_sum_text,
                            product?.let { it.findDefaultPrice() } ?: "",
                            menuController.menu.getEuroRateForBG()
                        )
                )
                else -> PriceFormatter
                    .getPriceDisplayText(
                        binding.statusInclude.text11.context,
                        R.string.total_sum_text,
                        product?.let { it.findDefaultPrice() } ?: "",
                        menuController.menu.getEuroRateForBG()
                    )
            }

            // Add-to-cart button
            binding.statusInclude.button3.visibility =
                if (menuController.isReady()) View.INVISIBLE else View.VISIBLE

            // The button is enabled for null, available or grouped products, so a grouped product
            // is never labelled out of stock.
            binding.statusInclude.button3.apply {
                isEnabled = product == null || product.isAvailable() || product.hasGroup
                text = context.getString(
                    when {
                        !isEnabled -> R.string.out_of_stock_button
                        // Customizable and plain products get the same label; only a disabled
                        // button gets a different one.
                        product?.isCustomizable() == true -> R.string.add_to_cart_button
                        else -> R.string.add_to_cart_button
                    }
                )

                // Taps are throttled to 1000 ms for customizable products and 300 ms for all
                // others.
                setThrottledClick(if (product?.isCustomizable() == true) 1000L else 300L) {
                    product?.let {
                        if (it.hasGroup) {
                            // A grouped product opens the first group whose id equals its groupId.
                            // If no group matches, nothing opens and productClicks does not fire.
                            menuController.menu.productGroups
                                ?.filter { group -> group?.id == it.groupId }
                                ?.firstOrNull()
                                ?.let {
                                    selectionListener?.openProductGroup(it)
                                }
                        } else {
                            val category = it.findCategory(menuController.menu)
                            // For filter categories this replaces the toppings on the category
                            // object itself before any toppings are copied to the product.
                            if (category?.isFilter == true) {
                                category.toppings = it.findCategoryToppings(menuController) as MutableList<Topping?>?
                            }

                            // Toppings are filled only when missing, so an existing
                            // productToppings list is kept as it is.
                            if (it.productToppings == null) {
                                it.fillProductToppingsFromCategoryToppings(category)
                            }

                            // Emitted last, so subscribers receive the product with its toppings
                            // already set.
                            productClicks.onNext(it)
                        }
                    }
                }
            }

            // Tags; a product without tags shows no badge
            product?.tag.let {
                // Uses let rather than ?.let, so the block also runs for a null tag and hides all
                // four badges.
                binding.statusInclude.image7.visibility = if (it?.isNewProduct == true) View.VISIBLE else View.GONE
                binding.statusInclude.image9.visibility = if (it?.isVegetarian == true) View.VISIBLE else View.GONE
                binding.statusInclude.image8.visibility = if (it?.isSpicy == true) View.VISIBLE else View.GONE
                binding.statusInclude.image3.visibility = if (it?.isFasting == true) View.VISIBLE else View.GONE
            }

            // Whole item clicks while the menu controller is ready
            if (menuController.isReady()) {
                // Bound only when ready; the tap carries no product and just emits true.
                itemView.setThrottledClick {
                    reenableClicks.onNext(true)
                }
            }
        }
    }
}
