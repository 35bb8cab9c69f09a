package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * DELETE api/customer: the outcome of deleting the account. Status, error and warning are those of BaseResponse.
 */
class ProfileDeleteResponse : BaseResponse()
