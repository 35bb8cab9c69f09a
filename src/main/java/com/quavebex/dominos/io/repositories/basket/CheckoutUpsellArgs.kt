/*
 * Checkout request sent through the upsell variant of the call.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CheckoutUpsellArgs(val basket: Basket) : BasketArgs()
