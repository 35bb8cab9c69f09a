/*
 * Exercises ProfileAddressRepository, whose results land in a shared ProfileManager, against the
 * backend from BackendTest, signing in before each test. The first test adds an address, requests
 * the list so the cache is filled, and looks up the store for a coordinate pair. The other two
 * tests check how failures come back. A refusal arrives as a FAILED state whose error ErrorUtils
 * turns into the server's message. With no active network, the error is an IOException that has no
 * user message and leaves the cache empty.
 */
package com.quavebex.dominos.io.repositories

import android.net.ConnectivityManager
import com.quavebex.dominos.io.BackendTest
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignInAction
import com.quavebex.dominos.io.repositories.profile.address.AddProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.DeleteProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressEntryRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.StoreCoordsRequest
import errors.ErrorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import profile.ProfileManager
import resource.ResourceStatus
import java.io.IOException

class ProfileAddressRepositoryTest : BackendTest() {
    private val profileManager = ProfileManager()
    private val addresses = ProfileAddressRepository(api, profileManager)

    @Before
    fun signIn() {
        AuthRepository(api).call(SignInAction(SignInRequest("maria@example.com", "Pizza2024!")))
    }

    @Test
    fun anAddedAddressIsListedAndCachedAndAPointFindsTheStoreServingIt() {
        addresses.call(AddProfileAddressRequest(ProfileAddress(street = "Panepistimiou", number = "7")))
        // The cache assertions rely on this list request; the add call's own response is ignored.
        addresses.call(ProfileAddressEntryRepository())
        val saved = profileManager.addresses!!.single { it?.street == "Panepistimiou" }!!
        // No friendly name was sent, so the expected one is the street and number joined by a
        // space.
        assertEquals("Panepistimiou 7", saved.friendlyName)
        assertEquals("101", saved.storeId)

        // Coordinates are passed as strings, latitude first.
        val store = addresses.call(StoreCoordsRequest(ProfileStoreCoordRequest("37.9755", "23.7348"))).response as StoreByCoords
        assertEquals("Syntagma", store.storeName)
    }

    @Test
    fun aRefusedRequestFailsWithTheServersMessage() {
        // Id 404 is not among the saved addresses, so the delete is refused with a message rather
        // than failing in transport.
        val outcome = addresses.call(DeleteProfileAddressRequest(ProfileAddress(id = "404")))
        assertEquals(ResourceStatus.FAILED, outcome.state.status)
        assertEquals("This address is not saved.", ErrorUtils.getErrorMessage(outcome.state.error!!, context))
    }

    @Test
    fun withoutANetworkTheRequestFailsBeforeReachingTheServer() {
        // Clearing the active network through Robolectric's shadow of ConnectivityManager leaves
        // the device with no connection for this request.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        val outcome = addresses.call(ProfileAddressEntryRepository())
        assertEquals(ResourceStatus.FAILED, outcome.state.status)
        assertTrue(outcome.state.error is IOException)
        assertNull(ErrorUtils.getErrorMessage(outcome.state.error!!, context))
        assertNull(profileManager.addresses)
    }
}
