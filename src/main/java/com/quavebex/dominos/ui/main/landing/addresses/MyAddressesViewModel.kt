package com.quavebex.dominos.ui.main.landing.addresses

import android.content.Context
import basket.OrderState
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BasePresenter

/**
 * Presenter of the delivery-address list (AddressesListView); its screen is not in the app yet,
 * so it holds only what viewModelModule hands it.
 */
class MyAddressesViewModel(
    private val context: Context,
    private val addressesRepo: MyAddressesRepository,
    private val authRepo: AuthRepository,
    private val orderState: OrderState
) : BasePresenter<AddressesListView>()
