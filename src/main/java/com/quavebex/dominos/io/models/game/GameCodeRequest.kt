/*
 * Carries one optional code, which Gson writes under the JSON key code.
 */
package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameCodeRequest(
    @Expose
    @SerializedName("code")
    var code: String? = null
)
