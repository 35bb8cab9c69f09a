/*
 * fetch casts the untyped params to SbisBase and passes them to runSbisRequest, whose
 * coroutineScope lets its exception propagate to fetch's caller.
 */
package com.quavebex.dominos.io.repositories.sbis

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class SbisRepository(private val apiRepository: ApiInterface) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, params: Any?): Any? {
        // Params that are not an SbisBase fail at this cast, before runSbisRequest runs.
        return runSbisRequest(context, params as SbisBase)
    }

    protected suspend fun runSbisRequest(context: Context, params: SbisBase): Any? {
        return coroutineScope {
            // No request type is handled here, so every call fails.
            throw NoWhenBranchMatchedException()
        }
    }
}
