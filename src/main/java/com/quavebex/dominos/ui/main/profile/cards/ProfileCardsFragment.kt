package com.quavebex.dominos.ui.main.profile.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RecyclerBinding
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved-cards profile tab (pager position 1). Its view model holds no calls yet, so the page
 * shows its layout only.
 */
class ProfileCardsFragment : BaseFragment<RecyclerBinding, MvpView, ProfileCardsViewModel>(), MvpView {

    private val viewModel by viewModel<ProfileCardsViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
        RecyclerBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileCardsViewModel = viewModel
}
