/*
 * Declares the game screen's callbacks from GameViewModel, each with an empty default so
 * implementers override only what they use.
 */
package com.quavebex.dominos.ui.main.game

import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.MvpView

interface GameView : MvpView {

    fun onPagesLoaded(pages: PagesResponse) {}
    fun showPagesError(error: String){}

    fun onGameResult(result: GameResponse){}

    fun showError8(error: String){}
}
