/*
 * Calculate request whose flags choose controller updates and upsell marking.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

open class CalculateUpsellArgs(val basket: Basket, val updateTransientInfo: Boolean = true, val fromUpsell: Boolean = false) : BasketArgs()
