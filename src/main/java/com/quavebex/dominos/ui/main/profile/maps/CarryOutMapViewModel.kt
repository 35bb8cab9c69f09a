/*
 * Presenter for CarryOutMapFragment; it only holds a Context on top of BasePresenter.
 */
package com.quavebex.dominos.ui.main.profile.maps

import android.content.Context
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

class CarryOutMapViewModel(
    private val context: Context
) : BasePresenter<MvpView>()
