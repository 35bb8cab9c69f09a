package com.quavebex.dominos.ui.base.dialog.empty

import androidx.databinding.ViewDataBinding
import presenter.EmptyPresenter
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment

abstract class BaseEmptyBottomSheetDialogFragment<M : ViewDataBinding> : BaseBottomSheetDialogFragment<M, MvpView, EmptyPresenter>() {
    /**
     * Each call builds a new EmptyPresenter, so no presenter instance is kept between calls.
     */
    override fun createPresenter() = EmptyPresenter()
}
