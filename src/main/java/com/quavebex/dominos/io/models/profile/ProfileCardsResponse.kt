package com.quavebex.dominos.io.models.profile

/** A response listing the customer's saved cards (EveryPay); a ProfileResponse, as the checkout's card observer takes it. */
open class ProfileCardsResponse : ProfileResponse()
