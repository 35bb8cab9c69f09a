package paypal

import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * View model of the PayPal screen: the screen gets its token and price from its intent, so the
 * view model only binds the screen to its lifecycle.
 */
class ProfileViewModel : BasePresenter<MvpView>()
