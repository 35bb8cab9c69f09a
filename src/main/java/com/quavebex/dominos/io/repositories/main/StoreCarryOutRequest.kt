package com.quavebex.dominos.io.repositories.main

/**
 * Carry-out times of a store.
 */
class StoreCarryOutRequest(val storeId: String) : MainBase()
