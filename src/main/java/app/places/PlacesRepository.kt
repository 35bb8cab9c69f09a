/*
 * Wraps the Google Places client to turn autocomplete queries and place lookups into RxJava
 * streams. Callers must call initializePlaces first, because the client stays null until then and
 * every request before it does nothing. findPredictions sends its result list to
 * predictionsSubject. fetchPlace fills one shared Address and sends it to addressSubject. Both
 * kinds of request carry the same session token, and results arrive only through the subjects,
 * never as return values.
 */
package app.places

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.autoComplete.Address
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Locale

class PlacesRepository {
    /**
     * Stays null until initializePlaces runs, and every request uses a safe call on it, so
     * requests made earlier are dropped without error.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Created once per repository and attached to both prediction and fetch requests, so all of
     * them share one session for the repository's lifetime.
     */
    private val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * Keyed by two-letter country code; each box lists its southwest corner first and its
     * northeast corner second, as latitude and longitude.
     */
    val countryBounds = mapOf(
        "AT" to LatLngBounds(
            LatLng(46.4318173285, 9.47996951665),
            LatLng(49.0390742051, 16.9796667823)
        ),
        "CZ" to LatLngBounds(
            LatLng(48.5553052842, 12.2401111182),
            LatLng(51.1172677679, 18.8531441586)
        ),
        "PT" to LatLngBounds(
            LatLng(36.838268541, -9.52657060387),
            LatLng(42.280468655, -6.3890876937)
        ),
        "GR" to LatLngBounds(
            LatLng(33.949995, 18.244538), // Southwest coordinates
            LatLng(43.508784, 28.369005)  // Northeast coordinates
        ),
        "RO" to LatLngBounds(
            LatLng(43.06698, 22.243842), // Southwest coordinates
            LatLng(49.010553, 28.086412) // Northeast coordinates
        ),
        "MT" to LatLngBounds(
            LatLng(35.632831, 14.089499), // Southwest coordinates
            LatLng(36.144121, 14.657626)  // Northeast coordinates
        ),
        "CY" to LatLngBounds(
            LatLng(34.466379, 32.173085), // Southwest coordinates
            LatLng(35.991201, 34.860919)  // Northeast coordinates
        ),
        "BG" to LatLngBounds(
            LatLng(41.018516, 22.340458), // Southwest coordinates
            LatLng(44.634180, 28.228431)  // Northeast coordinates
        ),
        "MK" to LatLngBounds(
            LatLng(40.872354, 20.807495), // Southwest coordinates
            LatLng(42.488589, 22.311019)  // Northeast coordinates
        )
    )

    // Subjects for broadcasting data.
    val addressSubject: PublishSubject<Address> = PublishSubject.create<Address>()
    /**
     * Typed as Any, so subscribers must cast the emitted prediction list themselves.
     */
    val predictionsSubject: PublishSubject<Any> = PublishSubject.create<Any>()

    // Address model shared across place fetches.
    private var address = Address()

    /**
     * Initializes the Places SDK if necessary, and sets up the PlacesClient.
     */
    fun initializePlaces(context: Context) {
        // Guards against initializing the SDK twice, since initialization is process-wide.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.gMapsKey))
        }
        // A new client is created on every call and replaces any earlier one.
        placesClient = Places.createClient(context)
    }

    /**
     * Wrapper to fetch a place given its placeId and the name to store as its full address.
     */

    fun fetchPlace(placeId: String, placeName: String) {
        // Only these fields come back in the response, so setAddressFromPlace can rely on these
        // fields and no others.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.DISPLAY_NAME,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LOCATION
        )

        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken)
            .build()

        // Only success is handled here, so a failed fetch emits nothing on addressSubject.
        placesClient?.fetchPlace(request)
            ?.addOnSuccessListener { response ->
                onPlaceFetched(response, placeName)
            }

    }

    /**
     * Reuses one Address instance, so a subscriber keeping an earlier emission sees it overwritten
     * by the next fetch.
     */
    private fun onPlaceFetched(response: FetchPlaceResponse, fullAddress: String) {
        address.clearAddress()
        address.setAddressFromPlace(response)
        // Written after the place data is copied, so the caller's name is what ends up in
        // fulladdress.
        address.fulladdress = fullAddress
        addressSubject.onNext(address)
    }

    fun findPredictions(query: String, country: String) {
        // The country code is lowercased with the default locale, so "AT" becomes "at".
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries(country.lowercase(Locale.getDefault()))
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()

        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response ->
                onPredictionsFound(response)
            }
            ?.addOnFailureListener { exception ->
                handleAutocompleteError(exception)
            }
    }

    private fun onPredictionsFound(response: FindAutocompletePredictionsResponse) {
        predictionsSubject.onNext(response.autocompletePredictions)
    }

    private fun handleAutocompleteError(exception: Exception) {
        // Only ApiException failures are logged, with their status code; other exceptions are
        // ignored silently.
        if (exception is ApiException) {
            // Log the error for debugging.
            Timber.d("Place not found: ${exception.statusCode}")
        }
    }


}
