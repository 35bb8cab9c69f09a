package app.basket.ui

import com.quavebex.dominos.ui.base.MvpView

/**
 * The view of BasketViewModel: the basket and payment screens, which react through the MvpView
 * callbacks (loading, errors, navigating back, session expiry).
 */
interface BasketView : MvpView
