/*
 * A store request that carries a store ID.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

open class StoreIdRequest(
        val storeId: String
) : StoreRequest()
