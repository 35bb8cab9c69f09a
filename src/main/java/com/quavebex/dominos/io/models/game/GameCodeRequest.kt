package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.Expose as ApiField
import com.google.gson.annotations.SerializedName as ApiName

/**
 * Request body carrying a game code, serialized under the "code" key.
 */
class GameCodeRequest(
    @ApiField
    @ApiName("code")
    var code: String? = null
)
