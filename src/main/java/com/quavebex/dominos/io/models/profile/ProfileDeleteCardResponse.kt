package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * DELETE of a stored card (EveryPay, myPOS): the outcome. Status, error and warning are those of BaseResponse.
 */
class ProfileDeleteCardResponse : BaseResponse()
