package gamestate

import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter declared in viewModelModule for the game; no screen asks for it yet, so it only holds
 * the view.
 */
class GameStateViewModel : BasePresenter<MvpView>()
