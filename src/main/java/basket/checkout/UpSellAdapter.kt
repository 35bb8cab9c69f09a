/*
 * Shows upsell products at checkout as an image loaded by Glide plus a name label, with no click
 * handling.
 */
package basket.checkout

import app.adapters.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.UpSellCheckOutProduct
import app.binding.GuidedItemBinding as ListItemUpsellCheckoutBinding

class UpSellAdapter : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = ListItemUpsellCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpSellViewHolder(itemBinding)
    }

    inner class UpSellViewHolder(itemView: ListItemUpsellCheckoutBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindProduct(item as UpSellCheckOutProduct?, position)
        }

        fun bindProduct(item: UpSellCheckOutProduct?, position: Int) {
            val binding = binding as ListItemUpsellCheckoutBinding
            // The placeholder fills iconImage until the image arrives. Animation and
            // transformations are turned off, and DiskCacheStrategy.ALL keeps both the source and
            // the decoded data on disk.
            Glide.with(itemView.context)
                .load(item?.image)
                .placeholder(R.drawable.ic_property_image_default)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.iconImage)
            // A null item sets the label to null and still starts a Glide request with a null
            // model.
            binding.labelText.text = item?.name
        }
    }
}
