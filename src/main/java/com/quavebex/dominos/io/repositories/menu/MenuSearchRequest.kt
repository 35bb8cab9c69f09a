/*
 * Menu query naming a store, delivery method and time, passed straight to getMenuAsync.
 */
package com.quavebex.dominos.io.repositories.menu

open class MenuSearchRequest(
        val storeId: String,
        val deliveryMethod: String,
        val time: String
): MenuRequest()
