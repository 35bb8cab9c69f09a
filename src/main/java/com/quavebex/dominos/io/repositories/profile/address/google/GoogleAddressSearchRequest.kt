package com.quavebex.dominos.io.repositories.profile.address.google

/**
 * Geocoding of a written address, with the Geocoding API key and the language of the results.
 */
class GoogleAddressSearchRequest(val address: String, val apiKey: String, val language: String) : GoogleArgs()
