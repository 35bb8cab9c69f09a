/*
 * Routes profile address requests to the matching ApiInterface call and screens each awaited
 * result. fetch casts the untyped request, and executeAddressRequest picks a branch by subtype
 * inside coroutineScope: store lookup by coordinates, address update, add, list fetch or delete.
 * Results that need login are passed back untouched, and so are results with a warning for the
 * coordinates lookup. Successes are returned, and failures become IllegalArgumentException
 * carrying the error's visible text or "Unknown". Only the list fetch writes into the shared
 * ProfileManager.
 */
package com.quavebex.dominos.io.repositories.profile.address

import android.content.Context

import profile.ProfileManager
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class ProfileAddressRepository(
        private val apiRepository: ApiInterface,
        private val userController: ProfileManager
): CoroutineLiveDataRepository() {
    override suspend fun fetch(context: Context, request: Any?): Any? {
        // A null or non-ProfileAddressRequest argument throws ClassCastException before any API
        // call.
        val addressRequest = request as ProfileAddressRequest
        return executeAddressRequest(context, addressRequest)
    }

    protected suspend fun executeAddressRequest(context: Context,
                                                addressRequest: ProfileAddressRequest): Any {
        return coroutineScope {
            // Branches test with is and the request classes are open, so a subclass takes the
            // first branch its ancestor matches.
            when (addressRequest) {
                is StoreCoordsRequest -> {
                    val apiResult = apiRepository.getStoresByCoordinatesAsync(
                            addressRequest.profileStoreCoordRequest
                    ).await()
                    // Only this branch also returns a showWarning result as is instead of checking
                    // success.
                    if(apiResult.needsManualLogin || apiResult.needsAutoLogin || apiResult.showWarning) apiResult
                    else if(apiResult.isSuccess()) {
                        apiResult
                    } else{
                        throw IllegalArgumentException(apiResult.error?.visible ?: "Unknown")
                    }
                }
                is UpdateProfileAddressRequest -> {
                    val apiResult = apiRepository.updateProfileAddressesAsync(
                            addressRequest.profileAddress
                    ).await()
                    if(apiResult.needsManualLogin || apiResult.needsAutoLogin) apiResult
                    else if(apiResult.isSuccess()) {
                        apiResult
                    } else{
                        throw IllegalArgumentException(apiResult.error?.visible ?: "Unknown")
                    }
                }
                is AddProfileAddressRequest -> {
                    val apiResult = apiRepository.addProfileAddressesAsync(
                            addressRequest.profileAddress
                    ).await()
                    // Add and delete skip the login checks, so any non-success result ends in
                    // IllegalArgumentException whatever its login flags say.
                    if(apiResult.isSuccess()) apiResult
                    else{
                        throw IllegalArgumentException(apiResult.error?.visible ?: "Unknown")
                    }
                }
                is ProfileAddressEntryRepository -> {
                    val apiResult = apiRepository.getProfileAddressesAsync().await()
                    if(apiResult.needsManualLogin || apiResult.needsAutoLogin) apiResult
                    else if(apiResult.isSuccess()) {
                        // The fetched list replaces the ProfileManager addresses; update, add and
                        // delete leave that store untouched.
                        userController.setAddresses(apiResult.addresses)
                        apiResult
                    } else{
                        throw IllegalArgumentException(apiResult.error?.visible ?: "Unknown")
                    }
                }
                is DeleteProfileAddressRequest -> {
                    val apiResult = apiRepository.deleteProfileAddressesAsync(
                            addressRequest.profileAddress
                    ).await()
                    if(apiResult.isSuccess()) apiResult
                    else{
                        throw IllegalArgumentException(apiResult.error?.visible ?: "Unknown")
                    }
                }
                else -> throw IllegalArgumentException("Illegal argument for ProfileAddressRequest")
            }
        }
    }
}
