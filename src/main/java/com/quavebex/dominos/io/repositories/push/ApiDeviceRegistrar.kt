/*
 * Implements PushDeviceRepository by forwarding each registration request to registerDeviceAsync
 * and returning its Deferred unawaited, so the caller decides when to await.
 */
package com.quavebex.dominos.io.repositories.push

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.network.ApiInterface
import kotlinx.coroutines.Deferred

class ApiDeviceRegistrar(private val apiInterface: ApiInterface) : PushDeviceRepository {
    override fun registerDevice(registerDeviceRequest: DeviceRequest): Deferred<BaseResponse> = apiInterface.registerDeviceAsync(registerDeviceRequest)
}
