package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * POST api/payments/delete: the outcome of removing a stored Adyen card. Status, error and warning are those of BaseResponse.
 */
class DeleteAdyenCardsResponse : BaseResponse()
