package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * GET api/customer/coupons: the customer's coupons.
 */
class ProfileCouponResponse(
    @Expose @SerializedName("coupons") val coupons: List<Coupon>? = null
) : ProfileResponse()
