/*
 * Declares Retrofit GET calls to Google's geocode endpoint, one looking up places from an address
 * and one from coordinates, each passing the API key and a response language.
 */
package com.quavebex.dominos.io.network.google

import com.quavebex.dominos.io.models.google.GoogleResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleApiInterface {

    @GET("maps/api/geocode/json")
    fun placeFromAddressAsync(
        @Query("address") address: String,
        @Query("key") apiKey: String,
        @Query("language") languageCode: String):
            Deferred<GoogleResponse>

    /**
     * Reverse geocoding: the same endpoint is queried with latlng instead of address.
     */
    @GET("maps/api/geocode/json")
    fun placeFromLatLngAsync(
        @Query("latlng") latLng: String,
        @Query("key") apiKey: String,
        @Query("language") languageCode: String):
            Deferred<GoogleResponse>
}
