/*
 * Shows the saved-card list and routes delete requests through a confirmation dialog to the
 * presenter. The view binds the presenter's LiveData pair to the presenter's observers, which call
 * back showCards, onCardDeleted and showError. Loads start on resume, on refresh and after each
 * delete. A delete runs from the adapter tap to the confirmation, then deleteCard, then
 * onCardDeleted, then a fresh load.
 */
package com.quavebex.dominos.ui.main.profile.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.binding.RecyclerBinding
import app.cards.CardAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.EveryPayCard
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved-cards profile tab (pager position 1): the user's EveryPay cards in a list (CardAdapter);
 * a row's trash button asks to confirm, then deletes the card. The list is loaded again on resume
 * and after a delete; with no cards the empty text shows instead.
 */
class ProfileCardsFragment : BaseFragment<RecyclerBinding, ProfileCardsView, ProfileCardsViewModel>(), ProfileCardsView {

    private val viewModel by viewModel<ProfileCardsViewModel>()

    private val adapter by lazy {
        // The delete stream is subscribed once, when the adapter is first created; each card it
        // emits opens a confirmation.
        CardAdapter().also { cards -> cards.deleteSubject.doOnNext { confirmDelete(it) }.subscribe() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
        RecyclerBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileCardsViewModel = viewModel

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        viewModel.cardsHandle.apply {
            // first carries the responses and second carries the load state; both handlers live in
            // the presenter.
            first.observe(this@ProfileCardsFragment, viewModel.cardsResult)
            second.observe(this@ProfileCardsFragment, viewModel.stateResult)
        }
        binding?.label1?.setText(R.string.profile_cards_empty)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list after the user returns from another screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) viewModel.loadCards()
    }

    override fun onRefresh() {
        viewModel.loadCards()
    }

    private fun confirmDelete(card: EveryPayCard) {
        GenericBottomDialog.newInstance(
            getString(R.string.profile_card_delete_confirm_title),
            getString(R.string.profile_card_delete_confirm),
            getString(R.string.yes_label),
            getString(R.string.no_label)
        ).also { dialog ->
            // Only the right ("yes") button deletes; the left one just closes the dialog.
            dialog.getRightSubject().doOnNext { viewModel.deleteCard(card) }.subscribe()
        }.show(childFragmentManager, GenericBottomDialog.tag)
    }

    override fun showCards(cards: List<EveryPayCard>) {
        // notifyActivityReady is called for every result, whether the list is empty or not.
        notifyActivityReady()
        // With zero cards, the list is hidden and the empty text shows; with one or more cards it
        // is the reverse. The adapter is handed the list in both cases.
        binding?.recyclerView?.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
        binding?.label1?.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        adapter.setItems(cards.toMutableList())
    }

    override fun onCardDeleted() {
        viewModel.loadCards()
    }

    override fun showError(error: String) {
        // Errors are shown as a dialog through errorDisplay; when errorDisplay is null, nothing is
        // shown.
        errorDisplay?.showMessageDialog(error)
    }
}
