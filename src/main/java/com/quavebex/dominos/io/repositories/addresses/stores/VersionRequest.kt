/*
 * A store request that carries a version string for the stores call.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

open class VersionRequest(val version: String) : StoreRequest()
