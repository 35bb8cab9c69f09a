/*
 * Request to place a basket order through the checkout call.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CheckoutArgs(val basket: Basket) : BasketArgs()
