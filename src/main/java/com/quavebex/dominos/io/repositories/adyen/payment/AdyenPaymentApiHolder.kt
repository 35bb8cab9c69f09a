/*
 * Implements AdyenPaymentContract and keeps the given ApiInterface in a private field.
 */
package com.quavebex.dominos.io.repositories.adyen.payment

import com.quavebex.dominos.io.network.ApiInterface

class AdyenPaymentApiHolder(apiInterface: ApiInterface) : AdyenPaymentContract {

    private val api: ApiInterface = apiInterface

}
