/*
 * Request to add one ProfileAddress, sent through addProfileAddressesAsync by
 * ProfileAddressRepository.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileAddress

open class AddProfileAddressRequest(val profileAddress: ProfileAddress): ProfileAddressRequest()
