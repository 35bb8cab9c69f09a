/*
 * Fragment listing deals, where each deal group in the menu is folded into one entry and followed
 * by the combos that have no group. A tapped combo, a fragment result, or a combo left pending in
 * the shared OrderState all go through showCombo, which opens either a deal group or a single
 * deal. Click subscriptions are collected for each view and cleared in onDestroyView, while the
 * adapter is created once and reused.
 */
package com.quavebex.dominos.ui.main.menu.products

import app.menu.MenuAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.ui.base.fragment.empty.BaseEmptyFragment
import app.binding.OrderListBinding
import org.koin.android.ext.android.inject
import basket.OrderState
import io.reactivex.disposables.CompositeDisposable

class DealsFragment : BaseEmptyFragment<OrderListBinding>() {

	private val viewModel: OrderState by inject()

	private val viewSubscriptions = CompositeDisposable()

	/**
	 * The adapter is created once per fragment and kept when the view is recreated; setupRecycler
	 * attaches it to each new RecyclerView and reloads its items.
	 */
	private val adapter: MenuAdapter by lazy {
		MenuAdapter(viewModel)
	}

	override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): OrderListBinding {
		return OrderListBinding.inflate(inflater, parent, false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A Combo delivered under this result key is shown as soon as the result arrives; Combo()
		// is passed as the default for a missing value.
		setFragmentResultListener("41") { _, bundle ->
			val combo = getParcelableCompat(bundle, "selected_group_deal", Combo()) as Combo
			showCombo(combo)
		}
	}

	override fun onViewCreatedInternal() {
		super.onViewCreatedInternal()
		setupRecycler()
	}

	override fun onDestroyView() {
		// clear disposes the click subscriptions but leaves the CompositeDisposable usable, so
		// setupRecycler can add new ones when the view is created again.
		viewSubscriptions.clear()
		super.onDestroyView()
	}

	private fun setupRecycler() {
		binding?.recyclerView?.adapter = adapter
		adapter.setItems(buildCombos())

		viewSubscriptions.add(adapter.comboClickSubject
			.doOnNext(::showCombo)
			.subscribe())

		viewSubscriptions.add(adapter.offerClickSubject
			.doOnNext { navigator?.openSignIn() }
			.subscribe())

		// A pending combo from OrderState is opened once and then set to null, so a later view
		// creation does not open it again.
		if (viewModel.getCombo() != null) {
			showCombo(viewModel.getCombo())
			viewModel.setCombo(null)
		}
	}

	private fun showCombo(combo: Combo?) {
		// a combo without an id but with a group id stands for a whole deal group
		if (combo?.id == null && combo?.grouId != null) {
			// A group id that matches no group gives null.
			val group = viewModel.menu.combos?.groups?.takeIf { it.isNotEmpty() }
				?.filter { it?.id == combo.grouId }
				?.firstOrNull()

			// group is null here when no group id matches or the menu has no groups.
			navigator?.openDealsGroup(group)
		} else if (combo != null) {
			navigator?.openDeals(targetFragment, combo)
		}
	}

	/**
	 * Example: groups g1 and g2, with combos A in group g1 and B in no group, give [g1 entry, g2
	 * entry, B]. With no groups the result is [A, B].
	 */
	private fun buildCombos(): MutableList<Combo?> {
		val combos = mutableListOf<Combo?>()

		val menu = viewModel.menu.combos
		val deals = menu?.groups

		if ((deals?.size ?: 0) > 0) {
			val groupDeals = mutableListOf<Combo?>()

			deals?.forEach {
				// The entry sets grouId and display fields but never id, so showCombo treats it as
				// a group as long as Combo() leaves id null.
				val groupDeal = Combo()
				groupDeal.grouId = it?.id
				groupDeal.title = it?.name
				groupDeal.terms = it?.terms
				groupDeal.imageUrl = it?.imageUrl
				groupDeal.description = it?.description
				groupDeal.promo = it?.promo
				groupDeals.add(groupDeal)
			}

			// Combos that belong to a group are left out here, because their group's entry already
			// stands for them.
			val othersDeals = menu?.compos?.takeIf {
				it.isNotEmpty()
			}?.filter {
				it?.grouId == null
			} ?: mutableListOf()

			groupDeals.addAll(othersDeals)

			return groupDeals
		}

		val menuDeals = menu?.compos ?: mutableListOf()
		combos.addAll(menuDeals)
		return combos
	}

}
