/*
 * Card-adding request, handled by the AddEveryPayCardArgs branch of CardRepository.
 */
package com.quavebex.dominos.io.repositories.profile.card

import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest

open class AddEveryPayCardArgs(val everyPayCardRequestInfo: AddEveryPayCardRequest) : CardArgs()
