/*
 * Renders checkout coupon rows and reports taps through couponSubject rather than changing the
 * basket itself. Each row shows the description, an error or expiry line in text3, a warning line
 * in text2, and an icon in image2 chosen by whether basketController already holds an equal
 * coupon.
 */
package basket.checkout

import app.adapters.BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basket.BasketController
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.Coupon
import app.binding.CardItemBinding4 as ItemListCheckoutCouponBinding
import io.reactivex.subjects.PublishSubject
import profile.ProfileManager
import app.utils.setThrottledClick

class CouponAdapter(val basketController: BasketController, val userController: ProfileManager) : BaseRecyclerAdapter() {

    /**
     * Emits the tapped Coupon; subscribers decide what to do with it, such as applying or removing
     * it.
     */
    val couponSubject: PublishSubject<Coupon> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = ItemListCheckoutCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(itemView)
    }

    inner class CouponViewHolder(itemView: ItemListCheckoutCouponBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            bindCoupon(item as Coupon?, position)
        }

        fun bindCoupon(item: Coupon?, position: Int) {
            val binding = binding as ItemListCheckoutCouponBinding
            // A null item leaves the row's views as they were.
            item?.let {
                binding.text.text = it.description
                binding.text3.run {
                    // The inner it is the expiry value, so a coupon with an expiry gets the
                    // date_lbl string, a space, then that value; a coupon without one gets an
                    // empty text.
                    text = if (it.containsError) it.couponError
                    else it.expirationDay?.let { resources.getString(R.string.date_lbl)+" "+it } ?: ""
                    // text3 is shown only when its text is non-empty and the coupon has no error
                    // or warning flag, so it never appears alongside text2.
                    visibility = if (!text.isNullOrEmpty() && it.containsErrorOrWarning.not()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                binding.text2.run {
                    visibility = if (it.containsErrorOrWarning) View.VISIBLE else View.GONE
                    text = it.errorOrWarning
                }
                binding.image2.run {
                    // Membership uses equals on Coupon; a null coupon list from the controller
                    // counts as not applied.
                    if (basketController.getCoupons()?.any { item -> item == it } == true) {
                        setImageResource(if (it.containsErrorOrWarning == true) R.drawable.success_invalid else R.drawable.add_coupon)
                    } else {
                        setImageResource(R.drawable.plus)
                    }
                    setThrottledClick (throttleClick = 500) { couponSubject.onNext(it) }
                }
            }
        }
    }
}
