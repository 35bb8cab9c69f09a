package cards

import android.content.Context
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter of the saved cards at checkout; no screen asks for it yet, so it holds
 * only what viewModelModule hands it.
 */
class CardsViewModel(
    private val context: Context,
    private val cardRepo: CardRepository
) : BasePresenter<MvpView>()
