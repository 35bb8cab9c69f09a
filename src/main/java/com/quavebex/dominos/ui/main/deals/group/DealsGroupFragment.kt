/*
 * Shows one ComboGroup as a bottom sheet. The group's combos are taken from the menu held in
 * OrderState, the first is marked preselected, and they are listed in a recycler whose height is
 * capped at three rows. Selecting a combo rebinds the action button, whose click returns that
 * combo as a fragment result and dismisses the sheet. setGroup must be called before the sheet
 * becomes ready, since onSheetReady builds the header and list from it.
 */
package com.quavebex.dominos.ui.main.deals.group

import app.ui.dealgroup.DealGroupAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import basket.OrderState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.ComboGroup
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import app.binding.ListActionBinding
import app.utils.setThrottledClick
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DealsGroupFragment : BaseBottomSheetDialogFragment<ListActionBinding, DealGroupView, DealsGroupViewModel>(), DealGroupView {

    private val viewModel: DealsGroupViewModel by viewModel()
    private val menuRepository: OrderState by inject()

    private var group: ComboGroup? = null

    private val adapter by lazy { DealGroupAdapter(menuRepository) }

    override fun createPresenter(): DealsGroupViewModel = viewModel
    override fun isFullHeight(): Boolean = false

    fun setGroup(group: ComboGroup?) {
        this.group = group
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListActionBinding = ListActionBinding.inflate(inflater, container, false)

    /**
     * Auth results are observed first, then the list and header are bound from the group set
     * earlier.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observeState()
        bindCombos()
        getBinding()?.apply {
            labelText?.text = group?.name
            titleText?.text = group?.description
            backButton?.setThrottledClick { dismiss() }
        }
    }

    // Returns the group's combos with the first one preselected, or null when there are none
    private fun filterCombosByGroup(filterByGroupId: String): List<Combo?>? {
        // Keeps combos whose grouId equals the group's id. The list is new, but the Combo objects
        // are the menu's own, so preSelected is set on shared state.
        val groupCombos = menuRepository.menu.combos?.compos?.filter { it?.grouId == filterByGroupId }
            ?.toList()
        if ((groupCombos?.size ?: 0) > 0) {
            groupCombos?.get(0)?.preSelected = true
            return groupCombos
        }
        return null
    }

    private fun bindCombos() {
        val groupComboList = filterCombosByGroup(group?.id.orEmpty())
        if (groupComboList?.isEmpty() == true) return

        getBinding()?.itemsRecyclerView?.apply {
            adapter = this@DealsGroupFragment.adapter

            // The height is measured only after layout passes, so the first item view exists when
            // setRecyclerHeight looks it up.
            post {
                val itemsSize = groupComboList?.size ?: 0

                if (itemsSize > 0) {
                    post {
                        setRecyclerHeight(this, itemsSize, 3)
                    }
                }
            }

            val bottomPaddingPx = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            // Items can scroll into the bottom padding instead of being clipped by it.
            clipToPadding = false
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPaddingPx)
        }

        adapter.apply {
            if (groupComboList != null) {
                setItems(groupComboList.toMutableList())
            }
            // Each selection from the adapter rebinds the action button to that combo.
            selectionSubject
                .doOnNext { bindSelectButton(it as Combo) }
                .subscribe()
        }

        // The button starts bound to the first combo, matching the preselected item.
        groupComboList?.firstOrNull()?.apply {
            bindSelectButton(this)
        }
    }

    private fun setRecyclerHeight(
        recyclerView: RecyclerView,
        itemsSize: Int,
        maxVisibleItems: Int
    ) {
        // Height comes from the first laid-out row; if that row is not laid out yet, the height is
        // left unchanged.
        val itemView = recyclerView.layoutManager?.findViewByPosition(0) ?: return

        val verticalSpacing = recyclerView.resources
            .getDimensionPixelSize(R.dimen.item_dealBenefitSpacing)

        val itemHeight = itemView.height + verticalSpacing
        // For example, rows 100px tall with 16px spacing give 116px each; three items give 348px,
        // and five are capped at the same 348px.
        val height = if (itemsSize <= maxVisibleItems) {
            itemHeight * itemsSize
        } else {
            itemHeight * maxVisibleItems
        }

        recyclerView.layoutParams = recyclerView.layoutParams.apply {
            this.height = height
        }
    }

    private fun observeState() = createPresenter().run {
        // Observed with this fragment as lifecycle owner, so results stop arriving once it is
        // destroyed.
        authHandle.liveData.observe(this@DealsGroupFragment, authResult)
    }

    private fun bindSelectButton(combo: Combo) {
        getBinding()?.actionButton?.apply {
            isEnabled = true
            text = context.getString(R.string.action_selectThisDeal)
            setThrottledClick {
                // The chosen combo travels under the key selected_group_deal to the listener
                // registered for this request key.
                setFragmentResult("41", bundleOf("selected_group_deal" to combo))
                dismiss()
            }
        }
    }

    private fun setupBottomSheet() {
        // The binding's root must already sit inside the sheet container; a missing parent makes
        // this cast throw.
        val sheetView = getBinding()?.root?.parent as View
        val sheetBehavior = BottomSheetBehavior.from(sheetView)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet rather than stopping in the collapsed
        // state.
        sheetBehavior.isHideable = true
        sheetBehavior.skipCollapsed = true
    }

}
