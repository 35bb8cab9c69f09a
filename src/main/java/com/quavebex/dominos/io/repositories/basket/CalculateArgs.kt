/*
 * Request to price a basket through the calculate API call.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CalculateArgs(val basket: Basket) : BasketArgs()
