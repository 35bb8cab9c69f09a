package com.quavebex.dominos.io.repositories.profile.address.google

/**
 * Reverse geocoding of a point ("latitude,longitude"), with the Geocoding API key and the language
 * of the results.
 */
class GoogleAddressSearchRequest2(val latLng: String, val apiKey: String, val language: String) : GoogleArgs()
