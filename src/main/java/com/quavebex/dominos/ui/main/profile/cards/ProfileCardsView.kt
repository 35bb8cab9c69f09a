/*
 * Declares the two card-tab callbacks beyond MvpView: the card list to render, and the signal that
 * a delete has completed.
 */
package com.quavebex.dominos.ui.main.profile.cards

import com.quavebex.dominos.io.models.profile.EveryPayCard
import com.quavebex.dominos.ui.base.MvpView

/**
 * The saved-cards tab: every callback has an empty default, so a view overrides the ones it shows.
 */
interface ProfileCardsView : MvpView {
    fun showCards(cards: List<EveryPayCard>) {}
    fun onCardDeleted() {}
}
