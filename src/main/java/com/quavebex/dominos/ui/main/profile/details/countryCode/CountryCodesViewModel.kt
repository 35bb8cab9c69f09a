/*
 * Presenter for the country-code sheet; it holds a context and adds nothing to BasePresenter.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.content.Context
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

class CountryCodesViewModel(
    private val context: Context,
) :
    BasePresenter<MvpView>() {
}
