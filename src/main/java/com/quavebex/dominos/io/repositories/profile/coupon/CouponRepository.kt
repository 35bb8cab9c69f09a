/*
 * Loads the user's coupons from the API and mirrors them into ProfileManager. fetch casts its
 * untyped argument to CouponRequest, and fetchData accepts only ProfileCouponRepository, rejecting
 * every other subtype. When the response needs no login, a success stores the coupons and a
 * has-coupons flag, and a failure throws with the visible error text.
 */
package com.quavebex.dominos.io.repositories.profile.coupon

import android.content.Context
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import profile.ProfileManager
import kotlinx.coroutines.coroutineScope

class CouponRepository(
    private val apiRepository: ApiInterface,
    private val userController: ProfileManager
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? = fetchData(context, args as CouponRequest)


    protected suspend fun fetchData(context: Context, args: CouponRequest): ProfileCouponResponse {
        return coroutineScope {
            when (args) {
                is ProfileCouponRepository -> {
                    val resp = apiRepository.getCouponsAsync().await()

                    // A response asking for manual or automatic login is returned untouched,
                    // skipping both the success check and the ProfileManager update.
                    if (resp.needsManualLogin.not() && resp.needsAutoLogin.not()) {
                        when (resp.isSuccess()) {
                            true -> {
                                userController.setCoupons(resp.coupons)
                                // A null list and an empty list both store false.
                                userController.setHasCoupons(resp.coupons.isNullOrEmpty().not())
                                return@coroutineScope resp
                            }
                            false -> throw IllegalArgumentException(
                                resp.error?.visible ?: "Unknown"
                            )
                        }
                    }
                    return@coroutineScope resp
                }
                else -> throw IllegalArgumentException("Illegal argument for CouponRequest")
            }
        }
    }
}
