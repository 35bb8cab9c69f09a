/*
 * Carries the DeviceRequest that DeviceRegistrationRepository sends to registerDeviceAsync.
 */
package com.quavebex.dominos.io.repositories.push

import com.quavebex.dominos.io.models.notification.DeviceRequest

open class RegisterDeviceParams(val registerDeviceRequest: DeviceRequest) : PushParams()
