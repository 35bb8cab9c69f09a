package com.quavebex.dominos.ui.main.profile.cards

import android.content.Context
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView
import profile.ProfileManager

/**
 * Presenter of the saved-cards profile tab (EveryPay, Adyen, myPOS and SBIS cards); its screen is
 * not in the app yet, so it holds only what viewModelModule hands it.
 */
class ProfileCardsViewModel(
    private val context: Context,
    private val cardRepo: CardRepository,
    private val adyenCardsRepo: AdyenCardsRepository,
    private val myPosRepo: MyPosRepository,
    private val sbisRepo: SbisRepository,
    private val authRepo: AuthRepository,
    private val profileManager: ProfileManager
) : BasePresenter<MvpView>()
