/*
 * Exposes the basket repository's state to a view, and when the presenter is cleared disposes what
 * that call returns before the base cleanup runs.
 */
package basket2

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

class BasketViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository
) : BasePresenter<MvpView>() {

   fun getBasketState() = basketRepo.getBasketState()

    override fun onCleared() {
        getBasketState().dispose()
        super.onCleared()
    }
}
