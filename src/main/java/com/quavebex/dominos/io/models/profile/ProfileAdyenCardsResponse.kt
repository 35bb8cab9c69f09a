package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** A response listing the customer's saved cards (Adyen). */
open class ProfileAdyenCardsResponse : BaseResponse()
