/*
 * Request to look up stores by coordinates; its ProfileStoreCoordRequest goes to
 * getStoresByCoordinatesAsync.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest

open class StoreCoordsRequest(
        val profileStoreCoordRequest: ProfileStoreCoordRequest
): ProfileAddressRequest()
