/*
 * Shows menu products as checkable rows with a name, description, optional image and price line,
 * and reports user choices through two RxJava subjects. clickSubject emits a product when its row
 * or checkbox is tapped, and preSelectSubject emits whenever a selected or preselected product is
 * bound. Tapping a row also turns off image loading for the whole adapter, so later binds leave
 * images unloaded and clear rows whose image belongs to another product. The price line reads the
 * menu from OrderState, both to find the category and to get the euro rate.
 */
package ui.menu

import app.utils.FeatureFlags
import app.utils.PriceFormatter
import app.utils.setThrottledClick
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import androidx.databinding.DataBindingUtil
import app.binding.ItemOptionBinding2 as ListItemProductGroupBinding
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findCategoryByOriginId
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import io.reactivex.subjects.PublishSubject
import app.adapters.BaseRecyclerAdapter
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.signature.ObjectKey

class ProductAdapter(val menuController: OrderState) :
    BaseRecyclerAdapter() {
    val clickSubject: PublishSubject<Product> = PublishSubject.create()
    val preSelectSubject: PublishSubject<Product> = PublishSubject.create()
    var isShowImages: Boolean = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding: ListItemProductGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_product_group, parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Yields -1 when the item at that position is null or has no id.
        return (getItems().get(position) as Product?)?.id?.toLong() ?: -1L
    }

    inner class ProductViewHolder(itemView: ListItemProductGroupBinding) :
        BaseViewHolder(itemView) {

        // The image URL this row last loaded, so a rebind without loading knows whether it holds
        // another product's image.
        private var shownImageUrl: String? = null

        // True when any product in the adapter's full list is already selected.
        private fun isAnyProductSelected(): Boolean {
            return this@ProductAdapter.getItems().any { (it as Product?)?.isSelected == true }
        }

        override fun bind(
            item: Any?,
            position: Int
        ) {
            this.bindProduct(item as Product?, position)
        }

        fun bindProduct(product: Product?, position: Int) {
            val binding = binding as ListItemProductGroupBinding
            if (this@ProductAdapter.isShowImages) {
                // The signature ties the cached image to modificationStamp, so a changed stamp
                // forces a fresh load. Skipping the memory cache makes each bind read from the
                // disk cache or the network.
                Glide.with(this.itemView.context)
                    .load(product?.imageUrl)
                    .placeholder(R.drawable.empty_fade_placeholder)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(ObjectKey(product?.modificationStamp ?: 0L))
                    .skipMemoryCache(true)
                    .into(binding.iconImage)
                shownImageUrl = product?.imageUrl
            } else if (shownImageUrl != product?.imageUrl) {
                // A recycled row that showed another product's image is cleared.
                Glide.with(this.itemView.context).clear(binding.iconImage)
                shownImageUrl = null
            }
            binding.valueText.text = product?.name
            binding.labelText.text = product?.description
            // Once any product in the list is selected, preselection is dropped on each bound
            // product. Example: if product A is selected and B was preselected, binding B clears
            // its flag and shows its box unchecked.
            if (isAnyProductSelected() && product != null) {
                product.preSelected = false
            }
            binding.checkBox.isChecked = product?.isSelected ?: false || product?.preSelected ?: false
            if (product?.preSelected ?: false || product?.isSelected ?: false) {
                // This fires on every bind, so a subscriber can receive the same product
                // repeatedly as rows scroll back into view.
                this@ProductAdapter.preSelectSubject.onNext(product)
            }
            binding.checkBox.setThrottledClick {
                this@ProductAdapter.clickSubject.onNext(product ?: return@setThrottledClick)
            }
            // The feature flag chooses whether the category is looked up by origin id or with
            // findCategory; a null product or a missing category counts as not pizza.
            val isPizza = if (FeatureFlags.isOriginIdLookupEnabled()) {
                product?.let {
                    it.findCategoryByOriginId(this@ProductAdapter.menuController.menu)
                }?.isPizzaCategory() == true
            } else {
                product?.let {
                    it.findCategory(this@ProductAdapter.menuController.menu)
                }?.isPizzaCategory() == true
            }

            val price = product?.let {
                it.findDefaultPrice()
            } ?: ""

            // Pizza categories wrap the same formatted price in the from_price_template string;
            // other products show it alone.
            binding.hintText.text =
                if (!isPizza) {
                    PriceFormatter.getPriceDisplayText(
                        itemView.context,
                        R.string.lv,
                        price,
                        this@ProductAdapter.menuController.menu.getEuroRateForBG()
                    )
                } else {
                    itemView.context.getString(
                        R.string.from_price_template,
                        PriceFormatter.getPriceDisplayText(
                            itemView.context,
                            R.string.lv,
                            price,
                            this@ProductAdapter.menuController.menu.getEuroRateForBG()
                        )
                    )
                }
            this.itemView.setThrottledClick {
                // Disabling images here affects every later bind in the adapter, not just this
                // row.
                this@ProductAdapter.isShowImages = false
                this@ProductAdapter.clickSubject.onNext(product ?: return@setThrottledClick)
            }
        }
    }
}
