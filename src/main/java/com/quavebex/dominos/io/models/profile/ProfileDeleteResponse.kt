package com.quavebex.dominos.io.models.profile


/**
 * DELETE api/customer: the outcome of deleting the account. Status, error and warning are those of BaseResponse.
 */
class ProfileDeleteResponse : ProfileResponse()
