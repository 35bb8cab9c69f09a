/*
 * Provides a base for data-bound fragments that need no real presenter: each subclass gets a new
 * EmptyPresenter from createPresenter.
 */
package com.quavebex.dominos.ui.base.fragment.empty

import androidx.databinding.ViewDataBinding
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import presenter.EmptyPresenter

abstract class BaseEmptyFragment<M : ViewDataBinding> : BaseFragment<M, MvpView, EmptyPresenter>() {

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
