/*
 * Callbacks the home presenter drives; showBanners defaults to doing nothing.
 */
package com.quavebex.dominos.ui.main.home

import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.ui.base.MvpView

interface HomeView: MvpView {
    fun showEmptyState()
    fun showBanners(banners: List<Banner>) {}
}
