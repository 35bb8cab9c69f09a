/*
 * Card-deletion request whose cardToken CardRepository passes to the delete call.
 */
package com.quavebex.dominos.io.repositories.profile.card

import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest

open class DeleteEveryPayCardArgs(val cardToken: DeleteEveryPayCardRequest) : CardArgs()
