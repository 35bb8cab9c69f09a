package com.quavebex.dominos.io.repositories.main

/**
 * Delivery times of a store for one of the customer's addresses.
 */
class StoreAddressCarryOutRequest(val storeId: String, val addressId: String) : MainBase()
