/*
 * fetch casts params to PushParams, and executeRegisterDevice awaits registerDeviceAsync for a
 * RegisterDeviceParams and returns the response.
 */
package com.quavebex.dominos.io.repositories.push

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class DeviceRegistrationRepository(private val apiRepository: ApiInterface) :
    CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, params: Any?): Any? {
        return executeRegisterDevice(context, params as PushParams)
    }

    protected suspend fun executeRegisterDevice(context: Context, params: PushParams): Any? {
        return coroutineScope {
            // The when is the scope's result, so it must be exhaustive: each new PushParams
            // subtype needs a branch here.
            when (params) {
                is RegisterDeviceParams -> {
                    val result = apiRepository.registerDeviceAsync(params.registerDeviceRequest)
                    result.await().apply {
                        // Login-needing responses pass through; only other failures throw, with
                        // Unknown when no visible error exists.
                        if (!this.needsManualLogin && !this.needsAutoLogin && !this.isSuccess())
                            throw IllegalArgumentException(this.error?.visible ?: "Unknown")
                    }
                }
            }
        }
    }
}
