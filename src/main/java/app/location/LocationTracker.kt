/*
 * Gets a single location fix through the fused location provider and publishes it as a LatLng.
 * start replaces the client and request and then calls requestLocationUpdates. That method
 * registers a new callback on the main looper only while the GPS provider is enabled, and
 * otherwise reports on errorSubject. The first result with a location is emitted, and then stop
 * unregisters the callback. requestLocationUpdates registers nothing until start has set the
 * client and request.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.PublishSubject

class LocationTracker {

    /**
     * Set only by start, and also read by stop and requestLocationUpdates.
     */
    private var locationClient: FusedLocationProviderClient? = null

    private var locationRequest: LocationRequest? = null

    /**
     * Kept after stop, so a later start or request removes it again before it registers a new one.
     */
    private var locationCallback: LocationCallback? = null

    val locationSubject: PublishSubject<LatLng> = PublishSubject.create()

    /**
     * Emits an empty string when the GPS provider is off or the location service cannot be
     * obtained.
     */
    val errorSubject: PublishSubject<String> = PublishSubject.create()

    private fun createLocationRequest(): LocationRequest {
        // High-accuracy updates at a 500 ms interval. Waiting for an accurate location can delay
        // the first fix.
        val locationRequestBuilder: LocationRequest.Builder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 500L)
        locationRequestBuilder.setGranularity(0)
        locationRequestBuilder.setWaitForAccurateLocation(true)
        val locationRequest: LocationRequest = locationRequestBuilder.build()
        return locationRequest
    }

    /**
     * Each call removes a callback registered earlier, then replaces the client and request.
     */
    fun start(activity: Context) {
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
        locationRequest = createLocationRequest()
        requestLocationUpdates(activity)
    }

    fun requestLocationUpdates(activity: Context) {
        // "location" and "gps" are the string values of Context.LOCATION_SERVICE and
        // LocationManager.GPS_PROVIDER.
        val locationManager: LocationManager? = activity.getSystemService("location") as? LocationManager
        val gpsEnabled: Boolean = locationManager?.isProviderEnabled("gps") ?: false
        if (gpsEnabled) {
            // A new callback is created on every request; the previous one is unregistered first.
            locationCallback?.let { locationClient?.removeLocationUpdates(it) }
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the first result that carries a location is emitted; stop then ends the
                    // updates, so each request yields at most one fix.
                    if (locationResult.getLastLocation() != null) {
                        val latLng: LatLng = LatLng(locationResult.getLastLocation()?.getLatitude() ?: 0.0, locationResult.getLastLocation()?.getLongitude() ?: 0.0)
                        this@LocationTracker.locationSubject.onNext(latLng)
                        this@LocationTracker.stop()
                    }
                }
            }
            // Without a prior start, the new callback is stored but never registered.
            val request: LocationRequest? = locationRequest
            if (request != null) {
                val client: FusedLocationProviderClient? = locationClient
                if (client != null) {
                    client.requestLocationUpdates(request, locationCallback!!, Looper.getMainLooper())
                }
            }
        } else {
            errorSubject.onNext("")
        }
    }

    /**
     * Flushes pending locations before it unregisters the callback. It is safe to call before
     * start, when both fields are null.
     */
    fun stop() {
        locationClient?.flushLocations()
        val callback: LocationCallback? = locationCallback
        if (callback != null) {
            val client: FusedLocationProviderClient? = locationClient
            if (client != null) {
                client.removeLocationUpdates(callback)
            }
        }
    }
}
