package com.quavebex.dominos.io.models.profile


/**
 * DELETE api/customer/addresses: the outcome of removing an address. Status, error and warning are those of BaseResponse.
 */
class ProfileDeleteAddressResponse : ProfileResponse()
