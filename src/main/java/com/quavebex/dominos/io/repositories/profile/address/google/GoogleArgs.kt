/*
 * Base type that selects which lookup GoogleAddressRepository performs.
 */
package com.quavebex.dominos.io.repositories.profile.address.google

sealed class GoogleArgs
