package coupon

import android.content.Context
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter of the coupons at checkout; no screen asks for it yet, so it holds
 * only what viewModelModule hands it.
 */
class CouponViewModel(
    private val context: Context,
    private val couponRepo: CouponRepository
) : BasePresenter<MvpView>()
