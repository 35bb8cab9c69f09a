package com.quavebex.dominos.io.models.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the device registration call: the push token of this install.
 */
class DeviceRequest(
    @Expose @SerializedName("token") var token: String? = null
) {

    /** A request carrying the given push token. */
    fun getDeviceRequest(token: String?): DeviceRequest = DeviceRequest(token)
}
