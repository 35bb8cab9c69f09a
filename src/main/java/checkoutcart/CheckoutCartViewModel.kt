package checkoutcart

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter of the checkout cart; no screen asks for it yet, so it holds
 * only what viewModelModule hands it.
 */
class CheckoutCartViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
) : BasePresenter<MvpView>()
