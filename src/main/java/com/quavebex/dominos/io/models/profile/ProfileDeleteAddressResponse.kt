package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * DELETE api/customer/addresses: the outcome of removing an address. Status, error and warning are those of BaseResponse.
 */
class ProfileDeleteAddressResponse : BaseResponse()
