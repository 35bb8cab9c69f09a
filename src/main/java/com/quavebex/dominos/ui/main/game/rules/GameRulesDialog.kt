/*
 * Bottom sheet for the game rules that shows either a recycler of two banner images or a single
 * description text, depending on whether a tablet or foldable layout is active. The content is
 * bound in onViewCreated, while the close button is wired later in onSheetReady. The Koin-provided
 * view model is also returned as the presenter for the base class.
 */
package com.quavebex.dominos.ui.main.game.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import app.binding.RecyclerScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.FeatureFlags
import app.utils.setThrottledClick

class GameRulesDialog :
    BaseBottomSheetDialogFragment<RecyclerScreenBinding, MvpView, GameRulesViewModel>(), MvpView {

    private val viewModel by viewModel<GameRulesViewModel>()
    private val ruleAdapter by lazy { GameRulesAdapter() }

    /**
     * bindRules appends to this list each time it runs, and the adapter is given a copy of it.
     */
    private val imageResIds = ArrayList<Int>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding {
        return RecyclerScreenBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): GameRulesViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRules()
    }

    override fun isDraggable(): Boolean = true

    private fun configureLayout() {}

    override fun onSheetReady() {
        super.onSheetReady()
        configureLayout()
        bindCloseButton()
    }

    private fun bindRules() {
        imageResIds += R.drawable.rules_banner_bottom
        imageResIds += R.drawable.rules_banner_upholders
        getBinding()?.recyclerView?.run {
            // Exactly one of the recycler and the subtitle is visible, since both use the same
            // isLargeScreen check with opposite values.
            isVisible = !isLargeScreen()
            adapter = ruleAdapter
            ruleAdapter.setItems(imageResIds.toMutableList())
        }
        // The text is shown instead of the image list on large screens
        getBinding()?.subtitleText?.run {
            isVisible = isLargeScreen()
            text = resources.getString(R.string.game_rules_description)
        }
    }

    private fun bindCloseButton() {
        getBinding()?.run {
            // actionButton may be absent from this binding, in which case no close handler is set.
            actionButton?.setThrottledClick { dismiss() }
        }
    }

    /**
     * True when FeatureFlags reports either a tablet or a foldable layout.
     */
    private fun isLargeScreen(): Boolean =
        FeatureFlags.run { isTabletLayout() || isFoldableLayout() }
}
