/*
 * Gives the product screen the authentication and basket live data from their repositories. On
 * clearing, it runs the clear action each of those live data objects returns, before the base
 * presenter's own cleanup.
 */
package com.quavebex.dominos.ui.main.product

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView
import app.prefs.AppPreferences

class ProductViewModel(
    private val context: Context,
    private val basketRepository: BasketRepository,
    private val authRepository: AuthRepository,
    private val sharedPrefsController: AppPreferences,
) : BasePresenter<MvpView>() {

    fun authLiveData() = authRepository.liveData()

    fun basketLiveData() = basketRepository.liveData()

    override fun onCleared() {

        basketLiveData().clearAction().invoke()
        authLiveData().clearAction().invoke()

        super.onCleared()
    }
}
