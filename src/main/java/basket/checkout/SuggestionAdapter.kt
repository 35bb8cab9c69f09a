/*
 * Shows suggested products as rows, each with an image, a name and a price button. Tapping the
 * button publishes that product on productSubject. The price text is built from the product's
 * default price and the euro rate of the current menu in OrderState.
 */
package basket.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.utils.PriceFormatter
import app.utils.setOnClick
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import app.binding.ImageButtonTextBinding as ListItemSuggestionBinding
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import com.quavebex.dominos.io.models.menu.getEuroRateForBG
import io.reactivex.subjects.PublishSubject

class SuggestionAdapter (
    val menuController: OrderState
) : BaseRecyclerAdapter() {

    /**
     * Receives the product from a price-button tap; rows bound to null never emit.
     */
    val productSubject = PublishSubject.create<Product>()

    inner class ProductSuggestionViewHolder(itemView: ListItemSuggestionBinding) :
        BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindProduct(item as Product?, position)
        }

        fun bindProduct(product: Product?, position: Int) {
            val itemView = itemView
            val binding = binding as ListItemSuggestionBinding

            // Caches both source and resized images on disk and skips animation and
            // transformation; the placeholder shows while loading and also for a null URL.
            Glide.with(itemView.context)
                .load(product?.imageUrl)
                .placeholder(R.drawable.thumbnail_placeholder)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageView)

            binding.titleView.text = product?.name

            // A product with no default price passes an empty string, so the label is still
            // formatted rather than skipped.
            binding.actionButton.text = PriceFormatter.getPriceDisplayText(
                binding.actionButton.context,
                R.string.menu_product_price_label,
                product?.findDefaultPrice() ?: "",
                menuController.menu.getEuroRateForBG()
            )

            binding.actionButton.setOnClick {
                product?.let { productSubject.onNext(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ProductSuggestionViewHolder(ListItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
