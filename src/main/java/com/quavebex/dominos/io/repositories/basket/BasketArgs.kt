/*
 * Sealed parent of the basket argument types that BasketRepository dispatches on.
 */
package com.quavebex.dominos.io.repositories.basket

sealed class BasketArgs
