/*
 * Shows banners in an auto-sliding ViewPager2 carousel: each page holder loads its banner image
 * with Glide and, when tapped, pushes the banner into clicks, which observeBanners hands to
 * subscribers. The page transformer set at construction is given the image view's id.
 */
package app.banners2


import com.quavebex.dominos.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import app.binding.ImageItemBinding as ItemListBannerBinding
import androidx.lifecycle.LifecycleOwner
import app.transformers.PageTransformer
import app.utils.setThrottledClick
import carousel.AutoSlideCarousel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.quavebex.dominos.io.models.banners.Banner
import ext.context.isActivityAlive
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BannerCarouselController
constructor(
        pager: ViewPager2,
        owner: LifecycleOwner?
) : AutoSlideCarousel<Banner>(pager,owner) {

    // A PublishSubject replays nothing, so only subscribers present at the moment of a tap receive
    // that banner.
    val clicks: PublishSubject<Banner> = PublishSubject.create()

    /** The banners the user taps. */
    fun observeBanners(): Observable<Banner> = clicks

    init{
       pager.setPageTransformer(PageTransformer(R.id.imageView))
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): BaseViewHolder {
        return BannerViewHolder(ItemListBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    inner class BannerViewHolder(binding: ItemListBannerBinding) : BaseViewHolder(binding) {

        override fun bind(item: Any?, position: Int) {
            bindBanner(item as Banner?,position)
        }

        fun bindBanner(banner: Banner?, position: Int){
            if(isActivityAlive(itemView.context)) {

                // The stamp is the Glide signature, so a changed modificationStamp gives a new
                // cache key and the image is fetched again; a null banner or stamp uses 0.
                val stamp = banner?.modificationStamp?:0L
                val request = Glide.with(itemView.context)
                        .load(banner?.url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(stamp))
                        .clone()

                // The memory cache is bypassed while the disk cache still applies.
                request.skipMemoryCache(true).into((binding as ItemListBannerBinding).imageView)

            }
            // Set outside the liveness check, so a page whose image was not loaded still answers
            // taps; rebinding a recycled holder replaces the listener with one for the new banner.
            itemView.setThrottledClick { emitClick(banner) }
        }

        private fun emitClick(banner: Banner?){
            // A null banner emits nothing.
            banner?.let(clicks::onNext)
        }
    }
}
