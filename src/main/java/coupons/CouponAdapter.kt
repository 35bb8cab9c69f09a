/*
 * Builds RecyclerView rows for coupons, each showing a description and, when present, an expiry
 * line. Row clicks are pushed to couponSubject, where subscribers react to the chosen coupon.
 */
package coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import app.utils.setOnClick
import com.quavebex.dominos.R
import app.binding.ProfileHeaderBinding as ItemListProfileCouponBinding
import com.quavebex.dominos.io.models.profile.Coupon
import io.reactivex.subjects.PublishSubject

class CouponAdapter : BaseRecyclerAdapter() {

    /**
     * A PublishSubject delivers each clicked coupon only to observers already subscribed at the
     * time of the click.
     */
    val couponSubject = PublishSubject.create<Coupon>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemListProfileCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    inner class CouponViewHolder(itemView: ItemListProfileCouponBinding) : BaseViewHolder(itemView) {

        fun bindCoupon(coupon: Coupon?, listPos: Int) {

            val context = itemView
            // A null coupon leaves the row's views and click handler as an earlier binding left
            // them.
            if (coupon != null) {

                val binding = binding as ItemListProfileCouponBinding

                binding.apply {
                    subtitleText.text = coupon.description

                    val expirationDay = coupon.expirationDay

                    // The expiry line is hidden when the value is missing or starts with a minus
                    // sign; for example, "3" shows the label followed by " 3", while "-1" hides
                    // the title.
                    if (expirationDay != null && !expirationDay.startsWith("-")) {
                        titleText.visibility = View.VISIBLE
                        titleText.text = context.resources.getString(R.string.expires_on) + " ${expirationDay}"
                    } else {
                        titleText.visibility = View.GONE
                    }

                }

                itemView.setOnClick {
                    emitCouponClick(coupon)
                }
            }
        }

        override fun bind(data: Any?, listPos: Int) {
            // The data must be a Coupon or null, since any other type fails this cast.
            bindCoupon(data as Coupon?, listPos)
        }

        private fun emitCouponClick(coupon: Coupon)
        {
            couponSubject.onNext(coupon)
        }

    }

}
