package com.quavebex.dominos.io.models.game

import serialization.ApiField
import serialization.ApiName

/**
 * Request body carrying a game code, serialized under the "code" key.
 */
class GameCodeRequest(
    @ApiField
    @ApiName("code")
    var code: String? = null
)
