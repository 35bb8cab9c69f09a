/*
 * Drives the card tab through one repository handle whose LiveData pair carries both list and
 * delete responses. loadCards and deleteCard both go through cardRepo.load with different
 * arguments, so their answers arrive on the same response LiveData, and cardsResult tells them
 * apart by type. stateResult turns the shared load state into spinner and error calls. The handle
 * is cancelled when the presenter is cleared.
 */
package com.quavebex.dominos.ui.main.profile.cards

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.EveryPayCard
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteCardResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.card.DeleteEveryPayCardArgs
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import profile.ProfileManager
import resource.Resource
import resource.ResourceStatus

/**
 * Presenter of the saved-cards profile tab: lists the user's EveryPay cards (GET
 * api/customer/payment/everypay) and deletes one by its token; after a delete the list is loaded
 * again. The Adyen, myPOS and SBIS repositories that viewModelModule hands it serve no call here.
 */
class ProfileCardsViewModel(
    private val context: Context,
    private val cardRepo: CardRepository,
    private val adyenCardsRepo: AdyenCardsRepository,
    private val myPosRepo: MyPosRepository,
    private val sbisRepo: SbisRepository,
    private val authRepo: AuthRepository,
    private val profileManager: ProfileManager
) : BasePresenter<ProfileCardsView>() {

    /**
     * This is a getter, so each read calls getLiveData() again; the fragment reads it to observe
     * and onCleared reads it to cancel.
     */
    val cardsHandle get() = cardRepo.getLiveData()

    fun loadCards() {
        cardRepo.load(context, ProfileCardRepository())
    }

    fun deleteCard(card: EveryPayCard) {
        // Only the card's token is passed to identify the card to delete.
        cardRepo.load(context, DeleteEveryPayCardArgs(DeleteEveryPayCardRequest(card.token)))
    }

    /**
     * The observer is typed Any? because both calls share one LiveData; a response of any other
     * type is ignored.
     */
    val cardsResult = Observer<Any?> {
        when (it) {
            is EveryPayPaymentMethodsResponse -> when {
                // When a login is needed, no list is shown: auto-login does nothing here and
                // manual login calls onViewDetached. Otherwise a null card list counts as empty,
                // and null entries are dropped from what getDominosCards returns.
                it.needsAutoLogin -> Unit
                it.needsManualLogin -> mvpView?.onViewDetached()
                else -> mvpView?.showCards(it.getDominosCards(it.cards.orEmpty()).filterNotNull())
            }
            is ProfileDeleteCardResponse -> mvpView?.onCardDeleted()
        }
    }

    /** Loading shows the spinner; a failed call hides it and shows why, unless the session has ended. */
    val stateResult = Observer<Resource<*>> { state ->
        when (state.status) {
            // Loading calls onDismiss first and then shows the spinner.
            ResourceStatus.LOADING -> mvpView?.apply { onDismiss(); showLoading() }
            ResourceStatus.FAILED -> mvpView?.apply {
                // Failure, like success, first calls onNavigateBack and onViewAttached; a failure
                // without an error object stops there.
                onNavigateBack(); onViewAttached()
                val error = state.error ?: return@apply
                // For an expired session, handleSessionExpired runs onSessionExpired and no
                // message is shown. Otherwise the error's message is shown, or api_error_other
                // when none can be derived.
                if (!ErrorUtils.handleSessionExpired(error) { onSessionExpired() }) {
                    showError(ErrorUtils.getErrorMessage(error, context) ?: context.getString(R.string.api_error_other))
                }
            }
            else -> mvpView?.apply { onNavigateBack(); onViewAttached() }
        }
    }

    override fun onCleared() {
        // cancel() yields a function, and invoke() runs it before super.onCleared().
        cardsHandle.cancel().invoke()
        super.onCleared()
    }
}
